package com.taldabex.commonlib.widget.refresh

import android.content.Context
import com.taldabex.commonlib.R
import com.scwang.smart.refresh.header.ClassicsHeader
import f.b0.a.b.d.b.c_2

open class HomeClassicsHeader( context: Context  ): ClassicsHeader( context ) {


    init {
        applyStyle( context )
    }

    /**
     * The ClassicsHeader fields are class-level, so these strings reach every ClassicsHeader in
     * the process, not only this instance.
     */
    fun applyStyle(context: Context) {
        ClassicsHeader.v = context.getString( R.string.common_header_refreshing );
        ClassicsHeader.w = context.getString( R.string.common_header_loading );
        ClassicsHeader.x = context.getString( R.string.common_header_release );
        ClassicsHeader.y = context.getString( R.string.common_header_finish );
        ClassicsHeader.z = context.getString( R.string.common_header_failed );
        ClassicsHeader.B = context.getString( R.string.common_header_secondary );


        M( 16f );
        S( 10f );
        g.setTextColor(  context.resources.getColor( R.color.qd_base_c2 ) );
        P( false );
        F( 500 );
        D( 20f );
        x( 20f );
        B( 20f );
        z( 20f );
        k.a(  context.resources.getColor( R.color.qd_base_c2 ) );
        l.a(  context.resources.getColor( R.color.qd_base_c2 ) );
        L( c_2.a );
    }
}
