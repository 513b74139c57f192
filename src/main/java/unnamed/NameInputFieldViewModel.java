package unnamed;

import com.elrefen.loyalty.subscriptionflow.tracking.PersonalDataFieldId;
import kotlin.jvm.internal.Intrinsics;

/**
 * Name input field view model, with equality based only on the initial value.
 */
public final class NameInputFieldViewModel extends InputFieldViewModel {
   public final String initialValue;

   public NameInputFieldViewModel(String initialValue) {
      super(PersonalDataFieldId.NAME, initialValue);
      this.initialValue = initialValue;
   }

   @Override
   public final String toString() {
      return "NameInputFieldViewModel(initialValue=" + this.initialValue + ")";
   }

   @Override
   public final int hashCode() {
      return this.initialValue.hashCode();
   }

   @Override
   public final boolean equals(Object other) {
      return this == other || (other instanceof NameInputFieldViewModel
              && Intrinsics.areEqual(this.initialValue, ((NameInputFieldViewModel) other).initialValue));
   }
}
