/*
 * Fetches the device's eSIM details through GetEsimInfo and copies the eId and iccId into a
 * DeviceEsimInfo, suspending until the lookup returns.
 */
package com.elrefen.core.adapter.web

import com.elrefen.esim.domain.GetEsimInfo
import unnamed.DeviceEsimInfo
import unnamed.EsimInfo
import unnamed.GetDeviceEsimInfo

class GetDeviceEsimInfoAdapter(private val esimDeviceInfo: GetEsimInfo) : GetDeviceEsimInfo {
  override suspend fun getDeviceEsimInfo(): DeviceEsimInfo {
    return esimDeviceInfo.execute().map()

  }

  private fun EsimInfo.map(): DeviceEsimInfo = DeviceEsimInfo(this.eId, this.iccId)
}
