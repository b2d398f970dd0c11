/*
 * Declares AppBase as an empty subclass that adds nothing to BaseViewModel2.
 */
package app.base

import app.base.repo.BaseViewModel2

class AppBase : BaseViewModel2() {
}
