/*
 * Turns config changes for one monitored tag into a result stream. Each (id, json) pair from the
 * listener's subject whose id equals tag.tagKey becomes a Value decoded into responseClass, or
 * Empty when its json is null.
 */
package com.elrefen.apiclient.core.highway.usecase

import com.elrefen.apiclient.core.highway.capabilities.ConfigChangeListener
import com.elrefen.apiclient.core.highway.capabilities.MonitoredConfigTag
import unnamed.ApiResult
import unnamed.MoshiJson
import unnamed.Observable

class ListenToConfigChanges (
    private val configChangeListener: ConfigChangeListener,
    private val moshiJson: MoshiJson,
) {
    @Suppress("UNCHECKED_CAST")
    fun <T> listen(tag: MonitoredConfigTag, responseClass: Class<T>): Observable<ApiResult<Unit, T>> =
        configChangeListener.configChangesSubject
            .filter { (id, _) ->
                id == tag.tagKey
            }
            .map { (_, json) ->
                if (json != null) {
                    // The adapter is looked up on each emission, fromJsonValue decodes the
                    // already-parsed value rather than text, and its nullable result is cast to T.
                    ApiResult.Value(
                        moshiJson.moshi
                            .adapter(responseClass)
                            .fromJsonValue(json) as T
                    )
                } else {
                    ApiResult.Empty(Unit)
                }
            }
}
