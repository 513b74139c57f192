package unnamed

/**
 * The account widget's data source, over the logged account it reads through accountUrlProvider.
 */
class WidgetDataSource(@JvmField val accountUrlProvider: AccountUrlProvider)
