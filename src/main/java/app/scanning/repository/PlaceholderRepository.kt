/*
 * Declares a repository that adds no members to BaseViewModel2.
 */
package app.scanning.repository

import app.base.repo.BaseViewModel2

class PlaceholderRepository : BaseViewModel2()
