/*
 * Serializable stack of navigation modes. getTopMode peeks without popping and throws
 * EmptyStackException if the stack passed in is empty.
 */
package com.elrefen.web

import com.elrefen.web.domain.WebNavigationMode
import java.io.Serializable
import java.util.Stack

open class WebNavigationStack : Serializable {
    val modes: Stack<WebNavigationMode>

    constructor(mode: WebNavigationMode) {
        modes = Stack()
        modes.push(mode)
    }

    constructor(modes: Stack<WebNavigationMode>) {
        this.modes = modes
    }

    fun getTopMode(): WebNavigationMode = modes.peek()
}
