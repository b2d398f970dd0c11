package app.lib.base.model

import app.base.repo.BaseViewModel2

/**
 * The repository of a view model that loads nothing itself; BaseViewModel builds it through its
 * public no-arg constructor.
 */
open class BaseModel : BaseViewModel2()
