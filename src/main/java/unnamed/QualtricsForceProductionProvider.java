/*
 * Supplies the value of the QUALTRICS_SHOULD_FORCE_PRODUCTION_PROJECT tweak from the repository.
 * When the tweak holds no value, it falls back to Boolean.FALSE.
 */
package unnamed;

import com.elrefen.storage.tweaks.domain.TweakId;
import kotlin.jvm.internal.Intrinsics;

public final class QualtricsForceProductionProvider implements Provider22 {
    public final TweakRepository repository;

    public QualtricsForceProductionProvider(TweakRepository tweakRepository) {
        Intrinsics.checkNotNullParameter(tweakRepository, "tweakRepository");
        this.repository = tweakRepository;
    }

    @Override
    public final Object invoke() {
        Optional tweak = this.repository.get(TweakId.QUALTRICS_SHOULD_FORCE_PRODUCTION_PROJECT);
        Boolean bool = Boolean.FALSE;
        Object value = tweak.value;
        if (value != null) {
            // A stored value is returned as is, with no check that it is a Boolean.
            return value;
        }
        return bool;
    }
}
