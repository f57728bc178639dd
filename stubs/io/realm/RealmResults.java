// Stand-in for Realm (io.realm, replaced: its native library and bytecode transformer do not run on the JVM): a query result list.
package io.realm;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;

public class RealmResults<E extends RealmObject> extends ArrayList<E> {
    RealmResults(Collection<E> items) {
        super(items);
    }

    /** A copy sorted ascending by the named field (nulls first). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public RealmResults<E> sort(String fieldName) {
        RealmResults<E> sorted = new RealmResults<>(this);
        Comparator<Object> natural = Comparator.nullsFirst((a, b) -> ((Comparable) a).compareTo(b));
        sorted.sort((a, b) -> natural.compare(Realm.fieldValue(a, fieldName), Realm.fieldValue(b, fieldName)));
        return sorted;
    }
}
