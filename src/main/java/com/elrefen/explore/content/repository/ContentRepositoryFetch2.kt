/*
 * A one-argument function over a nullable FetchResult whose invoke throws NullPointerException
 * without reading its argument.
 */
package com.elrefen.explore.content.repository

import kotlin.jvm.functions.Function1
import unnamed.FetchResult

internal class ContentRepositoryFetch2 : Function1<FetchResult?, Any> {
    override fun invoke(cache: FetchResult?): Any {
        throw NullPointerException()
    }
}
