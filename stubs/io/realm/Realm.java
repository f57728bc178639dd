// Stand-in for Realm (io.realm, replaced: its native library and bytecode transformer do not run on the JVM): an in-memory store per configuration name, keyed on each model's @PrimaryKey field.
package io.realm;

import android.content.Context;

import io.realm.annotations.PrimaryKey;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class Realm {
    /** Saved objects: store name, then model class, then primary key. */
    private static final Map<String, Map<Class<?>, Map<Object, RealmObject>>> STORES = new HashMap<>();
    private static final ExecutorService ASYNC = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "realm-async");
        t.setDaemon(true);
        return t;
    });
    private static RealmConfiguration defaultConfiguration;

    private final RealmConfiguration configuration;

    private Realm(RealmConfiguration configuration) {
        this.configuration = configuration;
    }

    public static synchronized void init(Context context) {
        if (defaultConfiguration == null) defaultConfiguration = new RealmConfiguration.Builder().build();
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        defaultConfiguration = configuration;
    }

    public static synchronized RealmConfiguration getDefaultConfiguration() {
        return defaultConfiguration;
    }

    public static synchronized Realm getDefaultInstance() {
        if (defaultConfiguration == null) throw new IllegalStateException("Call Realm.init(Context) first");
        return new Realm(defaultConfiguration);
    }

    public static boolean deleteRealm(RealmConfiguration configuration) {
        synchronized (STORES) {
            return STORES.remove(configuration.name) != null;
        }
    }

    /**
     * Unlike Realm, which cancels a transaction that throws, writes made here before an exception
     * stay saved.
     */
    public void executeTransaction(Transaction transaction) {
        synchronized (STORES) {
            transaction.execute(this);
        }
    }

    /** Runs the transaction on a background thread, one transaction at a time. */
    public void executeTransactionAsync(Transaction transaction) {
        ASYNC.execute(() -> executeTransaction(transaction));
    }

    /** Saves a copy of the object under its primary key, replacing any object with that key, and returns the copy. */
    public <E extends RealmObject> E copyToRealmOrUpdate(E object) {
        // Unlike Realm, which throws when this is called outside a write transaction, this stub
        // saves from anywhere.
        try {
            @SuppressWarnings("unchecked")
            E copy = (E) object.getClass().getDeclaredConstructor().newInstance();
            for (Field f : fields(object.getClass())) f.set(copy, f.get(object));
            copy.realm = this;
            synchronized (STORES) {
                table(object.getClass()).put(primaryKey(copy), copy);
            }
            return copy;
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Cannot copy " + object.getClass().getName(), e);
        }
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        synchronized (STORES) {
            ArrayList<E> items = new ArrayList<>();
            for (RealmObject o : table(clazz).values()) items.add(clazz.cast(o));
            // The query works on a snapshot taken now, whereas Realm's results update live as the
            // data changes.
            return new RealmQuery<>(items);
        }
    }

    void delete(RealmObject object) {
        synchronized (STORES) {
            table(object.getClass()).remove(primaryKey(object));
        }
    }

    private Map<Object, RealmObject> table(Class<?> clazz) {
        return STORES.computeIfAbsent(configuration.name, k -> new HashMap<>())
                .computeIfAbsent(clazz, k -> new LinkedHashMap<>());
    }

    private static Object primaryKey(RealmObject object) {
        for (Field f : fields(object.getClass())) {
            if (f.isAnnotationPresent(PrimaryKey.class)) return read(f, object);
        }
        throw new IllegalArgumentException(object.getClass().getName() + " has no @PrimaryKey field");
    }

    static Object fieldValue(Object object, String name) {
        for (Field f : fields(object.getClass())) {
            if (f.getName().equals(name)) return read(f, object);
        }
        throw new IllegalArgumentException("No field " + name + " in " + object.getClass().getName());
    }

    private static Object read(Field f, Object object) {
        try {
            return f.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The model's own fields, from the class down to (not including) RealmObject. */
    private static ArrayList<Field> fields(Class<?> clazz) {
        ArrayList<Field> result = new ArrayList<>();
        for (Class<?> c = clazz; c != null && c != RealmObject.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                if (Modifier.isStatic(f.getModifiers()) || Modifier.isTransient(f.getModifiers())) continue;
                f.setAccessible(true);
                result.add(f);
            }
        }
        return result;
    }

    public interface Transaction {
        void execute(Realm realm);
    }
}
