/*
 * Composable lambda that renders its wrapped content inside the body text style read from the
 * local text styles, or skips the group when the composer allows it.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableContent3 extends LambdaBase implements Function2 {
   public final Function2<Composer, Integer, Unit> content;

   public ComposableContent3(Function2<? super Composer, ? super Integer, Unit> content) {
      super(2);
      this.content = (Function2<Composer, Integer, Unit>)content;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      int changed = ((Number)changedArg).intValue();
      // The second argument is false only when the low two bits of changed equal 2: for example,
      // changed 6 gives 6 & 3 = 2. When shouldExecute returns false, the group is skipped.
      if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
         TextStyleProvider.provide(((TextStyles)composer.consume(TextStyleLocals.localTextStyles)).body, this.content, composer, 0);
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
