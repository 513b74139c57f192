/*
 * Exception for support topic failures; it carries only its message.
 */
package com.elrefen.support.area.domain

class SupportTopicError(message: String) : Exception(message)
