/*
 * Base class for explore detail responses, whose subclasses pass a type string; that string is
 * only a constructor parameter and is not kept as a property.
 */
package com.elrefen.explore.detail.network

import com.squareup.moshi.Json

abstract class ExploreDetailApiResponse(
  @Json(name = "type") type: String
)
