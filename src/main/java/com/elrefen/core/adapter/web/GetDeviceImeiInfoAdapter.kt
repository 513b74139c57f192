/*
 * Suspends while GetDeviceImei fetches the IMEI, then wraps that value in a DeviceImeiInfo.
 */
package com.elrefen.core.adapter.web

import com.elrefen.esim.domain.DeviceImei
import com.elrefen.esim.domain.GetDeviceImei
import unnamed.DeviceImeiInfo
import unnamed.GetDeviceImeiInfo

/**
 * The constructor is internal, so only code in this module can create the adapter.
 */
class GetDeviceImeiInfoAdapter internal constructor(private val getDeviceImei: GetDeviceImei) :
    GetDeviceImeiInfo {
  override suspend fun getDeviceImeiInfo(): DeviceImeiInfo {
    val imeiInfo = getDeviceImei.fetchImei()
    return imeiInfo.mapToDeviceImeiInfo()
  }

  private fun DeviceImei.mapToDeviceImeiInfo() =
      DeviceImeiInfo(imei)
}
