/*
 * Holds a template's detail: its module list, QR code name and type, system usage, and validity
 * period settings.
 */
package com.taldabex.scanning.bean

data class TemplateDetailData(
    val moduleList: List<ModuleDetail>,
    val qrCodeName: String,
    val qrType: Int,
    val qrTypeName: String,
    val templateCode: String,
    val templateName: String,
    val useSystem: Int,
    val useSystemName: String,
    val validPeriodType: Int,
    val durationOfValidity: Int
)
