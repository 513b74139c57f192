package unnamed

import android.net.Uri

/** Builds the address an explore url action opens. */
class ExploreUrlBuilder {
    fun build(url: String): Uri = Uri.parse(url)
}
