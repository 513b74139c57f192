/*
 * Lists two feedback severities, CRITICAL and INFORMATIVE, with no behavior attached.
 */
package com.elrefen.web.adapter

enum class FeedbackType {
    CRITICAL,
    INFORMATIVE,
}
