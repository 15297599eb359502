package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Stand-in for Realm's Android library (io.realm), whose native library can't load on this JVM.
 * Takes the stored objects of one class when built; each condition narrows them.
 */
public class RealmQuery<E extends RealmObject> {
    private final Class<E> clazz;
    private final List<E> rows = new ArrayList<>();

    RealmQuery(Class<E> clazz) {
        this.clazz = clazz;
        synchronized (Realm.store) {
            for (RealmObject object : Realm.store.getOrDefault(clazz, new ArrayList<>())) {
                rows.add(clazz.cast(object));
            }
        }
    }

    /**
     * Keeps the objects whose field of that name holds the value (read by reflection).
     */
    public RealmQuery<E> equalTo(String fieldName, String value) {
        try {
            Field field = clazz.getDeclaredField(fieldName);
            field.setAccessible(true);
            for (int i = rows.size() - 1; i >= 0; i--) {
                if (!Objects.equals(field.get(rows.get(i)), value)) {
                    rows.remove(i);
                }
            }
        } catch (NoSuchFieldException | IllegalAccessException e) {
            throw new IllegalArgumentException("Invalid field name: " + fieldName, e);
        }
        return this;
    }

    public RealmResults<E> findAll() {
        return new RealmResults<>(rows);
    }

    /**
     * @return the first matching object in insertion order, or null when none matches.
     */
    public E findFirst() {
        return rows.isEmpty() ? null : rows.get(0);
    }
}
