package unnamed

/**
 * Holds the Datamob client the registration uses.
 */
class DatamobClientProvider(val client: DatamobClient)
