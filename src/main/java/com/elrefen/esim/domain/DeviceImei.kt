/*
 * Wraps one IMEI string, as fetched through GetDeviceImei.
 */
package com.elrefen.esim.domain

internal data class DeviceImei(val imei: String)
