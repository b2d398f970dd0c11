package app.core.base.util

import app.core.ui.util.DensityUtils

/**
 * This many dp, in pixels.
 */
fun Int.dpToPx(): Int = DensityUtils.dp2px(this)
