/*
 * Keeps a Realm-backed record of which articles were read and when, and uses it to stamp and order
 * home-page nodes. getInstance opens the default Realm once, and every other method goes through
 * that shared handle, so getInstance must run first. save writes a TempModel keyed by article id.
 * filterList reads those records back into each node before sorting. checkAndRemoveArticles drops
 * records read 48 or more whole hours ago.
 */
package com.norrovia.pv.newshots;

import com.norrovia.pv.model.home.allnews.HomePageNodeData;

import io.realm.Realm;
import io.realm.exceptions.RealmMigrationNeededException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class NewsShotsUtility {

    /**
     * Published last in getInstance, after mRealm is set; being volatile, any thread that sees it
     * non-null also sees the opened Realm.
     */
    private static volatile NewsShotsUtility instance;
    private static Object mutex = new Object();
    /**
     * Shared by all callers and assigned only inside getInstance, so no other method works until
     * getInstance has run.
     */
    private static Realm mRealm;

    public static NewsShotsUtility getInstance() {
        // Double-checked locking: the unlocked read skips the lock once the instance exists, and
        // the second read inside the lock stops two threads from both building one.
        NewsShotsUtility inst = instance;
        if (inst == null) {
            synchronized (mutex) {
                inst = instance;
                if (inst == null) {
                    inst = new NewsShotsUtility();
                    try {
                        mRealm = Realm.getDefaultInstance();
                    } catch (RealmMigrationNeededException e) {
                        // On a schema mismatch the default Realm file is deleted, which discards
                        // every saved record, and then reopened empty.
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
                TempModel tempModel = new TempModel();
                tempModel.setId(articleId);
                tempModel.setReadTime(System.currentTimeMillis());
                // A repeated id is not added twice: copyToRealmOrUpdate matches on the @PrimaryKey
                // id and overwrites the old readTime with the current time.
                realm.copyToRealmOrUpdate(tempModel);
            }
        });
    }

    public void checkAndRemoveArticles() {
        List<TempModel> tempModels = getAllSavedNewsShots();
        for (TempModel tempModel : tempModels) {
            // Each record read at least 48 whole hours ago is queued for asynchronous deletion;
            // all others stay.
            if (isTimeGreaterThan48Hours(tempModel.getReadTime())) {
                removeItem(tempModel);
            }
        }
    }

    /**
     * Elapsed hours are truncated toward zero. For example, 49.5 h (178,200,000 ms) gives 49 and
     * true, and 47.9 h gives 47 and false; a read time in the future gives a negative difference
     * and false.
     */
    private boolean isTimeGreaterThan48Hours(long timeStamp) {
        long dif = System.currentTimeMillis() - timeStamp;
        double diffHours = dif / (60.0 * 60.0 * 1000.0);
        int hours = (int) diffHours;
        return hours >= 48;
    }

    private void removeItem(final TempModel tempModel) {
        final String articleId = tempModel.getId();
        // The transaction runs on a background thread, so only the id string is captured and the
        // record is looked up again there instead of using the passed Realm object.
        mRealm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                TempModel tempModelNew = realm.where(TempModel.class).equalTo("id", articleId).findFirst();
                tempModelNew.deleteFromRealm();
            }
        });
    }

    public List<TempModel> getAllSavedNewsShots() {
        // The result is sorted by id in ascending string order, not by read time.
        return mRealm.where(TempModel.class).findAll().sort("id");

    }

    /**
     * Every input node is kept: nodes with a saved record get its read time, the rest get 0, and
     * then the list is sorted. The listener is called synchronously and only for a non-empty
     * result, so empty input produces no callback.
     */
    public void filterList(List<HomePageNodeData> homePageNodeData, NewsShotsFilterListener listener) {
        List<HomePageNodeData> myList = new ArrayList<>();
        for (HomePageNodeData node : homePageNodeData) {
            TempModel tempModel = getTempModel(node.getNid());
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

    /**
     * Delegates entirely to HomePageNodeData.compareTo, so the resulting order is defined by that
     * class.
     */
    public class ReadTimeComparator implements Comparator<HomePageNodeData> {
        @Override
        public int compare(HomePageNodeData o1, HomePageNodeData o2) {
            return o1.compareTo(o2);
        }
    }

    public TempModel getTempModel(String id) {
        // Returns null when no record has this id, which filterList turns into read time 0.
        return mRealm.where(TempModel.class).equalTo("id", id).findFirst();
    }
}
