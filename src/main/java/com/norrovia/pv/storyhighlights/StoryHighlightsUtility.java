/*
 * Tracks in Realm which story highlights were read and when, and which single items inside a story
 * were viewed. getInstance opens the default Realm once and must run before any other method,
 * since all of them use that shared handle. save and filterList follow the news-shots flow with
 * TempStoryModel records, stamping read times onto home-page nodes before sorting.
 * saveItemReadInstance and isInstanceViewed store and test TempSavedInstanceModel ids. The
 * isAllInstanceViews methods build one such id per story position to decide whether a whole story
 * was seen.
 */
package com.norrovia.pv.storyhighlights;

import com.norrovia.pv.model.home.allnews.HomePageNodeData;
import com.norrovia.pv.model.home.allnews.StoryItem;
import com.norrovia.pv.newcode.home.model.StoryElementsItem;
import com.norrovia.pv.newshots.TempSavedInstanceModel;

import io.realm.Realm;
import io.realm.exceptions.RealmMigrationNeededException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class StoryHighlightsUtility {

    private static volatile StoryHighlightsUtility instance;
    private static Object mutex = new Object();
    private static Realm mRealm;

    public static StoryHighlightsUtility getInstance() {
        // Double-checked locking over mutex; mRealm is set before the volatile instance is
        // published, so any thread that gets the instance also sees the open Realm.
        StoryHighlightsUtility inst = instance;
        if (inst == null) {
            synchronized (mutex) {
                inst = instance;
                if (inst == null) {
                    inst = new StoryHighlightsUtility();
                    try {
                        mRealm = Realm.getDefaultInstance();
                    } catch (RealmMigrationNeededException e) {
                        // On a schema mismatch the default Realm file is deleted and reopened
                        // empty. This loses all stored records, including those written by
                        // NewsShotsUtility, which uses the same default configuration.
                        Realm.deleteRealm(Realm.getDefaultConfiguration());
                        mRealm = Realm.getDefaultInstance();
                    }
                    instance = inst;
                }
            }
        }
        return inst;
    }

    public void save(final String articleId) {
        mRealm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                TempStoryModel tempModel = new TempStoryModel();
                tempModel.setId(articleId);
                tempModel.setReadTime(System.currentTimeMillis());
                // Saving an id again overwrites its readTime through the primary key instead of
                // adding a second row.
                realm.copyToRealmOrUpdate(tempModel);
            }
        });
    }

    public void checkAndRemoveArticles() {
        List<TempStoryModel> tempModels = getAllSavedStoryHighlights();
        for (TempStoryModel tempModel : tempModels) {
            if (isTimeGreaterThan48Hours(tempModel.getReadTime())) {
                removeItem(tempModel);
            }
        }
    }

    /**
     * Elapsed hours are truncated. For example, 48.99 h gives 48 and true, and 47.99 h gives 47
     * and false; a timestamp in the future gives false.
     */
    private boolean isTimeGreaterThan48Hours(long timeStamp) {
        long dif = System.currentTimeMillis() - timeStamp;
        double diffHours = dif / (60.0 * 60.0 * 1000.0);
        int hours = (int) diffHours;
        return hours >= 48;
    }

    private void removeItem(final TempStoryModel tempModel) {
    }

    public List<TempStoryModel> getAllSavedStoryHighlights() {
        // Sorted by id as strings, so "10" comes before "9".
        return mRealm.where(TempStoryModel.class).findAll().sort("id");
    }

    /**
     * No node is dropped: each gets its stored read time or 0, and the list is sorted via
     * HomePageNodeData.compareTo. The listener fires synchronously and only for a non-empty list.
     */
    public void filterList(List<HomePageNodeData> homePageNodeData, StoryHighLightFilterListener listener) {
        List<HomePageNodeData> myList = new ArrayList<>();
        for (HomePageNodeData node : homePageNodeData) {
            TempStoryModel tempModel = getTempStoryModel(node.getNid());
            if (tempModel != null) {
                node.setReadTime(tempModel.getReadTime());
            } else {
                node.setReadTime(0);
            }
            myList.add(node);
        }
        Collections.sort(myList, new ReadTimeComparator());
        if (myList.size() > 0) {
            listener.onComplete(myList);
        }
    }

    public class ReadTimeComparator implements Comparator<HomePageNodeData> {
        @Override
        public int compare(HomePageNodeData o1, HomePageNodeData o2) {
            return o1.compareTo(o2);
        }
    }

    public TempStoryModel getTempStoryModel(String id) {
        // Null when no record has this id, which filterList maps to read time 0.
        return mRealm.where(TempStoryModel.class).equalTo("id", id).findFirst();
    }

    public void saveItemReadInstance(final String itemId) {
        mRealm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                TempSavedInstanceModel tempSavedInstanceModel = new TempSavedInstanceModel();
                tempSavedInstanceModel.setItemId(itemId);
                // Repeated saves of one id leave a single row because itemId is the primary key.
                realm.copyToRealmOrUpdate(tempSavedInstanceModel);
            }
        });
    }

    public boolean isInstanceViewed(String itemId) {
        TempSavedInstanceModel instanceModel = mRealm.where(TempSavedInstanceModel.class).equalTo("itemId", itemId).findFirst();
        return instanceModel != null;
    }

    /**
     * Only the list size matters: the ids are itemId followed by each index. For example, "s7"
     * with three items checks "s70", "s71" and "s72". The method returns false at the first unseen
     * id and true for an empty list.
     */
    public boolean isAllInstanceViews(String itemId, List<StoryItem> storyItemList) {
        for (int i = 0; i < storyItemList.size(); i++) {
            String instanceId = itemId + i;
            if (!isInstanceViewed(instanceId)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Same check as isAllInstanceViews, applied to a StoryElementsItem list, so both list types
     * share one id scheme.
     */
    public boolean isAllInstanceViewsNew(String itemId, List<StoryElementsItem> storyItemList) {
        for (int i = 0; i < storyItemList.size(); i++) {
            String instanceId = itemId + i;
            if (!isInstanceViewed(instanceId)) {
                return false;
            }
        }
        return true;
    }

}
