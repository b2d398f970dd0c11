/*
 * Handler that takes a request and delivers its result through a ResultCallback instead of a
 * return value.
 */
package app.bridge;

public interface RequestHandler<T, R> {
    public void process(T request, ResultCallback<R> hanlder);
}
