/*
 * Composable lambda that maps the stored resource key through the default resource mapper and
 * renders the given content in a surface built from that result; it skips rendering when the
 * composer allows it.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ThemedContentLambda extends LambdaBase implements Function2 {
   public final ResourceKey key;
   public final Function2<Composer, Integer, Unit> content;

   public ThemedContentLambda(ResourceKey resourceKey, Function2<? super Composer, ? super Integer, Unit> content) {
      super(2);
      this.key = resourceKey;
      this.content = (Function2<Composer, Integer, Unit>)content;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      Composer composer = (Composer)p1;
      int changed = ((Number)p2).intValue();
      if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
         // The key is mapped again on every run that is not skipped, not once when the lambda is
         // built.
         SurfaceComposable.render(ResourceMapper.defaultInstance.map(this.key), this.content, composer, 8);
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
