/*
 * Single-method listener that is called on close and answers with a boolean.
 */
package app.bridge;

public interface CloseListener {

    boolean onClose();
}
