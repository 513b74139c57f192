package unnamed

/** A full data push whose payload could not be read: no known type, or a body that did not parse. */
object ProcessingError
