/*
 * Tracks when news-shot articles were read, in a Realm store. One lazily made instance shares a
 * static Realm handle with all its methods, so getInstance must run before any other method. save
 * records an id with the current time, and checkAndRemoveArticles deletes records at least 48
 * hours old. filterList stamps each story with its stored read time, sorts the stories and passes
 * them to a listener.
 */
package com.norrovia.pv.newcode.util;

import com.norrovia.pv.newcode.home.model.HomeResponseItem;
import com.norrovia.pv.newshots.NewsShotsFilterListenerNew;
import com.norrovia.pv.newshots.TempModel;

import io.realm.Realm;
import io.realm.exceptions.RealmMigrationNeededException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class NewsShotsUtilityNew {
    private static volatile NewsShotsUtilityNew instance;
    private static Realm mRealm;
    private static Object mutex = new Object();

    public static NewsShotsUtilityNew getInstance() {
        NewsShotsUtilityNew result = instance;
        if (result == null) {
            synchronized (mutex) {
                result = instance;
                // The Realm handle is assigned before instance is published. A thread that sees a
                // non-null volatile instance therefore also sees mRealm.
                if (result == null) {
                    result = new NewsShotsUtilityNew();
                    try {
                        mRealm = Realm.getDefaultInstance();
                    } catch (RealmMigrationNeededException e) {
                        // Schema changed: drop the stored database and open a fresh one
                        Realm.deleteRealm(Realm.getDefaultConfiguration());
                        mRealm = Realm.getDefaultInstance();
                    }
                    instance = result;
                }
            }
        }
        return result;

    }

    public void save(final String articleId) {
        mRealm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {

                TempModel model = new TempModel();
                model.setId(articleId);
                model.setReadTime(System.currentTimeMillis());
                // copyToRealmOrUpdate replaces an existing object with the same primary key
                // instead of adding a second one, so saving an id again only refreshes its read
                // time.
                realm.copyToRealmOrUpdate(model);

            }
        });
    }

    public void checkAndRemoveArticles() {

        List<TempModel> articles = getAllSavedNewsShots();

        for (TempModel article : articles) {

            if (isTimeGreaterThan48Hours(article.getReadTime())) {
                // removeItem deletes asynchronously, so the rows may still exist when this loop
                // finishes.
                removeItem(article);
            }
        }

    }

    private boolean isTimeGreaterThan48Hours(long readTime) {
        long currentTime = System.currentTimeMillis();
        // Integer division rounds the gap down to whole hours. For example, 47.9 hours becomes 47
        // and is kept, while exactly 48 hours counts as old.
        int hoursDiff = (int) ((currentTime - readTime) / (60 * 60 * 1000));

        return hoursDiff >= 48;
    }


    private void removeItem(TempModel tempModel) {
        final String articleId = tempModel.getId();
        // The object is found again by id inside the async transaction, because a managed object
        // cannot be used on another thread. Only its id string is captured.
        mRealm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                TempModel dbModel = realm.where(TempModel.class).equalTo("id", articleId).findFirst();
                dbModel.deleteFromRealm();
            }
        });
    }

    public List<TempModel> getAllSavedNewsShots() {

        // Results are sorted by id as strings, not by read time.
        return mRealm.where(TempModel.class).findAll().sort("id");
    }

    public void filterList(List<HomeResponseItem> storyList, NewsShotsFilterListenerNew listener) {


        List<HomeResponseItem> searchResponseList = new ArrayList<>();
        for (HomeResponseItem item : storyList) {
            // Each item in the caller's list is changed in place: a stored read time, or 0 when
            // the id was never saved.
            TempModel model = getTempModel(item.getId());
            if (model != null) {
                item.setReadTime(model.getReadTime());
            } else {
                item.setReadTime(0L);
            }
            searchResponseList.add(item);
        }
        Collections.sort(searchResponseList, new ReadTimeComparator());
        // An empty input never reaches the listener, so callers get no callback in that case.
        if (searchResponseList.size() > 0) {
            listener.onComplete(searchResponseList);
        }
    }

    public TempModel getTempModel(String id) {
        return mRealm.where(TempModel.class).equalTo("id", id).findFirst();
    }

    public class ReadTimeComparator implements Comparator<HomeResponseItem> {
        @Override
        public int compare(HomeResponseItem lhs, HomeResponseItem rhs) {
            // The order is whatever HomeResponseItem.compareTo defines. This class only delegates
            // to it.
            return lhs.compareTo(rhs);
        }
    }
}
