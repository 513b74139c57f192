/*
 * Abstract base for message modules; subclasses pass their fixed type tag.
 */
package com.elrefen.inappmessages.network.model

import com.squareup.moshi.Json

abstract class ModuleDTO(@Json(name = "type") type: String)
