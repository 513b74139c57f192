package unnamed

/** Where a good rating goes when the server names no link. */
interface RatingNavigator {
    fun navigate()
}
