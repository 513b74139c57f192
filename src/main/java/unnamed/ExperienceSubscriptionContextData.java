/*
 * Immutable value holding the subscription form's email, phone number, chosen prize ids and email
 * consent, with equality, hashing and text form all derived from these four fields.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class ExperienceSubscriptionContextData extends ContextData {
   public final String email;
   public final String phoneNumber;
   public final ArrayList selectedPrizeIds;
   public final boolean emailConsent;

   public ExperienceSubscriptionContextData(String email, String phoneNumber, ArrayList selectedPrizeIds, boolean emailConsent) {
      this.email = email;
      this.phoneNumber = phoneNumber;
      this.selectedPrizeIds = selectedPrizeIds;
      this.emailConsent = emailConsent;
   }

   @Override
   public final String toString() {
      return StringConcat2.start("ExperienceSubscriptionContextData(email=", this.email, ", phoneNumber=", this.phoneNumber, ", selectedPrizeIds=")
              .append(this.selectedPrizeIds).append(", emailConsent=").append(this.emailConsent).append(")").toString();
   }

   @Override
   public final int hashCode() {
      // Calls email.hashCode() directly, so hashing needs a non-null email, and the next line
      // likewise needs a non-null selectedPrizeIds; the boolean is folded in last.
      int result = HashCombiner2.combine(this.email.hashCode() * 31, 31, this.phoneNumber);
      result = (this.selectedPrizeIds.hashCode() + result) * 31;
      return Boolean.hashCode(this.emailConsent) + result;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof ExperienceSubscriptionContextData) {
            ExperienceSubscriptionContextData data = (ExperienceSubscriptionContextData)other;
            // Intrinsics.areEqual treats two nulls as equal; the list comparison is element by
            // element and order-sensitive, so [1, 2] and [2, 1] differ.
            if (Intrinsics.areEqual(this.email, data.email) && Intrinsics.areEqual(this.phoneNumber, data.phoneNumber)
                    && Intrinsics.areEqual(this.selectedPrizeIds, data.selectedPrizeIds) && this.emailConsent == data.emailConsent) {
               return true;
            }
         }
         return false;
      }
      return true;
   }
}
