package unnamed

/**
 * The highway's own events (requests and steps); it is merged with the socket's events before the
 * capabilities see them.
 */
class EventStream<T> : Subject<T>()
