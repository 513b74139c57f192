/*
 * Boolean predicate backed by a tweak flag. test and invoke each query tweakRepository for the
 * same TweakId on every call, with no caching, so the result follows repository changes.
 */
package unnamed;

import com.elrefen.storage.tweaks.domain.TweakId;

public final class MedalliaEnabledTweak implements BooleanPredicate {
    public final TweakRepository tweakRepository;

    public MedalliaEnabledTweak(TweakRepository tweakRepository) {
        this.tweakRepository = tweakRepository;
    }

    @Override
    public final boolean test(boolean t) {
        Optional tweak = this.tweakRepository.get(TweakId.IS_MEDALLIA_ENABLED);
        Object fallback = Boolean.FALSE;
        Object value = tweak.value;
        // A null value yields false; a non-null value is cast to Boolean, so a value of any other
        // type throws ClassCastException.
        return (Boolean) (value != null ? value : fallback);
    }

    @Override
    public final boolean invoke() {
        Optional tweak = this.tweakRepository.get(TweakId.IS_MEDALLIA_ENABLED);
        Object fallback = Boolean.FALSE;
        Object value = tweak.value;
        return (Boolean) (value != null ? value : fallback);
    }

}
