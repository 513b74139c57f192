package unnamed

/** The rating dialog's tracker; the dialog calls none of its members. */
class RatingTracker
