/*
 * Callback interface that reports one success-or-failure flag when an operation completes.
 */
package app.bridge;

public interface BooleanCallback {
    public void onDone(boolean success);
}
