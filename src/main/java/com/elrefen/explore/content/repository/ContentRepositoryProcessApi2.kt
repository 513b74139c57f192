/*
 * A function over ExploreContentApiError whose invoke throws NullPointerException without reading
 * the error it receives.
 */
package com.elrefen.explore.content.repository

import com.elrefen.explore.content.network.ExploreContentApiError
import kotlin.jvm.functions.Function1

internal class ContentRepositoryProcessApi2 : Function1<ExploreContentApiError, Any> {
    override fun invoke(error: ExploreContentApiError): Any {
        throw NullPointerException()
    }
}
