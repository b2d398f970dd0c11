/*
 * Data holder for four update fields: version, content, isFore and upDateUrl.
 */
package app.update.bean

data class UpdateBean(
    val version: String,
    val content: String,
    val isFore: Boolean,
    val upDateUrl: String
)
