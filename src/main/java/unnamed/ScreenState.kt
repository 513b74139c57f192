package unnamed

/** Outcome of a screen's one-off call: it went through or it failed. */
sealed class ScreenState {
    object Success : ScreenState()
    object Error : ScreenState()
}
