package unnamed

/**
 * Why renewing the web session failed; any failure to get the session info is [Failed].
 */
sealed class RenewSessionError {
    object Failed : RenewSessionError()
}
