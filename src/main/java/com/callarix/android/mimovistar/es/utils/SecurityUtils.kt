package com.callarix.android.mimovistar.es.utils

/**
 * The older version's hidden strings: the calls stay, and by the customer's rules nothing is
 * decoded, so each gives an empty string.
 */
object SecurityUtils {

    fun decryptString(value: String): String = ""
}
