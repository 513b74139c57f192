package unnamed

/** What the brand of this build changes in shared screens. */
object BrandFeatures {
    /** The brand shows its own icon on the web error screen; this build uses the standard one. */
    const val hasCustomErrorIcon: Boolean = false
}
