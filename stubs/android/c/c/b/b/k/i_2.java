/*
 * Stand-in for the Play services Task (Firebase is not served here): a task that is complete when
 * made; d() tells whether it succeeded, and a completion listener added runs at once, on the
 * executor given.
 */
package c.c.b.b.k;

import java.util.concurrent.Executor;

public class i_2<T> {
    private final boolean successful;

    public i_2(boolean successful) {
        this.successful = successful;
    }

    public boolean d() {
        return successful;
    }

    public i_2<T> a(d_2<T> listener) {
        listener.a(this);
        return this;
    }

    public i_2<T> a(Executor executor, d_2<T> listener) {
        executor.execute(() -> listener.a(this));
        return this;
    }
}
