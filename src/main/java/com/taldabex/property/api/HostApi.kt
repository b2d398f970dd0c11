/*
 * Lists the base URL for each environment, where DEV and QA share one host.
 */
package com.taldabex.property.api

 enum class HostApi(var host:String){
    DEV("https://test.host.example"),
    QA("https://test.host.example"),
    PROD("https://host.example")
 }
