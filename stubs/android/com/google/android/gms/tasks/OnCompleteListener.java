/*
 * Stand-in for the Play services task listener (Firebase is not served here): onComplete runs when
 * the task completes.
 */
package com.google.android.gms.tasks;

public interface OnCompleteListener<T> {
    void onComplete(Task<T> task);
}
