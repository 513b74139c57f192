/*
 * Abstract base type used for the action field of CallToActionDTO.
 */
package com.elrefen.inappmessages.network.model

import com.squareup.moshi.Json

abstract class ActionDTO(@Json(name = "type") type: String)
