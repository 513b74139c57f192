package unnamed

/**
 * Why loading a widget's info failed. keepsCachedInfo tells whether the last good info of the widget
 * stays cached (passing failures) or is dropped (the subscription or access no longer holds).
 */
sealed class WidgetInfoErrorFlag(val keepsCachedInfo: Boolean)

/** The request could not reach the server. */
object ConnectionErrorFlag : WidgetInfoErrorFlag(true)

/** The session is no longer authorised to read the subscription. */
object AuthErrorFlag : WidgetInfoErrorFlag(false)

/** A failure worth retrying later, such as a server error or an empty answer. */
object RetryableErrorFlag : WidgetInfoErrorFlag(true)

/** A failure that retrying will not mend. */
object NoRetryableErrorFlag : WidgetInfoErrorFlag(false)

/** The subscription behind the widget has changed. */
object SubscriptionChangedFlag : WidgetInfoErrorFlag(false)

/** The subscription has no package that the widget shows. */
object PackageNotFoundFlag : WidgetInfoErrorFlag(false)

/** The subscription behind the widget no longer exists. */
object SubscriptionNotFoundFlag : WidgetInfoErrorFlag(false)
