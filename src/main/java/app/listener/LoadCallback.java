/*
 * Callback with no-argument success and failure notifications.
 */
package app.listener;

public interface LoadCallback {
    void onSuccess();

    void onFailure();
}
