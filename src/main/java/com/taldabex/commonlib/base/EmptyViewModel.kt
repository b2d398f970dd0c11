/*
 * Binds BaseViewModel to AppBase without adding any state or behaviour of its own.
 */
package com.taldabex.commonlib.base

import app.base.AppBase
import com.taldabex.base.viewModel.BaseViewModel

class EmptyViewModel : BaseViewModel<AppBase>()
