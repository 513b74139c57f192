/*
 * Holds the observable string for the email personal-data field, seeded with an initial value and
 * checked by a fixed list of validators. Equality, hashing and toString use only the two
 * constructor arguments, not the current observed value.
 */
package unnamed;

import com.elrefen.loyalty.subscriptionflow.tracking.PersonalDataFieldId;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class EmailInputFieldViewModel extends ObservableProperty<String> {
   public final String initialValue;
   public final StringPredicate emailValidator;
   public final List<PredicateFilter<String>> validators;

   public EmailInputFieldViewModel(String initialValue, StringPredicate emailValidator) {
      super(PersonalDataFieldId.EMAIL, initialValue);
      this.initialValue = initialValue;
      this.emailValidator = emailValidator;
      // Built once, in this order: the generic input-error filter first, then the email check that
      // wraps the supplied predicate.
      this.validators = CollectionUtils.listOf(new PredicateFilter[]{GenericInputError.GENERIC_INPUT_ERROR, new EmailInputValidation(emailValidator)});
   }

   @Override
   public List<PredicateFilter<String>> getValidators() {
      return this.validators;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof EmailInputFieldViewModel)) {
         return false;
      } else {
         EmailInputFieldViewModel that = (EmailInputFieldViewModel)other;
         if (!Intrinsics.areEqual(this.initialValue, that.initialValue)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.emailValidator, that.emailValidator);
         }
      }
   }

   @Override
   public int hashCode() {
      // Both fields are dereferenced, so initialValue and emailValidator must be non-null here,
      // whereas equals tolerates nulls through areEqual.
      return this.initialValue.hashCode() * 31 + this.emailValidator.hashCode();
   }

   @Override
   public String toString() {
      return "EmailInputFieldViewModel(initialValue=" + this.initialValue + ", emailValidator=" + this.emailValidator + ")";
   }
}
