/*
 * Value holder for the parts of a transition: fade and slide parameters, a hold flag and a map of
 * further effects. equals, hashCode and toString are written by hand over these fields.
 */
package unnamed;
import kotlin.collections.EmptyMap;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class TransitionData {
    public final FadeParams fade;

    public final SlideState slide;

    public final boolean hold;

    public final Map<Object, Object> effectsMap;

    public TransitionData(FadeParams fadeParams, SlideState slideState, ByteBufferFileEncoder byteBufferFileEncoder, ExpirationTracker expirationTracker, boolean hold, Map<Object, Object> map) {
        this.fade = fadeParams;
        this.slide = slideState;
        this.hold = hold;
        this.effectsMap = map;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TransitionData)) {
            return false;
        }
        TransitionData transitionData = (TransitionData) obj;
        if (!Intrinsics.areEqual(this.fade, transitionData.fade)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.slide, transitionData.slide)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) null, null)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) null, null)) {
            return false;
        }
        if (this.hold != transitionData.hold) {
            return false;
        }
        if (!Intrinsics.areEqual(this.effectsMap, transitionData.effectsMap)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        FadeParams fadeParams = this.fade;
        int iHashCode = (fadeParams == null ? 0 : fadeParams.hashCode()) * 31;
        SlideState slideState = this.slide;
        // The hash folds fade and slide with factor 31, with a null contributing 0. It then
        // multiplies in two zero terms, combines the hold flag through HashCombiner and adds the
        // map's hash.
        return this.effectsMap.hashCode() + HashCombiner.combine(((((iHashCode + (slideState != null ? slideState.hashCode() : 0)) * 31) + 0) * 31 + 0) * 31, 31, this.hold);
    }

    @Override
    public final String toString() {
        return "TransitionData(fade=" + this.fade + ", slide=" + this.slide + ", changeSize=" + ((Object) null) + ", scale=" + ((Object) null) + ", hold=" + this.hold + ", effectsMap=" + this.effectsMap + ')';
    }

    /**
     * Defaults constructor: each bit of the mask swaps one argument for its default, 1 fade, 2
     * slide, 4 encoder and 8 tracker to null, and 32 map to the empty map. Hold has no argument
     * here and is true unless bit 16 is set. For example, mask 3 gives null fade and slide, hold
     * true and the passed map.
     */
    public TransitionData(FadeParams fadeParams, SlideState slideState, ByteBufferFileEncoder byteBufferFileEncoder, ExpirationTracker expirationTracker, LinkedHashMap linkedHashMap, int i) {
        this((i & 1) != 0 ? null : fadeParams, (i & 2) != 0 ? null : slideState, (i & 4) != 0 ? null : byteBufferFileEncoder, (i & 8) != 0 ? null : expirationTracker, (i & 16) == 0, (i & 32) != 0 ? EmptyMap.INSTANCE : linkedHashMap);
    }
}
