/*
 * Stand-in for Realm (it has no build that runs on a JVM): an in-memory store per configuration.
 * init(Context) initialises, setDefaultConfiguration sets the default configuration,
 * getDefaultInstance() opens it, executeTransaction runs a transaction, delete(Class) deletes every
 * object of a class, copyToRealm adds one, where(Class) queries a class's objects.
 */
package io.realm;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Realm {
    private static final Map<String, Map<Class<?>, List<RealmObject>>> stores = new HashMap<>();
    private static RealmConfiguration defaultConfiguration;

    private final Map<Class<?>, List<RealmObject>> store;

    private Realm(RealmConfiguration configuration) {
        synchronized (stores) {
            store = stores.computeIfAbsent(configuration.fileName, name -> new HashMap<>());
        }
    }

    public static void init(Context context) {
    }

    public static void setDefaultConfiguration(RealmConfiguration configuration) {
        defaultConfiguration = configuration;
    }

    public static Realm getDefaultInstance() {
        return new Realm(defaultConfiguration);
    }

    public void executeTransaction(Transaction transaction) {
        synchronized (store) {
            transaction.execute(this);
        }
    }

    public void delete(Class<? extends RealmObject> type) {
        objects(type).clear();
    }

    public <E extends RealmObject> E copyToRealm(E object) {
        object.owner = objects(object.getClass());
        object.owner.add(object);
        return object;
    }

    @SuppressWarnings("unchecked")
    public <E extends RealmObject> RealmQuery<E> where(Class<E> type) {
        return new RealmQuery<>(new ArrayList<>((List<E>) objects(type)));
    }

    private List<RealmObject> objects(Class<?> type) {
        return store.computeIfAbsent(type, key -> new ArrayList<>());
    }

    public void close() {
    }

    public interface Transaction {
        void execute(Realm realm);
    }
}
