package unnamed

/** The users' data is to be fetched again. The event carries nothing else. */
object UsersDataRefreshEvent
