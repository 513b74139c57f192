package unnamed

/**
 * Told when an assistant state screen's end animation has finished, so the next screen can take
 * its place.
 */
interface AnimationEndListener {
    fun onAnimationEnd()
}
