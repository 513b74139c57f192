/*
 * Pairs a text label with a Boolean-returning Kotlin function and gives the pair value semantics:
 * two instances are equal exactly when both labels and both actions are equal, with null allowed
 * in either field.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class AccessibilityAction<T extends kotlin.Function<? extends Boolean>> {
    public final String label;

    public final T action;

    public AccessibilityAction(String label, T action) {
        this.label = label;
        this.action = action;
    }

    public final String getLabel() {
        return this.label;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AccessibilityAction)) {
            return false;
        }
        AccessibilityAction accessibilityAction = (AccessibilityAction) obj;
        if (!Intrinsics.areEqual(this.label, accessibilityAction.label)) {
            return false;
        }
        return Intrinsics.areEqual(this.action, accessibilityAction.action);
    }

    @Override
    public final int hashCode() {
        String str = this.label;
        // The hash is the label hash times 31 plus the action hash, each null counting as 0. A
        // null label with a null action hashes to 0, so equal pairs always hash alike.
        int iHashCode = (str != null ? str.hashCode() : 0) * 31;
        T t = this.action;
        return iHashCode + (t != null ? t.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "AccessibilityAction(label=" + this.label + ", action=" + this.action + ")";
    }
}
