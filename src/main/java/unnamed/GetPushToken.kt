package unnamed

/** The device's push token, or null when there is none. */
interface GetPushToken {
    suspend operator fun invoke(): String?
}
