/*
 * Stand-in for Realm (it has no build that runs on a JVM): an in-memory store per configuration.
 * a(Context) initialises, b(v) sets the default configuration, t() opens it, a(Transaction) runs
 * a transaction, a(Class) deletes every object of a class, copyToRealm adds one, findAll lists a
 * class's objects.
 */
package io.realm;

import android.content.Context;

import f.a.v;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Realm {
    private static final Map<String, Map<Class<?>, List<RealmObject>>> stores = new HashMap<>();
    private static v defaultConfiguration;

    private final Map<Class<?>, List<RealmObject>> store;

    private Realm(v configuration) {
        synchronized (stores) {
            store = stores.computeIfAbsent(configuration.fileName, name -> new HashMap<>());
        }
    }

    public static void a(Context context) {
    }

    public static void b(v configuration) {
        defaultConfiguration = configuration;
    }

    public static Realm t() {
        return new Realm(defaultConfiguration);
    }

    public void a(Transaction transaction) {
        synchronized (store) {
            transaction.execute(this);
        }
    }

    public void a(Class<? extends RealmObject> type) {
        objects(type).clear();
    }

    public <E extends RealmObject> E copyToRealm(E object) {
        object.owner = objects(object.getClass());
        object.owner.add(object);
        return object;
    }

    @SuppressWarnings("unchecked")
    public <E extends RealmObject> List<E> findAll(Class<E> type) {
        return new ArrayList<>((List<E>) objects(type));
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
