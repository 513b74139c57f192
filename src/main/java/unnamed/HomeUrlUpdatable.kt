package unnamed

/**
 * A screen whose web content starts from a home URL that can change while it is shown.
 */
interface HomeUrlUpdatable {
    fun updateHomeUrl(homeUrl: String)
}
