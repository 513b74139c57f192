package unnamed

/**
 * The Datamob registration's data: the provider of the client that registers the user.
 */
class DatamobRegistrationRepository(val flowData: DatamobClientProvider)
