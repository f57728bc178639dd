/*
 * Stores bookmarks as files under a root folder on external storage, with one subfolder per
 * article type and one file per bookmark named by its id. init must run first: it picks and
 * creates the root, then walks every file beneath it into an id-to-path map that later writes and
 * deletes keep in step. Callers fill a category set through addCategory, and a shared image URL is
 * held for the photo save path. Reads return whole file texts, newest first for a type folder.
 */
package com.norrovia.pv.bookmark;

import android.content.Context;
import android.os.Build;
import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Handling bookmarks in files
 */
public class BookmarkFileUtils {

    private static final String ROOT_DIR_NAME = ".pv_bookmarks";
    private static volatile BookmarkFileUtils instance;
    private static Object mutex = new Object();
    /**
     * Held between calls so BookmarkUtils.add can stamp it onto a photo before saving; it stays
     * until set again.
     */
    private String mImageUrl;
    private File rootDir;
    /**
     * Keyed by file name, which is the bookmark id; equal ids in different type folders share one
     * key, and the last one walked or written wins.
     */
    private HashMap<String, String> mAllBookmarkIds = new HashMap<>();
    private Set<String> mAllBookmarkCategories = new HashSet<>();

    public void setImageUrl(String url) {
        mImageUrl = url;
    }

    public String getImageUrl() {
        return mImageUrl;
    }

    private BookmarkFileUtils() {
    }

    public static BookmarkFileUtils getInstance() {
        BookmarkFileUtils result = instance;
        if (result == null) {
            synchronized (mutex) {
                result = instance;
                if (result == null) {
                    instance = result = new BookmarkFileUtils();
                }
            }
        }
        return result;
    }


    protected void init(Context context) {

        // From Android 10 the app-specific external folder is used; earlier versions use the top
        // of shared external storage.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            rootDir = new File(context.getExternalFilesDir(null), ROOT_DIR_NAME);
        } else {
            rootDir = new File(Environment.getExternalStorageDirectory(), ROOT_DIR_NAME);
        }


        if (!rootDir.exists()) {
            rootDir.mkdir();
        }

