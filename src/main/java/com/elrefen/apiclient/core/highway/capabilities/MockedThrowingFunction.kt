/*
 * A response-headers handler that throws NullPointerException on every invocation, whatever the
 * event holds.
 */
package com.elrefen.apiclient.core.highway.capabilities

import unnamed.ResponseHeadersEvent

class MockedThrowingFunction : (ResponseHeadersEvent) -> Unit {
    override fun invoke(event: ResponseHeadersEvent) {
        val body = event.body
        throw NullPointerException()
    }
}
