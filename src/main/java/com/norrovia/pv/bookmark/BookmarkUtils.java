/*
 * Front end for saving, checking, loading and filtering bookmarks, with all file work passed to
 * the BookmarkFileUtils singleton. add picks a type folder from the runtime class of the object
 * and saves its text. fetchAllBookmarks reads a type folder, turns each saved text back into a
 * BookmarkModel and registers each category it finds, and the filter methods then narrow such a
 * list. init must be called before anything else so the file layer has its root and id map. Every
 * callback here runs on the calling thread.
 */
package com.norrovia.pv.bookmark;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.norrovia.pv.model.consumption.ConsumptionModel;
import com.norrovia.pv.model.photo.PhotoConsumptionResponse;
import com.norrovia.pv.model.video.VideoConsumptionResponseModel;
import com.norrovia.pv.newcode.home.model.StoryData;

import java.util.ArrayList;

/**
 * Bookmarks utils
 */
public class BookmarkUtils {

    private static volatile BookmarkUtils instance;
    private static Object mutex = new Object();
    /**
     * Only stored and returned here; nothing in this class reads it before touching files.
     */
    private boolean isStoragePermissionGranted;

    public void setStoragePermissionGranted(boolean val) {
        this.isStoragePermissionGranted = val;
    }

    public boolean isStoragePermissionGranted() {
        return this.isStoragePermissionGranted;
    }

    private BookmarkUtils() {
    }

    public static BookmarkUtils getInstance() {
        BookmarkUtils result = instance;
        if (result == null) {
            synchronized (mutex) {
                result = instance;
                if (result == null) {
                    instance = result = new BookmarkUtils();
                }
            }
        }
        return result;
    }


    public void init(Context context) {
        BookmarkFileUtils.getInstance().init(context);
    }


    /**
     * add bookmark to local file
     *
     * @param id  bookmark id
     * @param obj object to bookmark
     */
    public void add(String id, Object obj, OnBookmarkListener listener) {
        // Only these four classes are saved; for any other object, and for a news model with no
        // categories, nothing is written and the listener is never called.
        if (obj instanceof ConsumptionModel) {
            ConsumptionModel cModel = (ConsumptionModel) obj;
            if (!TextUtils.isEmpty(cModel.getFieldCategories())) {
                // Older models are saved as their toString output, which getModelByString later
                // parses with Gson.
                BookmarkFileUtils.getInstance().createBookmarkFile(id, BookmarkArticleType.NEWS.getType(), cModel.toString(), listener);
            }
        } else if (obj instanceof PhotoConsumptionResponse) {
            PhotoConsumptionResponse photoResponse = (PhotoConsumptionResponse) obj;

            // The URL comes from shared state in the file layer, set earlier through setImageUrl,
            // and replaces the photo's own value only when non-empty.
            if (!TextUtils.isEmpty(BookmarkFileUtils.getInstance().getImageUrl())) {
                photoResponse.setImageUrl(BookmarkFileUtils.getInstance().getImageUrl());
            }

            BookmarkFileUtils.getInstance().createBookmarkFile(id, BookmarkArticleType.PHOTO.getType(), photoResponse.toString(), listener);
        } else if (obj instanceof VideoConsumptionResponseModel) {
            VideoConsumptionResponseModel videoResponse = (VideoConsumptionResponseModel) obj;
            BookmarkFileUtils.getInstance().createBookmarkFile(id, BookmarkArticleType.VIDEO.getType(), videoResponse.toString(), listener);
        } else if (obj instanceof StoryData) {
            // The new article and live-blog screens keep the story itself, listed with the news.
            BookmarkFileUtils.getInstance().createBookmarkFile(id, BookmarkArticleType.NEWS.getType(), new Gson().toJson(obj), listener);
        }
    }


    /**
     * The file is looked for directly in the type folder, not in a topic subfolder.
     */
    public void remove(String id, BookmarkArticleType type, OnBookmarkListener listener) {
        BookmarkFileUtils.getInstance().deleteFile(id, type, listener);
    }

    public void remove(String id, BookmarkArticleType type) {
        BookmarkFileUtils.getInstance().deleteFile(id, type);
    }


