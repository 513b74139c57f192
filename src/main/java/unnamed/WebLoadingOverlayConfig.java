/*
 * Immutable value object holding settings for a web loading overlay: animation flags, loop and
 * description timing, a timeout, the description texts, and back-button behaviour. One constructor
 * fills in fixed defaults and the other takes every field. equals, hashCode and toString all cover
 * the same eight fields, so two configs that compare equal also hash equally.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class WebLoadingOverlayConfig {
    public final boolean closeOnBackButtonPressAfterFinish;
    public final long descriptionDurationMs;
    /**
     * The constructor stores the caller's list reference as given, and equality, hashing and the
     * string form all read its contents.
     */
    public final List<String> descriptions;
    public final boolean inAnimation;
    public final long minimumLoopDurationMs;
    public final boolean outAnimation;
    public final boolean stopAnimationCycle;
    public final long timeoutMs;

    public WebLoadingOverlayConfig(int mask) {
        // Builds the default config whatever int is passed: both animations off, a 0 ms minimum
        // loop, the animation cycle stopped, the shared default descriptions, 3000 ms per
        // description, a 20000 ms timeout, and closing on back press after finish.
        this(false, false, 0L, true, DescriptionDefaults.DESCRIPTIONS, 3000L, 20000L, true);
    }

    public WebLoadingOverlayConfig(boolean inAnimation, boolean outAnimation, long minimumLoopDurationMs, boolean stopAnimationCycle, List<String> descriptions, long descriptionDurationMs, long timeoutMs, boolean closeOnBackButtonPressAfterFinish) {
        this.inAnimation = inAnimation;
        this.outAnimation = outAnimation;
        this.minimumLoopDurationMs = minimumLoopDurationMs;
        this.stopAnimationCycle = stopAnimationCycle;
        this.descriptions = descriptions;
        this.descriptionDurationMs = descriptionDurationMs;
        this.timeoutMs = timeoutMs;
        this.closeOnBackButtonPressAfterFinish = closeOnBackButtonPressAfterFinish;
    }

    /**
     * Compares all eight fields; the descriptions list is compared through Intrinsics.areEqual, so its
     * element contents decide equality rather than list identity.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WebLoadingOverlayConfig)) {
            return false;
        }
        WebLoadingOverlayConfig that = (WebLoadingOverlayConfig) other;
        if (this.inAnimation != that.inAnimation) {
            return false;
        }
        if (this.outAnimation != that.outAnimation) {
            return false;
        }
        if (this.minimumLoopDurationMs != that.minimumLoopDurationMs) {
            return false;
        }
        if (this.stopAnimationCycle != that.stopAnimationCycle) {
            return false;
        }
        if (!Intrinsics.areEqual(this.descriptions, that.descriptions)) {
            return false;
        }
        if (this.descriptionDurationMs != that.descriptionDurationMs) {
            return false;
        }
        if (this.timeoutMs != that.timeoutMs) {
            return false;
        }
        if (this.closeOnBackButtonPressAfterFinish != that.closeOnBackButtonPressAfterFinish) {
            return false;
        }
        return true;
    }

    /**
     * Chains each field into the running hash in the same order as equals, with 31 as the
     * multiplier, so configs that equals treats as equal produce the same hash.
     */
    public int hashCode() {
        int result = Boolean.hashCode(this.inAnimation);
        int result2 = HashCombiner.hashWith(result * 31, 31, this.outAnimation);
        int hashCode = LongHashUtils.combine(this.minimumLoopDurationMs, result2, 31);
        int result3 = HashCombiner.hashWith(hashCode, 31, this.stopAnimationCycle);
        int result4 = ListHashCombiner.combine(this.descriptions, result3, 31);
        int descriptionDurationMs2 = LongHashUtils.combine(this.descriptionDurationMs, result4, 31);
        // The last flag's hash is added to the combined value of the earlier fields rather than
        // passed through a combine helper.
        return Boolean.hashCode(this.closeOnBackButtonPressAfterFinish) + LongHashUtils.combine(this.timeoutMs, descriptionDurationMs2, 31);
    }

    /**
     * Produces "WebLoadingOverlayConfig(inAnimation=false, ...)" with the fields in declaration
     * order. The list is printed through its own toString.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("WebLoadingOverlayConfig(inAnimation=");
        sb.append(this.inAnimation);
        sb.append(", outAnimation=");
        sb.append(this.outAnimation);
        sb.append(", minimumLoopDurationMs=");
        sb.append(this.minimumLoopDurationMs);
        sb.append(", stopAnimationCycle=");
        sb.append(this.stopAnimationCycle);
        sb.append(", descriptions=");
        sb.append(this.descriptions);
        sb.append(", descriptionDurationMs=");
        sb.append(this.descriptionDurationMs);
        sb.append(", timeoutMs=");
        sb.append(this.timeoutMs);
        sb.append(", closeOnBackButtonPressAfterFinish=");
        // The helper appends the last flag and the closing parenthesis, then returns the finished
        // string.
        return StateFactory2.appendFlagAndText(sb, this.closeOnBackButtonPressAfterFinish, ")");
    }
}
