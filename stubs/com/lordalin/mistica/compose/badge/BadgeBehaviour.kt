// Stands in for the Mistica design library's BadgeBehaviour, which no registry serves: only the members this app calls.
package com.lordalin.mistica.compose.badge

/** What a badge shows while its count is zero. */
enum class BadgeBehaviour {
    /** Nothing: the badge is hidden until there is a count. */
    WithoutRedDot,
}
