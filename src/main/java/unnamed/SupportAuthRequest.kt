package unnamed

/**
 * Base of the support area's screens: a [BaseActivity] that does not start the connectivity
 * diagnostics when it starts (AuthRequest.onStart), since the support flows run their own.
 */
abstract class SupportAuthRequest : BaseActivity()
