package com.taldabex.commonlib.widget.refresh

import android.content.Context
import com.taldabex.commonlib.R

/**
 * Refresh header that reapplies the base style and then recolors the arrow, the progress drawable
 * and the title with one shared color. This replaces the color the base class set.
 */
class BookClassicsHeader ( context: Context  ): HomeClassicsHeader( context ) {


    init {
        applyStyle(context);
        mArrowDrawable.setColor(  context.resources.getColor( R.color.qd_base_color_6F7E95 ) );
        mProgressDrawable.setColor(  context.resources.getColor( R.color.qd_base_color_6F7E95 ) );
        mTitleText.setTextColor(  context.resources.getColor( R.color.qd_base_color_6F7E95 ) );
    }

}
