package io.realm;

import java.util.AbstractList;
import java.util.List;

/**
 * Stand-in for Realm's Android library (io.realm), whose native library can't load on this JVM.
 * The objects a query found, in insertion order.
 */
public class RealmResults<E extends RealmObject> extends AbstractList<E> {
    private final List<E> rows;

    RealmResults(List<E> rows) {
        this.rows = rows;
    }

    @Override
    public E get(int index) {
        return rows.get(index);
    }

    @Override
    public int size() {
        return rows.size();
    }

    /**
     * Removes these objects from the store and empties this result.
     * @return true if there was anything to remove.
     */
    public boolean deleteAllFromRealm() {
        boolean hadRows = !rows.isEmpty();
        synchronized (Realm.store) {
            for (List<RealmObject> stored : Realm.store.values()) {
                stored.removeAll(rows);
            }
        }
        rows.clear();
        return hadRows;
    }
}
