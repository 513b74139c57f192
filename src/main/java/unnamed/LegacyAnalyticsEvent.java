/*
 * Analytics event made of a category, an action and an optional label, with equality, hashing and
 * a text form over those three fields. Its toString also prints a value entry, which is always
 * null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class LegacyAnalyticsEvent {

    public final String action;
    public final String category;
    public final String label;

    /**
     * Bit 4 of mask discards the given label and stores null; for example, mask 4 with label "x"
     * gives a null label, while mask 0 keeps "x". No other bit is read here.
     */
    public LegacyAnalyticsEvent(int mask, String category, String action, String label) {
        Intrinsics.checkNotNullParameter(action, "action");
        String labelOrDefault = (mask & 4) != 0 ? null : label;
        this.category = category;
        this.action = action;
        this.label = labelOrDefault;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        } else if(!(other instanceof LegacyAnalyticsEvent)) {
            return false;
        } else if(!this.category.equals(((LegacyAnalyticsEvent)other).category)) {
            return false;
        } else if(!Intrinsics.areEqual(this.action, ((LegacyAnalyticsEvent)other).action)) {
            return false;
        } else {
            return Intrinsics.areEqual(this.label, ((LegacyAnalyticsEvent)other).label);
        }
    }

    @Override
    public final int hashCode() {
        int result = HashCombiner2.combine(this.category.hashCode() * 31, 31, this.action);
        String label = this.label;
        // The label hash, or 0 when the label is null, is added before the final multiply by 31,
        // so that multiply applies to the whole sum.
        return (result + (label == null ? 0 : label.hashCode())) * 31;
    }

    @Override
    public final String toString() {
        String category = this.category;
        String action = this.action;
        String label = this.label;
        StringBuilder builder = new StringBuilder("LegacyAnalyticsEvent(category=");
        builder.append(category);
        builder.append(", action=");
        builder.append(action);
        builder.append(", label=");
        builder.append(label);
        builder.append(", value=");
        // Always prints "value=null", because no value field exists.
        builder.append((Object) null);
        builder.append(')');
        return builder.toString();
    }
}
