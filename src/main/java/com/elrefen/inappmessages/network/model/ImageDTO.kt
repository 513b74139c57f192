/*
 * Abstract base for image payloads; subclasses pass their fixed type tag.
 */
package com.elrefen.inappmessages.network.model

import com.squareup.moshi.Json

abstract class ImageDTO(@Json(name = "type") type: String)
