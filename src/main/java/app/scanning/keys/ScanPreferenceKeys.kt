/*
 * Defines the constant string keys the scanning code uses for site, template, collected data,
 * returned scan results, viewing data and continuous scanning.
 */
package app.scanning.keys

object ScanPreferenceKeys {
    const val KEY_SCANNING_SITE = "key_scanning_site"
    const val KEY_SELECT_TEMPLATE = "key_select_template"
    const val KEY_COLLECT_DATA = "key_collect_data"
    const val KEY_SCAN_RESULT_BACK = "key_scan_result_back"
    const val KEY_LOOK_DATA = "key_look_data"
    const val KEY_SCAN_CONTINUE = "key_scan_continue"
    const val KEY_COLLECT_PROJECT_DATA = "key_collect_project_data"
    const val KEY_COLLECT_NODE_DATA = "key_collect_node_data"
}
