/*
 * Stand-in for Firebase Remote Config's activation listener (Firebase is not served here): once
 * a fetch has succeeded, its values become the active ones.
 */
package c.c.c.t;

import c.c.b.b.k.d_2;
import c.c.b.b.k.i_2;

public class c_2 implements d_2<Void> {
    private final g_2 config;

    public c_2(g_2 config) {
        this.config = config;
    }

    @Override
    public void a(i_2<Void> task) {
        if (task.d()) {
            config.active = config.fetched;
        }
    }
}
