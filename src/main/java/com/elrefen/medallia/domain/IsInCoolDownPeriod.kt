package com.elrefen.medallia.domain

import android.content.SharedPreferences
import com.elrefen.storage.tweaks.domain.TweakId
import unnamed.Clock
import unnamed.MedalliaKeys
import unnamed.TweakRepository

/**
 * Whether Medallia's cool-down period is running: now is before its start plus its length. The
 * length is the tweak's, in seconds, when set; otherwise the stored one, 24 hours by default. A
 * period that never started has started at 0, so it is over.
 */
class IsInCoolDownPeriod(
    private val preferences: SharedPreferences,
    private val tweakRepository: TweakRepository,
    private val clock: Clock
) {
    operator fun invoke(): Boolean {
        val start = preferences.getLong(MedalliaKeys.MEDALLIA_COOLDOWN_PERIOD_START.toString(), 0L)
        val tweakSeconds = tweakRepository.get(TweakId.MEDALLIA_COOL_DOWN_PERIOD_DURATION).value as String?
        val duration = tweakSeconds?.toLong()?.times(1_000)
            ?: preferences.getLong(MedalliaKeys.MEDALLIA_COOLDOWN_PERIOD_DURATION.toString(), DEFAULT_DURATION_MILLIS)
        return clock.currentTimeMillis() < start + duration
    }

    private companion object {
        const val DEFAULT_DURATION_MILLIS = 86_400_000L
    }
}
