/*
 * Lists the five typing states; the enum has no fields or behaviour of its own.
 */
package com.elrefen.messenger.appevent

public  enum class TypingStatusDTO {

    COMPOSING,

    PAUSE,

    ACTIVE,

    GONE,

    INACTIVE
}
