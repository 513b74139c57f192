package unnamed

/** A step that the flow's view tells when the soft keyboard shows or hides. */
interface KeyboardVisibilityListener
