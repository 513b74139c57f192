/*
 * Base for requests that carry a session token in their JSON body and pass the remaining settings
 * unchanged to ApiRequest.
 */
package com.elrefen.messenger.global.novum.network.operation

import com.squareup.moshi.Json
import unnamed.ApiRequest

abstract class AsyncStatusRequest<R : AsyncResponse>(
        @Json(name = "sessionToken")
        val sessionToken: String,
        agent: String,
        version: String,
        method: String,
        responseClass: Class<R>,
        authenticated: Boolean
) : ApiRequest<R>(agent, version, method, responseClass, authenticated)
