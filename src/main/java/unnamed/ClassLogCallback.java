/*
 * Reports an error payload's integer code, together with the source request's class, to the
 * tracker's listener. Other payload kinds and null codes are ignored, and Unit is always returned.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ClassLogCallback implements Function1 {
   public final ActionExecutor tracker;
   public final RequestModel source;

   public ClassLogCallback(ActionExecutor tracker, RequestModel source) {
      this.tracker = tracker;
      this.source = source;
   }

   @Override
   public final Object invoke(Object o) {
      // Throws ClassCastException for any non-ErrorPayload argument; a null argument passes the
      // cast but fails the instanceof check below.
      ErrorPayload payload = (ErrorPayload)o;
      Class sourceClass = this.source.getClass();
      if (payload instanceof IntegerError) {
         Number code = ((IntegerError)payload).code;
         if (code != null) {
            int codeValue = code.intValue();
            this.tracker.listener.onError(codeValue, sourceClass);
         }
      }

      return Unit.INSTANCE;
   }
}
