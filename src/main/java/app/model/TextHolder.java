/*
 * Mutable holder wrapping one public String that callers may reassign directly.
 */
package app.model;

public class TextHolder {
    public String text;

    public TextHolder(String text) {
        this.text = text;
    }
}
