/*
 * Turns the avatar option the user picked into the next step of the flow. Dismiss and Remove
 * settle the pending job at once. Camera and Gallery first install capture handlers on webBl and
 * then start the matching launcher, which leaves the job for those handlers to settle later.
 */
package com.elrefen.core.adapter.web

import com.elrefen.messenger.shareinchat.gallery.action.MimeType
import unnamed.AvatarFlowResult
import unnamed.AvatarOption
import unnamed.Job

class ImageCaptureResultHandler(
    private val adapter: OpenAvatarFlowAdapter,
    private val deferredResponse: Job<AvatarFlowResult, Exception, Void>
) : (AvatarOption) -> Unit {

    override fun invoke(result: AvatarOption) {
        when (result) {
            AvatarOption.Dismiss -> deferredResponse.resolve(AvatarFlowResult.Cancelled)
            AvatarOption.Remove -> deferredResponse.resolve(AvatarFlowResult.Removed)
            AvatarOption.Camera -> {
                // The handlers are set before the launch so they are already in place when the
                // capture reports a path or a cancellation.
                adapter.webBl.let {
                    it.onImagePathCaptured = ImageCapturePathHandler(adapter, deferredResponse, "file://")
                    it.onImageCaptureCancelled = ImageCaptureCancelHandler(deferredResponse)
                }
                adapter.cameraLauncher.launch()
            }
            AvatarOption.Gallery -> {
                adapter.webBl.let {
                    // Gallery paths are passed through as they are, with an empty prefix.
                    it.onImagePathCaptured = ImageCapturePathHandler(adapter, deferredResponse, "")
                    it.onImageCaptureCancelled = ImageCaptureCancelHandler(deferredResponse)
                }
                // Only image MIME types are offered to the picker.
                adapter.galleryLauncher.launch(arrayOf(MimeType.ALL_IMAGES.value))
            }
        }
    }

}
