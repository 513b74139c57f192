/*
 * Carries optional error messages by key; with a null map, getError returns null.
 */
package com.elrefen.personaldata.domain

class ValidationException(val errors: Map<String, String>?) : RuntimeException() {

    fun getError(key: String): String? = errors?.get(key)
}
