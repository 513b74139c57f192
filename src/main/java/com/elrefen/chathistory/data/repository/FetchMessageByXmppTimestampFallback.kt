/*
 * A no-argument function whose invocation always throws NullPointerException.
 */
package com.elrefen.chathistory.data.repository

private class FetchMessageByXmppTimestampFallback : () -> Unit {
    override fun invoke() {
        throw NullPointerException()
    }

}
