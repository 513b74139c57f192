/*
 * Immutable value holding a charge's title, amount text and amount colour, with value-based
 * equality, hashing and a readable string.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ExtraCharges {
    public final WidgetColor amountColor;
    public final String title;
    public final String amount;

    public ExtraCharges(WidgetColor amountColor, String title, String amount) {
        // Only amount is null-checked, so title and amountColor may be null.
        Intrinsics.checkNotNullParameter(amount, "amount");
        this.title = title;
        this.amount = amount;
        this.amountColor = amountColor;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ExtraCharges)) {
            return false;
        }
        ExtraCharges extraCharges = (ExtraCharges) obj;
        // Titles and amounts are compared with null-aware equality, but amountColor is compared by
        // identity, so two distinct colour objects make the charges unequal.
        if (!Intrinsics.areEqual(this.title, extraCharges.title) || !Intrinsics.areEqual(this.amount, extraCharges.amount) || this.amountColor != extraCharges.amountColor) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null title or colour hashes as zero, since only amount is checked at construction.
        return (this.amountColor == null ? 0 : this.amountColor.hashCode()) + HashCombiner2.combine((this.title == null ? 0 : this.title.hashCode()) * 31, 31, this.amount);
    }

    @Override
    public final String toString() {
        // The builder starts with the title and amount parts; the colour and the closing
        // parenthesis are appended afterwards, giving for example ExtraCharges(title=Fee,
        // amount=2.00, amountColor=...).
        StringBuilder builder = StringConcat2.concat("ExtraCharges(title=", this.title, ", amount=", this.amount, ", amountColor=");
        builder.append(this.amountColor);
        builder.append(")");
        return builder.toString();
    }
}
