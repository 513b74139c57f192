package unnamed

/** What a web page asks to share: a text, a file's link and the file's name, each optional. */
data class ShareRequest(
    val shareMessage: String?,
    val shareFileUrl: String?,
    val shareFileName: String?,
)
