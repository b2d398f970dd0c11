package framework.base.mvvm.command

import app.command.Command

/**
 * The view-model command that data binding executes (app.command.Command), under the name some
 * view models declare it with.
 */
typealias BindingCommand<T> = Command<T>
