/*
 * A snack bar action with display text, an optional content description and a handler. Equality
 * and hashing are by value over all three fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SnackBarAction {
    public final String text;
    public final String contentDescription;
    public final SnackBarActionHandler action;

    /**
     * Only text is null-checked. contentDescription may be null, and action is stored without a
     * check.
     */
    public SnackBarAction(String text, String contentDescription, SnackBarActionHandler action) {
        Intrinsics.checkNotNullParameter(text, "text");
        this.text = text;
        this.contentDescription = contentDescription;
        this.action = action;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof SnackBarAction) {
            SnackBarAction other = (SnackBarAction) obj;
            // Text and description use null-aware equality, while the action is compared with its
            // own equals.
            return Intrinsics.areEqual(this.text, other.text) && Intrinsics.areEqual(this.contentDescription, other.contentDescription) && this.action.equals(other.action);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int result = this.text.hashCode() * 31;
        String description = this.contentDescription;
        // Combines text, description (0 when null) and action with the 31 multiplier. These are
        // the same fields that equals compares.
        return this.action.hashCode() + ((result + (description == null ? 0 : description.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        // StringConcat2 builds the prefix, and then the action and the closing parenthesis are
        // appended.
        return StringConcat2.concat("SnackBarActionWithText(text=", this.text, ", contentDescription=", this.contentDescription, ", action=").append(this.action).append(")").toString();
    }
}
