/*
 * Stand-in for Realm's configuration (Realm has no build that runs on a JVM): its builder a_2
 * takes the file name (a(String)), b() asks for deletion when a migration is needed (the
 * in-memory store has no schema to migrate), a() builds.
 */
package f.a;

public class v {
    public final String fileName;

    v(String fileName) {
        this.fileName = fileName;
    }

    public static class a_2 {
        private String fileName = "default.realm";

        public a_2 a(String fileName) {
            this.fileName = fileName;
            return this;
        }

        public a_2 b() {
            return this;
        }

        public v a() {
            return new v(fileName);
        }
    }
}
