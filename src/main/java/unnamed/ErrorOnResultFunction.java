/*
 * Acts as a promise function or as a predicate, depending on source. apply reads source as a
 * DeferredRepository and returns a new deferred after passing a fresh Exception to w. test reads
 * source as a MatcherLambda and returns its Boolean result.
 */
package unnamed;

import kotlin.Unit;
import com.elrefen.deferred.Promise;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorOnResultFunction implements Matcher2, FailureHandler {
   public final Object source;

   public ErrorOnResultFunction(Object source) {
      this.source = source;
   }

   @Override
   public Promise apply(Object value) {
      value = (Unit)value;
      com.elrefen.deferred.i deferred = ((DeferredRepository)this.source).settings.newDeferred();
      deferred.w(new Exception());
      return deferred;
   }

   @Override
   public boolean test(Object value) {
      MatcherLambda matcher = (MatcherLambda)this.source;
      Intrinsics.checkNotNullParameter(value, "p0");
      return (Boolean)matcher.invoke(value);
   }
}
