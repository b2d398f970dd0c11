package app.core.fire.bean

/**
 * One choice of the fire list's view switch (mode 1 by plan, 2 by space); isSelected is the same
 * flag as checked.
 */
class PageModeItem(
    var checked: Boolean = false,
    var mode: Int,
    var title: String
) {
    var isSelected: Boolean
        get() = checked
        set(value) {
            checked = value
        }
}
