package unnamed;

import com.elrefen.storage.tweaks.domain.TweakId;

/**
 * The stage the app registers its app events and pushes for: the stage tweak when one is set,
 * otherwise the store build's stage.
 */
public final class TweakStage implements GetStage {
    public final TweakRepository tweakRepository;

    public TweakStage(TweakRepository tweakRepository) {
        this.tweakRepository = tweakRepository;
    }

    @Override
    public String get() {
        Object stage = tweakRepository.getTweak(TweakId.STAGE).value;
        return stage instanceof String && !((String) stage).isEmpty() ? (String) stage : "store";
    }
}
