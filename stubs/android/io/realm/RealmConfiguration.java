/*
 * Stand-in for Realm's configuration (Realm has no build that runs on a JVM): its Builder takes
 * the file name, deleteRealmIfMigrationNeeded() asks for deletion when a migration is needed (the
 * in-memory store has no schema to migrate), build() builds.
 */
package io.realm;

public class RealmConfiguration {
    public final String fileName;

    RealmConfiguration(String fileName) {
        this.fileName = fileName;
    }

    public static class Builder {
        private String fileName = "default.realm";

        public Builder name(String fileName) {
            this.fileName = fileName;
            return this;
        }

        public Builder deleteRealmIfMigrationNeeded() {
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(fileName);
        }
    }
}
