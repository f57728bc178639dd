// Stand-in for Realm (io.realm, replaced: its native library and bytecode transformer do not run on the JVM): base class of models; a saved copy knows its store.
package io.realm;

public abstract class RealmObject {
    transient Realm realm;

    /** Removes this saved object from its store. */
    public final void deleteFromRealm() {
        if (realm == null) throw new IllegalStateException("Object is not saved in a Realm");
        realm.delete(this);
        realm = null;
    }
}
