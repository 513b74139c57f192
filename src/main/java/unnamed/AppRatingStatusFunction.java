/*
 * Acts as one of two functions chosen by variant. Variant 0 maps a result wrapper to a Boolean
 * that is true only when a successful value reports status NOT_AVAILABLE. Any other variant
 * requires a non-null payload, ignores it, and builds an exception about app rating status
 * validation.
 */
package unnamed;

import com.elrefen.accountwidget.data.api.CountersAndBalanceResponseAvailabilityDTO;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class AppRatingStatusFunction implements Function1 {
   public final int variant;

   public AppRatingStatusFunction(int variant) {
      this.variant = variant;
   }

   @Override
   public final Object invoke(Object value) {
      boolean unavailable;
      switch(this.variant) {
      case 0:
         ResultWrapper result = (ResultWrapper)value;
         Intrinsics.checkNotNullParameter(result, "result");
         if (result instanceof ResultWrapper.ResultError) {
            // An error result yields false instead of passing the failure on, so errors never read
            // as unavailable.
            unavailable = false;
         } else {
            if (!(result instanceof ResultWrapper.ResultValue)) {
               // ResultWrapper is expected to be either ResultError or ResultValue; any other subtype
               // throws.
               throw new UnexpectedStateException();
            }

            unavailable = Intrinsics.areEqual(((CountersAndBalanceResponseAvailabilityDTO)((ResultWrapper.ResultValue)result).value).getStatus(), "NOT_AVAILABLE");
         }

         return unavailable;
      default:
         Intrinsics.checkNotNullParameter((ErrorPayload)value, "it");
         return new RuntimeException("Error validating app rating status");
      }
   }
}
