package unnamed

/** Loads the images of a screen; the support flow's options step holds one. */
interface ImageLoader
