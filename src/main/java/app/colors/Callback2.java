/*
 * Declares one no-argument callback method, onUpdate, returning nothing.
 */
package app.colors;

public interface Callback2 {

    void onUpdate();
}
