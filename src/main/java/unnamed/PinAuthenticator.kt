package unnamed

import com.elrefen.securesession.Mode

/**
 * Starts an authentication of the PIN screen for a mode; the PIN screen calls it with UNLOCK and
 * an empty PIN to begin a fingerprint unlock.
 */
fun interface PinAuthenticator {
    fun authenticate(mode: Mode, pin: String)
}
