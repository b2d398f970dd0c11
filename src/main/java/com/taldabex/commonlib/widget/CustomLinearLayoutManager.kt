package com.taldabex.commonlib.widget

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * The vertical LinearLayoutManager of the order lists.
 */
class CustomLinearLayoutManager(context: Context?) : LinearLayoutManager(context)
