/*
 * Declares a contract for querying connection details: the kind of link, a permission state, the
 * mobile generation as an ApiResult typed with GetConnectionInfoError, whose only constant is
 * PERMISSION_REQUIRED, and an optional network name.
 */
package com.elrefen.web.adapter

import unnamed.ApiResult

interface GetConnectionInfo {

    /**
     * value ranks the levels from 0 for NONE to 4 for GREAT, so a larger value means a stronger
     * level.
     */
    enum class SignalStrengthLevel(val value: Int) {
        NONE(0), POOR(1), MODERATE(2), GOOD(3), GREAT(4);

        companion object
    }

    enum class ConnectionType {
        WIFI, MOBILE, OTHER, NONE;
    }

    enum class MobileConnectionType {
        MOBILE_2G, MOBILE_3G, MOBILE_4G, MOBILE_5G, OTHER;
    }

    enum class GetConnectionInfoError {
        PERMISSION_REQUIRED
    }

    fun getConnectionType(): ConnectionType
    suspend fun getPermissionState(): Enum<*>
    fun getConnectionResult(): ApiResult<GetConnectionInfoError, MobileConnectionType>
    fun getNetworkName(): String?
}
