/*
 * Empty repository that only inherits BaseViewModel2 and adds nothing.
 */
package com.taldabex.property.revisit.repository

import app.base.repo.BaseViewModel2

public class RvMainRepository : BaseViewModel2()
