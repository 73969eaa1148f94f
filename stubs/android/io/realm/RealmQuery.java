/*
 * Stand-in for Realm's RealmQuery (Realm has no build that runs on a JVM): findAll() lists the
 * objects of the class that Realm.where was given.
 */
package io.realm;

import java.util.List;

public class RealmQuery<E extends RealmObject> {
    private final List<E> objects;

    RealmQuery(List<E> objects) {
        this.objects = objects;
    }

    public List<E> findAll() {
        return objects;
    }
}
