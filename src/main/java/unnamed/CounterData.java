/*
 * Immutable value holding the title, subtitle, amount, descriptions, progress and billing date for
 * one counter. equals, hashCode and toString each cover all seven fields in the same order, so two
 * instances with equal fields compare equal and hash alike.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class CounterData {
    public final ProgressData progressData;
    public final DisplayKey amount;
    public final String amountDescription;
    public final String title;
    public final String subtitle;
    public final String textWhenNotAmount;
    public final BillingDate billingDate;

    /**
     * Stores references as given; no argument is checked for null here.
     */
    public CounterData(String title, String subtitle, DisplayKey amount, String amountDescription, String textWhenNotAmount, ProgressData progressData, BillingDate billingDate) {
        this.title = title;
        this.subtitle = subtitle;
        this.amount = amount;
        this.amountDescription = amountDescription;
        this.textWhenNotAmount = textWhenNotAmount;
        this.progressData = progressData;
        this.billingDate = billingDate;
    }

    /**
     * Compares fields one at a time and returns false at the first mismatch. Intrinsics.areEqual
     * counts two nulls as equal and otherwise defers to equals.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CounterData)) {
            return false;
        }
        CounterData counterData = (CounterData) obj;
        if (!Intrinsics.areEqual(this.title, counterData.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subtitle, counterData.subtitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.amount, counterData.amount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.amountDescription, counterData.amountDescription)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.textWhenNotAmount, counterData.textWhenNotAmount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.progressData, counterData.progressData)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.billingDate, counterData.billingDate)) {
            return false;
        }
        return true;
    }

    /**
     * title is dereferenced directly, so hashing needs a non-null title, while every other field
     * adds 0 when null. The running total is multiplied by 31 after each of the first six fields
     * and the last field is added without a multiply. For a title hash h with all other fields
     * null, the result is h * 31^6, wrapping on int overflow.
     */
    public final int hashCode() {
        int result = this.title.hashCode() * 31;
        String subtitle = this.subtitle;
        result = (result + (subtitle == null ? 0 : subtitle.hashCode())) * 31;
        DisplayKey amount = this.amount;
        result = (result + (amount == null ? 0 : amount.hashCode())) * 31;
        String amountDescription = this.amountDescription;
        result = (result + (amountDescription == null ? 0 : amountDescription.hashCode())) * 31;
        String textWhenNotAmount = this.textWhenNotAmount;
        result = (result + (textWhenNotAmount == null ? 0 : textWhenNotAmount.hashCode())) * 31;
        ProgressData progressData = this.progressData;
        result = (result + (progressData == null ? 0 : progressData.hashCode())) * 31;
        BillingDate billingDate = this.billingDate;
        return result + (billingDate != null ? billingDate.hashCode() : 0);
    }

    /**
     * Produces text such as CounterData(title=T, subtitle=null, amount=..., ...). Null fields
     * print as "null" because StringBuilder.append writes that for null references.
     */
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("CounterData(title=");
        stringBuilder.append(this.title);
        stringBuilder.append(", subtitle=");
        stringBuilder.append(this.subtitle);
        stringBuilder.append(", amount=");
        stringBuilder.append(this.amount);
        stringBuilder.append(", amountDescription=");
        stringBuilder.append(this.amountDescription);
        stringBuilder.append(", textWhenNotAmount=");
        stringBuilder.append(this.textWhenNotAmount);
        stringBuilder.append(", progressData=");
        stringBuilder.append(this.progressData);
        stringBuilder.append(", billingDate=");
        stringBuilder.append(this.billingDate);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
