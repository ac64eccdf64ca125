/*
 * Keeps model objects in static process memory instead of a file, so nothing outlives the process.
 * Each getDefaultInstance call builds a new Realm object over the shared Store, where Realm
 * returns one cached instance per thread and configuration.
 */
package io.realm;

import android.content.Context;

import io.realm.exceptions.RealmException;
import io.realm.internal.Table;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Stand-in for the Realm database (io.realm.Realm): Realm has no JVM build (its store is a native
 * library for Android devices) and the served 10.x does not match this 3.x-era API, so the data is
 * kept in memory for the process: one store per RealmConfiguration name, one list of objects per
 * model class. insertOrUpdate/copyToRealm copy the object in (replacing by its @PrimaryKey field
 * where it has one); queries hand back the stored objects themselves, so a setter called on a found
 * object inside a transaction changes the record, as with Realm's managed objects; copyFromRealm
 * hands out detached copies. Realm.init starts every store afresh.
 */
public class Realm extends BaseRealm {

    private static final Map<String, Store> STORES = new HashMap<>();
    private static RealmConfiguration defaultConfiguration;

    // 一个库: 每个模型类一张表, 写事务的锁
    static final class Store {
        final Map<Class<?>, List<RealmModel>> tables = new HashMap<>();
        final ReentrantLock writeLock = new ReentrantLock();

        List<RealmModel> table(Class<?> clazz) {
            List<RealmModel> table = tables.get(clazz);
            if (table == null) {
                table = new ArrayList<>();
                tables.put(clazz, table);
            }
            return table;
        }

        // 按对象本身删除(不按 equals), 删除后对象不再受管理
        void remove(RealmModel object) {
            for (Iterator<RealmModel> it = table(object.getClass()).iterator(); it.hasNext(); ) {
                if (it.next() == object) {
                    it.remove();
                }
            }
            if (object instanceof RealmObject) {
                ((RealmObject) object).store = null;
                ((RealmObject) object).valid = false;
            }
        }
    }

    final Store store;

    private Realm(RealmConfiguration configuration, Store store) {
        super(configuration);
        this.store = store;
    }

    // 初始化: 清空所有库, 设默认配置
    public static synchronized void init(Context context) {
        STORES.clear();
        defaultConfiguration = new RealmConfiguration.Builder().build();
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        defaultConfiguration = configuration;
    }

    public static synchronized Realm getDefaultInstance() {
        if (defaultConfiguration == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        }
        Store store = STORES.get(defaultConfiguration.getPath());
        if (store == null) {
            store = new Store();
            STORES.put(defaultConfiguration.getPath(), store);
        }
        return new Realm(defaultConfiguration, store);
    }

    // 写事务: 同一线程上同一库的所有实例共用, 别的线程等到提交为止
    public void beginTransaction() {
        checkIfValid();
        if (isInTransaction()) {
            throw new IllegalStateException("The Realm is already in a write transaction in " + getPath());
        }
        store.writeLock.lock();
    }

    public void commitTransaction() {
        if (!isInTransaction()) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
        store.writeLock.unlock();
    }

    public boolean isInTransaction() {
        return store.writeLock.isHeldByCurrentThread();
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        checkIfValid();
        return new RealmQuery<>(store, clazz, new ArrayList<>((List<E>) store.table(clazz)));
    }

    // 有主键且已存在时更新那条记录, 否则存入一份拷贝
    public void insertOrUpdate(RealmModel object) {
        save(object, true);
    }

    public <E extends RealmModel> E copyToRealm(E object) {
        return save(object, false);
    }

    /**
     * Realm throws IllegalArgumentException for an unmanaged or deleted object; this copies
     * whatever object it is given.
     */
    public <E extends RealmModel> E copyFromRealm(E realmObject) {
        checkIfValid();
        return copy(realmObject, newInstance((Class<E>) realmObject.getClass()));
    }

    /**
     * Realm throws IllegalStateException when insertOrUpdate or copyToRealm runs outside a write
     * transaction; this never checks isInTransaction. Setters on found objects likewise change the
     * record with no transaction open.
     */
    private <E extends RealmModel> E save(E object, boolean update) {
        checkIfValid();
        List<RealmModel> table = store.table(object.getClass());
        Field key = primaryKey(object.getClass());
        if (key != null) {
            Object id = read(key, object);
            for (RealmModel row : table) {
                if (RealmQuery.same(read(key, row), id)) {
                    if (!update) {
                        throw new RealmException("Primary key value already exists: " + id);
                    }
                    return copy(object, (E) row);
                }
            }
        }
        E row = copy(object, newInstance((Class<E>) object.getClass()));
        if (row instanceof RealmObject) {
            ((RealmObject) row).store = store;
        }
        table.add(row);
        return row;
    }

    // 以下两个成员只为让生成的代理类(MineInfoRealmProxy)编译; 本库存的是普通对象, 不建代理和表
    public Table getTable(Class<? extends RealmModel> clazz) {
        throw new UnsupportedOperationException("The in-memory Realm keeps plain objects, not tables");
    }

    <E extends RealmModel> E createObjectInternal(Class<E> clazz, Object primaryKeyValue,
                                                  boolean acceptDefaultValue, List<String> excludeFields) {
        throw new UnsupportedOperationException("The in-memory Realm keeps plain objects, not proxies");
    }

    // 模型类中存入库的字段: 到 RealmObject 为止, 不含 static 和 transient
    private static List<Field> fields(Class<?> clazz) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = clazz; c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if ((field.getModifiers() & (Modifier.STATIC | Modifier.TRANSIENT)) == 0) {
                    field.setAccessible(true);
                    fields.add(field);
                }
            }
        }
        return fields;
    }

    private static Field primaryKey(Class<?> clazz) {
        for (Field field : fields(clazz)) {
            if (field.isAnnotationPresent(io.realm.annotations.PrimaryKey.class)) {
                return field;
            }
        }
        return null;
    }

    // 按字段名找字段, 查询和排序用
    static Field field(Class<?> clazz, String fieldName) {
        for (Field field : fields(clazz)) {
            if (field.getName().equals(fieldName)) {
                return field;
            }
        }
        throw new IllegalArgumentException("Invalid query: field '" + fieldName + "' does not exist in class "
                + clazz.getSimpleName() + ".");
    }

    static Object read(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new RealmException(e.getMessage(), e);
        }
    }

    /**
     * Copies field references one level deep, so a list or linked-object field is shared between
     * the two objects, whereas Realm's copyToRealm and copyFromRealm copy linked objects as well.
     */
    private static <E> E copy(E from, E to) {
        try {
            for (Field field : fields(from.getClass())) {
                field.set(to, field.get(from));
            }
            return to;
        } catch (IllegalAccessException e) {
            throw new RealmException(e.getMessage(), e);
        }
    }

    private static <E> E newInstance(Class<E> clazz) {
        try {
            Constructor<E> constructor = clazz.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RealmException("Could not create an instance of " + clazz.getName(), e);
        }
    }
}
