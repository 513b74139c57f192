/*
 * Holds an update link with closeable and availability flags, serializable.
 */
package com.elrefen.appupdate.domain.model

import java.io.Serializable

class AppUpdateData(
    val url: String?,
    val closeable: Boolean,
    val available: Boolean
) : Serializable
