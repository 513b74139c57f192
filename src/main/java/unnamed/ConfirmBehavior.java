/*
 * Action behavior carrying four texts (title, message, accept text and cancel text), with value
 * equality, hashing and a readable string over all four fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ConfirmBehavior extends ActionBehavior {
    public final String title;
    public final String message;
    public final String acceptText;
    public final String cancelText;

    public ConfirmBehavior(String title, String message, String acceptText, String cancelText) {
        this.title = title;
        this.message = message;
        this.acceptText = acceptText;
        this.cancelText = cancelText;
    }

    @Override
    public final boolean equals(Object other) {
        // Two objects are equal only when the other is a ConfirmBehavior and all four texts match
        // pairwise. The checks stop at the first field that differs.
        if (this == other) {
            return true;
        } else if (!(other instanceof ConfirmBehavior)) {
            return false;
        } else {
            ConfirmBehavior behavior = (ConfirmBehavior) other;
            if (!Intrinsics.areEqual(this.title, behavior.title)) {
                return false;
            } else if (!Intrinsics.areEqual(this.message, behavior.message)) {
                return false;
            } else if (!Intrinsics.areEqual(this.acceptText, behavior.acceptText)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.cancelText, behavior.cancelText);
            }
        }
    }

    @Override
    public final int hashCode() {
        // Folds the four hashes as ((title*31 + message)*31 + acceptText)*31 + cancelText in int
        // arithmetic, so overflow wraps. Objects that are equal by equals get equal hashes.
        int result = this.title.hashCode() * 31;
        int partial = ((result + this.message.hashCode()) * 31 + this.acceptText.hashCode()) * 31;
        return partial + this.cancelText.hashCode();
    }

    @Override
    public final String toString() {
        return "ConfirmBehavior(title=" + this.title + ", message=" + this.message + ", acceptText=" + this.acceptText + ", cancelText=" + this.cancelText + ")";
    }
}
