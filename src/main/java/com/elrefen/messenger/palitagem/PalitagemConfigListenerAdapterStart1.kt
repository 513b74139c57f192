/*
 * Constructing this ApiResult handler throws NullPointerException from its initializer, and invoke
 * throws the same.
 */
package com.elrefen.messenger.palitagem

import unnamed.ApiResult

internal class PalitagemConfigListenerAdapterStart1 : (ApiResult<*, *>) -> Unit {
    init {
        throw NullPointerException()
    }

    override fun invoke(onSuccess: ApiResult<*, *>) {
        throw NullPointerException()
    }
}
