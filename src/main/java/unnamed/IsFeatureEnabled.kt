package unnamed

import com.elrefen.storage.tweaks.domain.TweakId

/** Whether a feature is switched on by its tweak; a tweak nobody set leaves it off. */
class IsFeatureEnabled(private val tweakRepository: TweakRepository, private val tweakId: TweakId) {
    operator fun invoke(): Boolean = tweakRepository.get(tweakId).value as? Boolean ?: false
}
