/*
 * Builds three page URLs from AppConfig2's host once, when this object is first accessed.
 */
package app.common.helper

import app.env.AppConfig2

object H5UrlConfig {

    val noticeUrl = AppConfig2.host.qdH5Host + "/qdp2-taurus-h5/hk/notice"
    val staffStatementUrl = AppConfig2.host.qdH5Host + "/qdp2-taurus-h5/hk/staff-statement"
    val statementUrl = AppConfig2.host.qdH5Host + "/qdp2-taurus-h5/hk/statement"
}
