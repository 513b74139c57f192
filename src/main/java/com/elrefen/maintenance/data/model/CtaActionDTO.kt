/*
 * Sealed base of CTA actions; type is only a constructor parameter, not a stored property.
 */
package com.elrefen.maintenance.data.model

import com.squareup.moshi.Json

sealed class CtaActionDTO(@Json(name = "type") type: String)
