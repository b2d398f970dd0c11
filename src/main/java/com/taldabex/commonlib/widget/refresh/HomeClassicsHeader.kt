package com.taldabex.commonlib.widget.refresh

import android.content.Context
import com.taldabex.commonlib.R
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.constant.SpinnerStyle

/**
 * Configures a classic pull-to-refresh header with app strings, text and icon sizes, one color and
 * a translating spinner style. applyStyle runs once during construction, and subclasses may call
 * it again before changing colors.
 */
open class HomeClassicsHeader( context: Context  ): ClassicsHeader( context ) {


    init {
        applyStyle( context )
    }

    fun applyStyle(context: Context) {
        // These texts are static fields on ClassicsHeader. Assigning them changes the shared
        // values for the whole process, not just this instance.
        ClassicsHeader.REFRESH_HEADER_REFRESHING = context.getString( R.string.common_header_refreshing );
        ClassicsHeader.REFRESH_HEADER_LOADING = context.getString( R.string.common_header_loading );
        ClassicsHeader.REFRESH_HEADER_RELEASE = context.getString( R.string.common_header_release );
        ClassicsHeader.REFRESH_HEADER_FINISH = context.getString( R.string.common_header_finish );
        ClassicsHeader.REFRESH_HEADER_FAILED = context.getString( R.string.common_header_failed );
        ClassicsHeader.REFRESH_HEADER_SECONDARY = context.getString( R.string.common_header_secondary );


        // Title and time text sizes are set here. The time text is then hidden by turning off the
        // last-refresh time.
        setTextSizeTitle( 16f );
        setTextSizeTime( 10f );
        mTitleText.setTextColor(  context.resources.getColor( R.color.qd_base_c2 ) );
        setEnableLastTime( false );
        // The finished state stays on screen for 500 ms.
        setFinishDuration( 500 );
        setDrawableSize( 20f );
        setDrawableArrowSize( 20f );
        setDrawableProgressSize( 20f );
        setDrawableMarginRight( 20f );
        mArrowDrawable.setColor(  context.resources.getColor( R.color.qd_base_c2 ) );
        mProgressDrawable.setColor(  context.resources.getColor( R.color.qd_base_c2 ) );
        setSpinnerStyle( SpinnerStyle.Translate );
    }
}
