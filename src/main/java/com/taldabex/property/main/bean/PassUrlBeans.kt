package com.taldabex.property.main.bean

/**
 *  上传 图片
 */
class PassUrlBeans:ArrayList<String>() {
}
