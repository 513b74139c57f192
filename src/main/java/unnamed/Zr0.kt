package unnamed

/**
 * The subscription to the header stream, kept so it can be disposed.
 */
typealias Zr0 = Disposable2
