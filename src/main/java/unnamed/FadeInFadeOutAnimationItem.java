/*
 * Immutable pair of a transition-state key and its ThemeColors2 transition, with value equality so
 * two items with equal key and transition compare and hash equal.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class FadeInFadeOutAnimationItem<T> {
    public final T key;
    public final ThemeColors2 transition;

    public FadeInFadeOutAnimationItem(TransitionState transitionState, ThemeColors2 themeColors2) {
        // Unchecked cast: the stored key is the TransitionState passed in, typed as T.
        this.key = (T) transitionState;
        this.transition = themeColors2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FadeInFadeOutAnimationItem)) {
            return false;
        }
        FadeInFadeOutAnimationItem fadeInFadeOutAnimationItem = (FadeInFadeOutAnimationItem) obj;
        // The key comparison tolerates null through Intrinsics.areEqual, while the transition is
        // compared with its own equals and must be non-null here.
        return Intrinsics.areEqual(this.key, fadeInFadeOutAnimationItem.key) && this.transition.equals(fadeInFadeOutAnimationItem.transition);
    }

    @Override
    public final int hashCode() {
        T t = this.key;
        // Example: key hash 2 and transition hash 5 give 5 + 2*31 = 67; a null key contributes 0.
        return this.transition.hashCode() + ((t == null ? 0 : t.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        return "FadeInFadeOutAnimationItem(key=" + ((Object) this.key) + ", transition=" + this.transition + ')';
    }
}
