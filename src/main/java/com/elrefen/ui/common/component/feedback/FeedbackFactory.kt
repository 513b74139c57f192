/*
 * Holds the login, device-info and resource providers and defines the four outcomes a feedback can
 * end with.
 */
package com.elrefen.ui.common.component.feedback

import unnamed.DeviceInfoProvider
import unnamed.LoginProcess
import unnamed.ResourceProvider

class FeedbackFactory(
    private val sourceProvider: LoginProcess?,
    private val feedbackProvider: DeviceInfoProvider,
    private val resourceProvider: ResourceProvider,
) {
    enum class Result {
        POSITIVE,
        NEGATIVE,
        CANCEL,
        DISMISS,
    }
}
