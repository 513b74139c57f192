/*
 * Enumerates analytics error types, each with the string sent as its type.
 */
package com.elrefen.statistics.analytics

enum class ErrorType(val type: String) {
    NOT_POSSIBLE_OK("not_possible_ok")
}
