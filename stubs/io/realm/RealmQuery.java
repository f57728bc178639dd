// Stand-in for Realm (io.realm, replaced: its native library and bytecode transformer do not run on the JVM): a query over one model class.
package io.realm;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class RealmQuery<E extends RealmObject> {
    private final List<E> items;

    RealmQuery(List<E> items) {
        this.items = items;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        List<E> matching = new ArrayList<>();
        for (E item : items) {
            if (Objects.equals(Realm.fieldValue(item, fieldName), value)) matching.add(item);
        }
        return new RealmQuery<>(matching);
    }

    public E findFirst() {
        return items.isEmpty() ? null : items.get(0);
    }

    public RealmResults<E> findAll() {
        return new RealmResults<>(items);
    }
}
