/*
 * Declares a repository type with no members beyond its base class.
 */
package com.taldabex.property.crm.repository

import app.base.repo.BaseViewModel2

class CrmReportOrderCreateRepository : BaseViewModel2()
