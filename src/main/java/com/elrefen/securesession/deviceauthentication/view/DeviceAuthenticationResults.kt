package com.elrefen.securesession.deviceauthentication.view

/*
 * The results of the device authentication the screens start, handed to their presenters.
 */

fun DeviceAuthenticationActivity.onDeviceAuthenticationSuccess() = presenter.onAuthenticationSucceeded()

fun DeviceAuthenticationActivity.onDeviceAuthenticationFailure() = presenter.onAuthenticationFailed()

fun DeviceAuthenticationUnlockActivity.onDeviceAuthenticationSuccess() = presenter.onAuthenticationSucceeded()

fun DeviceAuthenticationUnlockActivity.onDeviceAuthenticationFailure() = presenter.onAuthenticationFailed()
