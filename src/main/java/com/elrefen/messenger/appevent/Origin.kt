/*
 * Declares the two event sources, PUSH and HIGHWAY.
 */
package com.elrefen.messenger.appevent

enum class Origin {
    PUSH,
    HIGHWAY;
}
