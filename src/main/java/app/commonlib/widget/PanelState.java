/*
 * Enum of three panel states, LEFTOPEN, RIGHTOPEN and CLOSE, with no behavior.
 */
package app.commonlib.widget;

public enum PanelState {
    LEFTOPEN, RIGHTOPEN, CLOSE;
}
