/*
 * Value object for one invoice row: title, tag, amount text, amount color and amount description,
 * with equality, hashing and text built from all five fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class Invoice {
   public final String title;
   public final InvoiceTag tag;
   public final String amount;
   public final WidgetColor amountColor;
   public final String amountDescription;

   public Invoice(String title, InvoiceTag tag, String amount, WidgetColor amountColor, String amountDescription) {
      this.title = title;
      this.tag = tag;
      this.amount = amount;
      this.amountColor = amountColor;
      this.amountDescription = amountDescription;
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      }
      // The class is final, so this instanceof check admits only Invoice itself.
      if (!(o instanceof Invoice)) {
         return false;
      }
      Invoice other = (Invoice) o;
      if (!Intrinsics.areEqual(title, other.title)) {
         return false;
      }
      if (!Intrinsics.areEqual(tag, other.tag)) {
         return false;
      }
      if (!Intrinsics.areEqual(amount, other.amount)) {
         return false;
      }
      // amountColor is compared by reference, unlike the other fields, which use null-safe equals.
      if (amountColor != other.amountColor) {
         return false;
      }
      if (!Intrinsics.areEqual(amountDescription, other.amountDescription)) {
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      String title = this.title;
      // Standard 31-based hash where a null field adds 0; e.g. title "a" (hash 97) with every
      // other field null gives 97 * 31^4 = 89581537.
      int result = (title == null ? 0 : title.hashCode()) * 31;
      InvoiceTag tag = this.tag;
      result = (result + (tag == null ? 0 : tag.hashCode())) * 31;
      String amount = this.amount;
      result = (result + (amount == null ? 0 : amount.hashCode())) * 31;
      WidgetColor amountColor = this.amountColor;
      result = (result + (amountColor == null ? 0 : amountColor.hashCode())) * 31;
      String amountDescription = this.amountDescription;
      return result + (amountDescription != null ? amountDescription.hashCode() : 0);
   }

   @Override
   public final String toString() {
      // Appends every field but the last, then hands amountDescription and the closing ")" to
      // ToStrings.finish.
      return ToStrings.finish(new StringBuilder("Invoice(title=").append(title).append(", tag=").append(tag).append(", amount=")
            .append(amount).append(", amountColor=").append(amountColor).append(", amountDescription="), amountDescription, ")");
   }
}
