/*
 * Base view model typed to BaseRepository, with no members of its own.
 */
package com.taldabex.property.em.viewmodel

import com.taldabex.base.viewModel.BaseViewModel

import app.core.base.repository.BaseRepository

class EmStepInfoVm : BaseViewModel<BaseRepository>()
