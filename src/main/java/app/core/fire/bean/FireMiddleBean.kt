package app.core.fire.bean

/**
 * One job type on the fire entry page: its title, pending count, job type code and icon.
 */
class FireMiddleBean {
    var title: String? = null
    var count: String? = null
    var jobType: String? = null
    var icon: Int? = null
}
