/*
 * Runs a consents processor on a payload, both stored at construction.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ConsentsApplier {
    public final Object consentsManager;
    public final Object tweakRepository;

    public ConsentsApplier(ConsentsManager consentsManager, TweakRepository tweakRepository) {
        Intrinsics.checkNotNullParameter(consentsManager, "consentsManager");
        Intrinsics.checkNotNullParameter(tweakRepository, "tweakRepository");
        this.consentsManager = consentsManager;
        this.tweakRepository = tweakRepository;
    }

    /**
     * Casts both fields, so it needs the processor and payload that the second constructor stores;
     * any other objects there throw ClassCastException.
     */
    public void applyConsents() {
        ((ConsentsProcessor) this.consentsManager).process((ConsentsPayload) this.tweakRepository);
    }

    public ConsentsApplier(ConsentsProcessor consentsProcessor, ConsentsPayload payload) {
        this.consentsManager = consentsProcessor;
        this.tweakRepository = payload;
    }
}