    /**
     * Based on id,
     * if id exists then this method return true otherwise false
     *
     * @param bookmarkId bookmark id
     * @return true if it is bookmarked else false
     */
    public boolean isBookmarked(String bookmarkId) {
        // Answers from the in-memory map alone, so ids match across every type folder, and every
        // id gives false until init has run.
        return BookmarkFileUtils.getInstance().getAllBookmarkIds().containsKey(bookmarkId);
    }


    /**
     * Fetch all bookmarks
     *
     * @param bookmarkArticleType like ("Live,Photo,Video,News")
     * @param callback            receives the fetched bookmarks
     */
    public void fetchAllBookmarks(BookmarkArticleType bookmarkArticleType, BookmarkCallback callback) {
        // With a null callback nothing is read.
        if (callback != null) {

            ArrayList<BookmarkModel> list = new ArrayList<>();
            for (String data : BookmarkFileUtils.getInstance().getAllFilesDataByTopLevel(bookmarkArticleType)) {
                // For LIVE the parser returns null, so each file under the Live folder adds a null
                // entry to the list.
                BookmarkModel bModel = getModelByString(data, bookmarkArticleType);
                list.add(bModel);
            }

            callback.onFilerCompleted(list);
        }
    }

    private BookmarkModel getModelByString(String data, BookmarkArticleType bookmarkArticleType) {

        BookmarkModel bookmarkModel = new BookmarkModel();

        switch (bookmarkArticleType) {
            case PHOTO:
                try {
                    PhotoConsumptionResponse obj = new Gson().fromJson(data, PhotoConsumptionResponse.class);
                    // Only the first node is used; an empty node list throws here, and the catch
                    // leaves the model without any fields set.
                    bookmarkModel.setCategory(obj.getNode().get(0).getCategory());
                    bookmarkModel.setTitle(obj.getNode().get(0).getTitle());
                    bookmarkModel.setDateTime(obj.getNode().get(0).getDate());
                    bookmarkModel.setImage(obj.getImageUrl());
                    bookmarkModel.setResponseStr(data);
                    bookmarkModel.setId(obj.getNode().get(0).getNid());
                    // The stamp text must parse as a long; otherwise the catch leaves pubdate at
                    // 0.
                    bookmarkModel.setPubdate(Long.parseLong(obj.getNode().get(0).getAuthored_on_stamp()));
                    bookmarkModel.setResponseStr(data);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Categories are registered as a side effect of parsing, so the file layer's
                // category set grows only as bookmarks are fetched.
                if (!TextUtils.isEmpty(bookmarkModel.getCategory())) {
                    BookmarkFileUtils.getInstance().addCategory(bookmarkModel.getCategory());
                }
                break;
            case VIDEO:
                try {
                    VideoConsumptionResponseModel obj = new Gson().fromJson(data, VideoConsumptionResponseModel.class);
                    bookmarkModel.setCategory(obj.getFieldCategories());
                    bookmarkModel.setTitle(obj.getTitle());
                    bookmarkModel.setDateTime(obj.getAuthoredOn());
                    bookmarkModel.setImage(obj.getFieldImage());
                    bookmarkModel.setResponseStr(data);
                    bookmarkModel.setDuration(obj.getDuration());
                    bookmarkModel.setId(obj.getNid());
                    bookmarkModel.setVideoId(obj.getVideoId());
                    bookmarkModel.setVideoType(obj.getVideoType());
                    bookmarkModel.setPath(obj.getPath());
                    // A bad stamp here leaves only pubdate unset, since it is set after the others.
                    bookmarkModel.setPubdate(Long.parseLong(obj.getAuthoredOnStamp()));
                    bookmarkModel.setResponseStr(data);

                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (!TextUtils.isEmpty(bookmarkModel.getCategory())) {
                    BookmarkFileUtils.getInstance().addCategory(bookmarkModel.getCategory());
                }
                break;
            case NEWS:
                try {
                    // Any saved text containing a quoted headline key takes the story path;
                    // everything else is parsed as ConsumptionModel.
                    if (data.contains("\"headline\"")) {
                        // A story kept by the new screens (see add).
                        StoryData story = new Gson().fromJson(data, StoryData.class);
                        bookmarkModel.setId(story.getId());
                        bookmarkModel.setTitle(story.getHeadline());
                        // The image URL is the fixed media host followed by the story's hero image
                        // key.
                        bookmarkModel.setImage("https://media.assettype.com/" + story.getHeroImageS3Key());
                        bookmarkModel.setResponseStr(data);
                        if (story.getSections() != null && !story.getSections().isEmpty()) bookmarkModel.setCategory(story.getSections().get(0).getName());
                        // lastPublishedAt is divided by 1000, so 5000 becomes 5; pubdate stays 0
                        // when it is absent.
                        if (story.getLastPublishedAt() != null) bookmarkModel.setPubdate(story.getLastPublishedAt() / 1000);
                        if (!TextUtils.isEmpty(bookmarkModel.getCategory())) BookmarkFileUtils.getInstance().addCategory(bookmarkModel.getCategory());
                        // Returning here skips the shared category step below, which the line
                        // above has already done.
                        return bookmarkModel;
                    }
                    ConsumptionModel obj = new Gson().fromJson(data, ConsumptionModel.class);
                    bookmarkModel.setCategory(obj.getFieldCategories());
                    bookmarkModel.setTitle(obj.getTitle());
                    bookmarkModel.setDateTime(obj.getAuthoredOn());
                    bookmarkModel.setImage(obj.getFieldImage());
                    bookmarkModel.setResponseStr(data);
                    bookmarkModel.setId(obj.getNid());
                    bookmarkModel.setPath(obj.getPath());
                    // A bad stamp here leaves only pubdate unset, since it is set last.
                    bookmarkModel.setPubdate(Long.parseLong(obj.getAuthoredOnStamp()));

                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (!TextUtils.isEmpty(bookmarkModel.getCategory())) {
                    BookmarkFileUtils.getInstance().addCategory(bookmarkModel.getCategory());
                }
                break;
            default:
                // Reached for LIVE, the only type without a branch.
                return null;
        }
        return bookmarkModel;
    }


    /**
     * filer by the keyword and returns the list
     *
     * @param keyword  text to search in titles
     * @param dataList bookmarks to filter
     * @param callback receives the filtered list
     */
    public void filterByKey(String keyword, ArrayList<BookmarkModel> dataList, BookmarkCallback callback) {
        ArrayList<BookmarkModel> filerList = new ArrayList<>();
        for (BookmarkModel model : dataList) {
            // Case-insensitive substring match: keyword "rain" keeps "Heavy Rain Today". An empty
            // keyword keeps every model with a non-empty title, and models without a title are
            // always dropped.
            if (!TextUtils.isEmpty(model.getTitle()) && model.getTitle().toLowerCase().contains(keyword.toLowerCase())) {
                filerList.add(model);
            }
        }
        callback.onFilerCompleted(filerList);
    }

    /**
     * filer by the Category name and returns the list
     *
     * @param categoryName category name, or comma separated category names
     * @param dataList     bookmarks to filter
     */
    public void filterByCategory(String categoryName, ArrayList<BookmarkModel> dataList, BookmarkCallback callback) {
        ArrayList<BookmarkModel> filerList = new ArrayList<>();
        // Names are split and trimmed, so "News, Sports" looks for "Sports". Results are grouped by
        // name order, and a repeated name adds its matches again.
        if (categoryName.contains(",")) {
            for (String mCategoryName : categoryName.split(",")) {
                for (BookmarkModel model : dataList) {
                    // Both sides are compared ignoring case, so lowercasing first changes nothing.
                    // An empty piece, as in "News,,Sports", matches nothing, because models with
                    // empty categories are skipped.
                    if (!TextUtils.isEmpty(model.getCategory()) && model.getCategory().equalsIgnoreCase(mCategoryName.trim().toLowerCase())) {
                        filerList.add(model);
                    }
                }
            }
        } else {
            for (BookmarkModel model : dataList) {
                // A name with no comma is compared whole and untrimmed, so " Sports" does not
                // match "Sports".
                if (!TextUtils.isEmpty(model.getCategory()) && model.getCategory().equalsIgnoreCase(categoryName.toLowerCase())) {
                    filerList.add(model);
                }
            }
        }
        // The callback is called even when nothing matched, with an empty list.
        callback.onFilerCompleted(filerList);
    }
}
