/*
 * Declares a view model bound to the plain BaseViewModel2 repository type, with no members of its
 * own.
 */
package com.taldabex.property.phonebook.viewmodel

import app.base.repo.BaseViewModel2
import com.taldabex.base.viewModel.BaseViewModel

class BookViewModel : BaseViewModel<BaseViewModel2>()
