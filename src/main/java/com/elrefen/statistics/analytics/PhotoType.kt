/*
 * Lists photo selection actions with the string sent for each.
 */
package com.elrefen.statistics.analytics

enum class PhotoType(val type: String) {
    SELECT("select"),
    UNSELECT("unselect")
}
