package app.env

/**
 * 环境切换 域名
 */
enum class Environment2(
    var host: String,          // host
    var loginHost: String,     // 登录接口
    var fmHost: String,        // fmHost
    var crmHost: String,       // crm
    var qdH5Host: String,       // qdH5Host
    var imageServer: String,    // imageServer 图片域名
    var minIoEndpoint: String,
    var visitHost: String,     // 访客
    var materielHost: String,   // 物品
    var geminiHost: String    // geminiHost
) {

    /**
     * DEV
     */
    DEV(
        "http://api.alpha.example",
        "http://login.alpha.example",
        "http://fm.alpha.example",
        "http://crm.alpha.example",
        "https://h5.alpha.example",
        "https://images.shared.example",
        "https://storage.beta.example",
        "http://visit.alpha.example",
        "http://materiel.beta.example",
        "https://gemini.beta.example"
    ),

    /**
     * QA
     */
    QA(
        "http://api.beta.example",
        "http://login.beta.example",
        "http://fm.beta.example",
        "http://crm.beta.example",
        "https://h5.beta.example",
        "https://images.shared.example",
        "https://storage.beta.example",
        "http://visit.beta.example",
        "http://materiel.beta.example",
        "https://gemini.beta.example"
    ),

    /**
     * PROD
     */
    PROD(
        "https://api.live.example",
        "https://login.live.example",
        "https://fm.live.example",
        "https://crm.live.example",
        "https://h5.live.example",
        "https://images.live.example",
        "https://storage.live.example",
        "https://visit.live.example",
        "https://materiel.live.example",
        "https://gemini.live.example"
    )
}
