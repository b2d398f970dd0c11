/*
 * Callbacks for taps on a title bar's back button, its two right-hand texts and its right icon.
 */
package app.base.load;

public interface TitleBarListener {
    void leftBackOnClick();
    void rightTextOnClick();
    void rightTextTwoOnClick();
    void rightIconOnClick();
}
