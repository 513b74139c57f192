package unnamed

import android.net.Uri

/**
 * Matches URIs against lists of hosts.
 */
object UriMatcher {

    /**
     * True when the URI's host equals one of hosts, ignoring case. A URI without a host matches
     * nothing.
     */
    @JvmStatic
    fun matchesAnyHost(hosts: Collection<String>, uri: Uri): Boolean {
        val host = uri.host ?: return false
        return hosts.any { it.equals(host, ignoreCase = true) }
    }
}
