/*
 * Adapts the data source's results into GlobalInfo and SimInfo values. It copies fields one to one
 * and fills a null SIM display name or ICCID with Unknown.
 */
package com.elrefen.esim.data

import unnamed.GlobalInfo
import unnamed.SimInfo

  class DeviceRepository(
    private val dataSource: DeviceInfoDataSource,
) {

   suspend fun getGlobalInfo(): GlobalInfo {
       val info = dataSource.getGlobalInfo()
       return GlobalInfo(
           androidVersion = info.androidVersion,
           isPrivileged = info.isPrivileged,
           imei = info.imei,
           eSimPrivilegedBuildVariant = info.eSimPrivilegedBuildVariant
       )
    }

    suspend fun getSimInfo(): Result<List<SimInfo>> {
        // The outer map acts only on success, so a failure passes through unchanged; the inner map
        // converts each subscription, and an empty list stays empty.
        return dataSource.getSimInfo().map { result ->
            result.map { item ->
                SimInfo(
                    subscriptionId = item.subscriptionId,
                    displayName = item.displayName ?: "Unknown",
                    iccId = item.iccId ?: "Unknown",
                    isEmbedded = item.isEmbedded,
                    isActive = item.isActive,
                )
            }
        }
    }
}
