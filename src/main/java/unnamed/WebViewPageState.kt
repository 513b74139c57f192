package unnamed

import com.elrefen.web.TitleSource

/**
 * The page part of the web view's state: where its title comes from and the page metadata.
 */
data class WebViewPageState(
    val titleSource: TitleSource = TitleSource.Page,
    val metadata: WebViewPageMetadata = WebViewPageMetadata(),
)

/**
 * Metadata read from the loaded page.
 */
data class WebViewPageMetadata(val title: String? = null)
