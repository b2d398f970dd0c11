/*
 * Mutable holder of a checked flag, an integer mode and a text; the flag defaults to false.
 */
package app.model.selection

class SelectionState(
    var isChecked: Boolean = false,
    var mode: Int,
    var text: String,
)
