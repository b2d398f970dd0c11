/*
 * Generic single-method callback that receives one result value.
 */
package app.bridge;

public interface ResultCallback<T> {
    public void onResult(T t);
}
