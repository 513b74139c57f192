package unnamed

/**
 * A [BaseActivity] opened only inside a logged-in session.
 */
abstract class BaseAuthenticatedActivity : BaseActivity()
