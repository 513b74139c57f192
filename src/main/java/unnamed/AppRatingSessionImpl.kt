package unnamed

/** Starting an app rating session starts the survey cool-down period. */
class AppRatingSessionImpl(private val setCoolDownPeriodStart: SetCoolDownPeriodStart) : AppRatingSession {
    override fun start() = setCoolDownPeriodStart()
}
