/*
 * Stand-in for the Play services Task (Firebase is not served here): a task that is complete when
 * made; isSuccessful() tells whether it succeeded, and a completion listener added runs at once.
 */
package com.google.android.gms.tasks;

public class Task<T> {
    private final boolean successful;

    public Task(boolean successful) {
        this.successful = successful;
    }

    public boolean isSuccessful() {
        return successful;
    }

    public Task<T> addOnCompleteListener(OnCompleteListener<T> listener) {
        listener.onComplete(this);
        return this;
    }
}
