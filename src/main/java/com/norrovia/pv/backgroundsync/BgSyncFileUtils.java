/*
 * Keeps text files in a bg_sync folder under the app cache directory and tracks their names in a
 * shared set. init must run first to set the folder; it then starts a thread that loads the names
 * already on disk. createFile writes a file and records its name, getResponse reads one back as
 * text, and deleteAllFiles clears the folder and the set.
 */
package com.norrovia.pv.backgroundsync;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * File utils for background service
 */
public class BgSyncFileUtils {

    private static final String ROOT_DIR_NAME = "bg_sync";
    /**
     * Volatile so the double-checked lock in getInstance hands other threads a fully built
     * instance.
     */
    private static volatile BgSyncFileUtils instance;
    private static Object mutex = new Object();
    private File rootDir;
    /**
     * Synchronized because the loader thread started by init fills it while other threads may add,
     * remove or read names.
     */
    private Set<String> mAllBgFiles = Collections.synchronizedSet(new HashSet<String>());

    private BgSyncFileUtils() {
    }

    public static BgSyncFileUtils getInstance() {
        BgSyncFileUtils result = instance;
        if (result == null) {
            synchronized (mutex) {
                result = instance;
                if (result == null) {
                    instance = result = new BgSyncFileUtils();
                }
            }
        }
        return result;
    }


    public void init(Context context) {
        rootDir = new File(context.getCacheDir(), ROOT_DIR_NAME);

        if (!rootDir.exists()) {
            rootDir.mkdir();
        }

        // Listing runs off the calling thread, so a caller reading getAllBgFiles right after init
        // may see the set before the existing names are added.
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                fetchAllFiles();
            }
        });

        thread.start();
    }


    private void fetchAllFiles() {
        try {
            // If the folder cannot be listed, list returns null, asList throws, the catch logs it
            // and the set stays as it was.
            String[] files = rootDir.list();
            mAllBgFiles.addAll(Arrays.asList(files));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    protected void createFile(String fileName, String data) {
        writeDataToFile(fileName, data);

    }


    private void writeDataToFile(String fileName, String data) {

        try {

            File file = new File(rootDir, fileName);
            FileOutputStream outputStream = new FileOutputStream(file);
            try {
                outputStream.write(data.getBytes());
            } finally {
                outputStream.close();
            }

            // The name is recorded only after a successful write and close; on an IOException it
            // is not added.
            mAllBgFiles.add(fileName);

        } catch (IOException e) {
            e.printStackTrace();
        }


    }


    public Set<String> getAllBgFiles() {
        return this.mAllBgFiles;
    }


    /**
     * returns the file content based on given file name
     *
     * @param fileName file name in local
     */
    public String getResponse(String fileName) {
        try {
            File file = new File(rootDir, fileName);
            if (file.exists()) {
                return getStringFromFile(file);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return "";
    }


    private String convertStreamToString(java.io.InputStream is) throws Exception {
        java.io.BufferedReader reader = new java.io.BufferedReader(new java.io.InputStreamReader(is));
        StringBuilder out = new StringBuilder();
        String line;
        while ((line = reader.readLine()) != null) {
            // Each line gets a trailing newline, so "a\r\nb" reads back as "a\nb\n" and an empty
            // file gives an empty string.
            out.append(line).append("\n");
        }
        reader.close();
        return out.toString();
    }


    private String getStringFromFile(File fl) throws Exception {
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
     * Only files directly in the root are deleted, and their names are removed from the set.
     */
    public void deleteAllFiles() {
        try {
            for (File file : rootDir.listFiles()) {
                if (file.delete()) {
                    // Names leave the set only for files that were actually deleted; a non-empty
                    // subfolder fails delete and keeps its name.
                    mAllBgFiles.remove(file.getName());
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


}
