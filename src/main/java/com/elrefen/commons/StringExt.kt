package com.elrefen.commons

import android.annotation.SuppressLint

import java.util.Locale

/**
 * Converts the first letter of a string to its corresponding title case
 * character.
 * @receiver source string
 * @return generated string
 */
fun String.capitalizeFirst(): String {
  return if (this.isNotEmpty()) {
    buildString {
      append(if (this@capitalizeFirst.first().isLowerCase()) {
        val char = this@capitalizeFirst.first().toString().uppercase(Locale.getDefault())
        // Some letters upper-case to more than one character; the tail is lowered again so only
        // the first reads as a capital.
        if (char.toString().length > 1) {
          if (this@capitalizeFirst.first() != '\u0149') {
            char.toString().first() + char.toString().substring(1).lowercase(Locale.ROOT)
          } else {
            char.toString()
          }
        } else {
          // When upper-case matches the default-locale result, the title-case form is used
          // instead, which differs for digraph letters.
          if (char.toString() == this@capitalizeFirst.first().uppercase()) {
            this@capitalizeFirst.first().titlecaseChar().toString()
          } else {
            char.toString()
          }
        }
      } else {
        this@capitalizeFirst.first().toString()
      })
      // Only the first character changes; the rest is copied unchanged.
      append(this@capitalizeFirst.substring(1))
    }
  } else {
    this
  }
}


/**
 * Capitalizes words based on a given delimiter string. Converts the first
 * letter of a string to its corresponding uppercase character.
 *
 * @receiver source string
 * @param delimiter string format separator
 * @return generated string
 */
@SuppressLint("DefaultLocale")
fun String.capitalizeWords(delimiter: String): String {
  // Empty segments from repeated or edge delimiters stay empty, so the delimiters are kept in
  // place.
  return toString().split(delimiter)
    .joinToString(separator = delimiter) { it.capitalizeFirst() }
}
