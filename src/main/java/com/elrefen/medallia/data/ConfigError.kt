package com.elrefen.medallia.data

/** Why no Medallia configuration could be given. */
sealed class ConfigError {
    /** Nothing is stored and the API may not be called yet (the app has not finished starting). */
    object NotificationListener : ConfigError()

    /** The API call failed. */
    object ApiFailure : ConfigError()
}
