package app.core.base.listener

import app.base.load.TitleBarListener

/**
 * The title bar's click listener (back, right icon, right texts), as ToolbarViewModel takes it.
 */
typealias ToolbarClickListener = TitleBarListener
