package unnamed

/** A good rating goes to the app's page in the store. */
class RatingNavigatorImpl(private val openStorePage: OpenAppUpdateCommand) : RatingNavigator {
    override fun navigate() = openStorePage.execute()
}
