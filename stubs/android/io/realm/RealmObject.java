/*
 * Stand-in for Realm's RealmObject (Realm has no build that runs on a JVM): an object of the
 * in-memory store, which deleteFromRealm takes out of it.
 */
package io.realm;

import java.util.List;

public abstract class RealmObject {
    List<RealmObject> owner;

    public void deleteFromRealm() {
        owner.remove(this);
    }
}