        // Runs synchronously on the caller's thread, so the whole bookmark tree is walked before
        // init returns.
        filerAllBookmarks();
    }


    protected void createBookmarkFile(String bookmarkId, String bookmarkType, String data, OnBookmarkListener listener) {
        // If the type folder cannot be made, opening the file fails and the listener receives
        // false.
        File sDir = new File(rootDir, bookmarkType);
        if (!sDir.exists()) {
            sDir.mkdir();
        }
        writeDataToFile(bookmarkId, sDir, data, listener);
    }


    private void writeDataToFile(String bookmarkId, File path, String data, OnBookmarkListener listener) {
        try {

            File file = new File(path, bookmarkId);
            FileOutputStream outputStream = new FileOutputStream(file);
            try {
                outputStream.write(data.getBytes());
            } finally {
                outputStream.close();
            }
            // The listener must not be null; it is told true after the stream is closed and before
            // the id enters the map.
            listener.isBookmarked(true);
            mAllBookmarkIds.put(bookmarkId, file.getAbsolutePath());

        } catch (IOException e) {
            e.printStackTrace();
            listener.isBookmarked(false);
        }
    }


    public HashMap<String, String> getAllBookmarkIds() {
        return this.mAllBookmarkIds;
    }


    public Set<String> getAllBookmarkCategories() {
        return this.mAllBookmarkCategories;
    }


    public void addCategory(String bkmCategory) {
        this.mAllBookmarkCategories.add(bkmCategory);
    }


    /**
     * Depth-first walk: folders are entered and only plain files are recorded, so files inside
     * topic subfolders count too. A folder that cannot be listed gives null and is skipped.
     */
    private void getAllFiles(File dir) {
        File[] files = dir.listFiles();
        if (files == null)
            return;
        for (File f : files) {
            if (f.isDirectory())
                getAllFiles(f);
            else
                mAllBookmarkIds.put(f.getName(), f.getAbsolutePath());
        }
    }


    private void filerAllBookmarks() {
        getAllFiles(rootDir);
        excludeTopLevelDir();
    }


    /**
     * Only the News, Video and Photo names are removed; Live is not in this list.
     */
    private void excludeTopLevelDir() {
        mAllBookmarkCategories.remove(BookmarkArticleType.NEWS.getType());
        mAllBookmarkCategories.remove(BookmarkArticleType.VIDEO.getType());
        mAllBookmarkCategories.remove(BookmarkArticleType.PHOTO.getType());
    }


    /**
     * Only direct children of the type folder are returned, subfolders included.
     */
    private ArrayList<File> getAllFilesByTopLevel(BookmarkArticleType bookmarkArticleType) {
        ArrayList<File> allFileList = new ArrayList<>();
        File sDir = new File(rootDir, bookmarkArticleType.getType());
        if (sDir.exists() && sDir.listFiles() != null) {
            allFileList.addAll(Arrays.asList(sDir.listFiles()));
        }
        return allFileList;
    }


    /**
     * returns all files data based on given top level directory name
     *
     * @param bookmarkArticleType likes (News,Video,Photo)
     */
    public ArrayList<String> getAllFilesDataByTopLevel(BookmarkArticleType bookmarkArticleType) {
        ArrayList<String> response = new ArrayList<>();
        ArrayList<File> files = getAllFilesByTopLevel(bookmarkArticleType);


        /**********************************************
         *    Sort files by last modified date, newest first
         ***********************************************/
        Collections.sort(files, new Comparator<File>() {
            // Parameter names are swapped, so compare(a, b) takes the sign of b.lastModified minus
            // a.lastModified: with a at 100 and b at 200 it returns 1 and a sorts after b.
            // Returning only the sign keeps the long difference from wrapping when cast to int.
            public int compare(File f2, File f1) {
                long diff = f1.lastModified() - f2.lastModified();
                if (diff > 0) {
                    return 1;
                } else if (diff == 0) {
                    return 0;
                } else {
                    return -1;
                }
            }
        });


        // An unreadable file, such as a topic subdirectory, is skipped and the rest are still read.
        for (File bookmarkFile : files
        ) {
            try {
                String data = getStringFromFile(bookmarkFile);
                response.add(data);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return response;
    }


    /**
     * Looks in the type folder, then the topic folder; returns an empty string when any of the
     * three levels is missing, but a read error is thrown to the caller.
     */
    public String getString(String id, String topicName, BookmarkArticleType bookmarkArticleType) throws Exception {
        File sDir = new File(rootDir, bookmarkArticleType.getType());
        if (sDir.exists()) {
            File tDir = new File(sDir, topicName);
            if (tDir.exists()) {
                File file = new File(tDir, id);
                if (file.exists()) {
                    return getStringFromFile(file);
                }
            }

        }
        return "";
    }

    /***************
     *   Utils
     *******************/

    private String convertStreamToString(java.io.InputStream is)
            throws Exception {
        java.io.BufferedReader reader = new java.io.BufferedReader(new java.io.InputStreamReader(is));
        StringBuilder out = new StringBuilder();
        String line;
        while ((line = reader.readLine()) != null) {
            // Each line ends with a newline, so a file holding "x" without one comes back as
            // "x\n".
            out.append(line + "\n");
        }
        reader.close();
        return out.toString();
    }


    public String getStringFromFile(File fl) throws Exception {
        FileInputStream fin = new FileInputStream(fl);
        String ret;
        try {
            ret = convertStreamToString(fin);
        } finally {
            //Make sure you close all streams.
            fin.close();
        }
        return ret;
    }


    /**
     * Looks directly in the type folder; when the file exists it is deleted, its id leaves the map
     * and the listener gets false. Nothing is reported when the file is absent.
     */
    public void deleteFile(String bookmarkId, BookmarkArticleType bookmarkArticleType, OnBookmarkListener listener) {
        File sDir = new File(rootDir, bookmarkArticleType.getType());
        if (sDir.exists()) {
            File file = new File(sDir, bookmarkId);
            if (file.exists()) {
                file.delete();
                mAllBookmarkIds.remove(bookmarkId);
                listener.isBookmarked(false);
            }
        }
    }


    public void deleteFile(String id, BookmarkArticleType bookmarkArticleType) {
        File sDir = new File(rootDir, bookmarkArticleType.getType());
        if (sDir.exists()) {
            File file = new File(sDir, id);
            if (file.exists()) {
                file.delete();
                mAllBookmarkIds.remove(id);
            }
        }
    }

}
