package app.core.base.repository

import app.base.repo.BaseViewModel2

/**
 * The plain repository of view models that load nothing through a repository of their own
 * (BaseViewModel<BaseRepository>), created for them by reflection; all behaviour comes from
 * BaseViewModel2.
 */
open class BaseRepository : BaseViewModel2()
