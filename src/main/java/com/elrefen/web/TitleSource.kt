package com.elrefen.web

/**
 * Where the title shown for a web page comes from: the page itself, or a title fixed by the
 * caller that page title changes must not replace.
 */
sealed class TitleSource {

    object Page : TitleSource()

    data class Fixed(val title: String) : TitleSource()
}
