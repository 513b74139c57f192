package unnamed

/**
 * An error the account widgets render. Open to Java and Kotlin subclasses; each kind is a single
 * shared instance, compared by equals.
 */
abstract class WidgetError
