package unnamed

/**
 * The screen capture setting's view: shows whether capturing the app's screens is allowed.
 */
interface ScreenCaptureView {
    fun updateScreenCaptureSwitch(checked: Boolean)
}
