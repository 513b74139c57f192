/*
 * Input-field model for the surname: it tags the base field with PersonalDataFieldId.SURNAME and
 * keeps the starting text.
 */
package unnamed;

import com.elrefen.loyalty.subscriptionflow.tracking.PersonalDataFieldId;
import kotlin.jvm.internal.Intrinsics;

public final class SurnameInputFieldViewModel extends InputFieldViewModel {
   public final String initialValue;

   public SurnameInputFieldViewModel(String initialValue) {
      super(PersonalDataFieldId.SURNAME, initialValue);
      this.initialValue = initialValue;
   }

   @Override
   public final String toString() {
      return "SurnameInputFieldVieModel(initialValue=" + this.initialValue + ")";
   }

   @Override
   public final int hashCode() {
      // Equality and hashing look only at initialValue, not at any state held by the base class;
      // hashing needs a non-null initialValue.
      return this.initialValue.hashCode();
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SurnameInputFieldViewModel)) {
         return false;
      } else {
         SurnameInputFieldViewModel model = (SurnameInputFieldViewModel)other;
         return Intrinsics.areEqual(this.initialValue, model.initialValue);
      }
   }
}
