/*
 * Stand-in for Firebase Remote Config's settings (Firebase is not served here), made by l.b_2.
 */
package c.c.c.t;

public class l {
    public static class b_2 {
        public l a() {
            return new l();
        }
    }
}
