/*
 * Filters eagerly: each equalTo removes rows from a list copied when where() ran, and
 * findAllSorted sorts that list in place. Results therefore never follow later writes the way
 * Realm's live RealmResults do.
 */
package io.realm;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

/**
 * Stand-in for Realm's RealmQuery (part of the Realm stand-in, see Realm.java: Realm has no JVM
 * build). It starts from the objects stored for one class and keeps those whose field, read by
 * reflection, equals the given value.
 */
public class RealmQuery<E extends RealmModel> {

    private final Realm.Store store;
    private final Class<E> clazz;
    private final List<E> rows;

    RealmQuery(Realm.Store store, Class<E> clazz, List<E> rows) {
        this.store = store;
        this.clazz = clazz;
        this.rows = rows;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return keep(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return keep(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Long value) {
        return keep(fieldName, value);
    }

    public RealmResults<E> findAll() {
        return new RealmResults<>(store, rows);
    }

    public RealmResults<E> findAllSorted(String fieldName) {
        return findAllSorted(fieldName, Sort.ASCENDING);
    }

    // 按字段排序, null 在升序时排最前
    public RealmResults<E> findAllSorted(String fieldName, final Sort sortOrder) {
        final Field field = Realm.field(clazz, fieldName);
        Collections.sort(rows, new Comparator<E>() {
            @Override
            public int compare(E a, E b) {
                Comparable x = (Comparable) Realm.read(field, a);
                Object y = Realm.read(field, b);
                int result = x == null ? (y == null ? 0 : -1) : y == null ? 1 : x.compareTo(y);
                return sortOrder == Sort.ASCENDING ? result : -result;
            }
        });
        return findAll();
    }

    public E findFirst() {
        return rows.isEmpty() ? null : rows.get(0);
    }

    private RealmQuery<E> keep(String fieldName, Object value) {
        Field field = Realm.field(clazz, fieldName);
        for (Iterator<E> it = rows.iterator(); it.hasNext(); ) {
            if (!same(Realm.read(field, it.next()), value)) {
                it.remove();
            }
        }
        return this;
    }

    // 数值按数值比较(int 字段可用 Long 查询), 其余按 equals
    static boolean same(Object a, Object b) {
        if (a instanceof Number && b instanceof Number) {
            Number x = (Number) a;
            Number y = (Number) b;
            return x.longValue() == y.longValue() && Double.compare(x.doubleValue(), y.doubleValue()) == 0;
        }
        return a == null ? b == null : a.equals(b);
    }
}
