package unnamed

import android.content.SharedPreferences

/** Starts Medallia's cool-down period now: no survey is offered again until it has passed. */
class SetCoolDownPeriodStart(private val preferences: SharedPreferences, private val clock: Clock) {
    operator fun invoke() {
        preferences.edit().putLong(MedalliaKeys.MEDALLIA_COOLDOWN_PERIOD_START.toString(), clock.currentTimeMillis()).apply()
    }
}
