/*
 * Stand-in for the Play services task listener (Firebase is not served here): a(i_2) runs when
 * the task completes.
 */
package c.c.b.b.k;

public interface d_2<T> {
    void a(i_2<T> task);
}
