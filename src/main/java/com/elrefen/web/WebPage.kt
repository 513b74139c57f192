package com.elrefen.web

/**
 * What a web screen's page is showing, as its debug overlay reads it: the URL, the load state, the
 * title candidates, the URLs visited so far and the cookies and query parameters of the page.
 */
class WebPage(
    var url: String? = null,
    var state: WebPageState = WebPageState.Loading.Initializing,
    val titles: Titles = Titles(),
    val visitedUrls: MutableList<String> = mutableListOf(),
    val cookies: MutableList<String> = mutableListOf(),
    val queryParameters: MutableList<String> = mutableListOf(),
) {
    /** The titles each source would give the toolbar; null where a source gives none. */
    class Titles(
        var errorTitle: String? = null,
        var bridgeTitle: String? = null,
        var bridgeExpandedTitle: String? = null,
        var fixedTitle: String? = null,
        var keepTitle: String? = null,
        var pageTitle: String? = null,
    )
}
