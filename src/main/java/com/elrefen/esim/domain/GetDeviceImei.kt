/*
 * Fetches an IMEI through the source's fetcher and wraps it in DeviceImei.
 */
package com.elrefen.esim.domain

internal class GetDeviceImei(private val imeiSource: ImeiSource) {

    suspend fun fetchImei(): DeviceImei = DeviceImei(imeiSource.source.fetch())
}
