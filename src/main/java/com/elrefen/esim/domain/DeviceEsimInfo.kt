/*
 * Holds whether the device supports eSIM, plus optional device details.
 */
package com.elrefen.esim.domain

data class DeviceEsimInfo(val esimSupported: Boolean, val deviceInfo: String?)
