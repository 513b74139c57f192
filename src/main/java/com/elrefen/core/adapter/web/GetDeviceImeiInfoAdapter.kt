package com.elrefen.core.adapter.web

import com.elrefen.esim.domain.GetDeviceImei
import unnamed.DeviceImeiInfo
import unnamed.GetDeviceImeiInfo
import unnamed.ImeiInfo

/**
 * Wraps the device IMEI use case so callers get a DeviceImeiInfo holding only the IMEI.
 */
class GetDeviceImeiInfoAdapter(private val getDeviceImei: GetDeviceImei) :
    GetDeviceImeiInfo {
  override suspend fun getDeviceImeiInfo(): DeviceImeiInfo {
    val imeiInfo = getDeviceImei.execute()
    return imeiInfo.mapToDeviceImeiInfo()
  }

  private fun ImeiInfo.mapToDeviceImeiInfo() =
      DeviceImeiInfo(imei)
}
