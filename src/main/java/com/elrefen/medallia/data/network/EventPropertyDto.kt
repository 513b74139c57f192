/*
 * Base type for event property DTOs, parameterised by the type of their value.
 */
package com.elrefen.medallia.data.network

import com.squareup.moshi.Json

/**
 * The TYPE string is only a constructor parameter, so it is not stored on the object.
 */
abstract class EventPropertyDto<out T : Any>(@Json(name = "TYPE") type: String)
