/*
 * Declares a view model with no members beyond BaseViewModel typed by BaseViewModel2.
 */
package com.taldabex.property.mine.viewmodel

import app.base.repo.BaseViewModel2
import com.taldabex.base.viewModel.BaseViewModel

class TestConfigViewModel: BaseViewModel<BaseViewModel2>()
