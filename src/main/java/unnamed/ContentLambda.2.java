/*
 * Shared three-argument lambda that ignores its scope and only asks the Composer whether to skip,
 * calling skipCurrentGroup when shouldSkip returns false.
 */
package unnamed;

import kotlin.Unit;

public final class ContentLambda extends Lambda implements ContentLambda3 {
   public static final ContentLambda INSTANCE = new ContentLambda(3);

   public ContentLambda(int arity) {
      super(arity);
   }

   @Override
   public final Object invoke(Object scope, Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      int changed = ((Number)changedArg).intValue();
      // Passes bit 0 of changed and a test on bits 0 and 4: changed 16 gives (0, false), 17 gives
      // (1, true).
      if (!composer.shouldSkip(changed & 1, (changed & 17) != 16)) {
         composer.skipCurrentGroup();
      }

      return Unit.INSTANCE;
   }
}
