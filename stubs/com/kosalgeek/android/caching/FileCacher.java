// Stand-in for FileCacher (com.kosalgeek.android.caching, not served): one Serializable object kept in a private file.
package com.kosalgeek.android.caching;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class FileCacher<T> {
    private final Context context;
    private final String fileName;

    public FileCacher(Context context, String fileName) {
        this.context = context;
        this.fileName = fileName;
    }

    private File file() {
        return new File(context.getFilesDir(), fileName);
    }

    public boolean hasCache() {
        return file().exists();
    }

    /** The object must be Serializable; otherwise this throws NotSerializableException. */
    public void writeCache(T object) throws IOException {
        try (ObjectOutputStream out = new ObjectOutputStream(context.openFileOutput(fileName, Context.MODE_PRIVATE))) {
            out.writeObject(object);
        }
    }

    @SuppressWarnings("unchecked")
    public T readCache() throws IOException {
        try (ObjectInputStream in = new ObjectInputStream(context.openFileInput(fileName))) {
            return (T) in.readObject();
        } catch (ClassNotFoundException e) {
            throw new IOException(e);
        }
    }

    public void clearCache() throws IOException {
        File f = file();
        if (f.exists() && !f.delete()) throw new IOException("Cannot delete " + f);
    }
}
