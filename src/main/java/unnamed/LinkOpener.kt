package unnamed

/** Opens a link. */
interface LinkOpener {
    fun open(url: String)
}
