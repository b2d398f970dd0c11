/*
 * Declares an empty repository that only inherits BaseViewModel2.
 */
package app.scanning.repository

import app.base.repo.BaseViewModel2

class ScanConfigRepository : BaseViewModel2()
