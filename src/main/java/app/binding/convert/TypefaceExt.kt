package app.binding.convert

import android.graphics.Typeface

/**
 * This asset path (e.g. the value of R.string.font_bold) loaded as a typeface (see
 * TypefaceConverters).
 */
fun String.convertToTypeface(): Typeface = TypefaceConverters.convertToTypeface(this)
