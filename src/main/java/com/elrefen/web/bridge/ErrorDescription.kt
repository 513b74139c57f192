/*
 * Lists error texts; toString yields the description rather than the constant name.
 */
package com.elrefen.web.bridge

enum class ErrorDescription(val description: String) {
    NO_PAYLOAD("Unknown message with no payload received");
    
    override fun toString(): String = description
}
