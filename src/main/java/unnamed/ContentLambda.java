/*
 * Captures colors, a modifier, two content slots, a shape and two color values. When invoked with
 * a composer, it hands all of them to ContentLayout.render and returns Unit.
 */
package unnamed;
import kotlin.Unit;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class ContentLambda extends LambdaBase implements Function2 {
   public final ThemeColors2 colors;
   public final ShapeFactory shape;
   public final long firstColor;
   public final long secondColor;
   public final Modifier modifier;
   public final Function2<ComposerState, Integer, Unit> firstContent;
   public final Function2<ComposerState, Integer, Unit> secondContent;

   public ContentLambda(ThemeColors2 colors, Modifier modifier, Function2 firstContent, Function2 secondContent, ShapeFactory shape, long firstColor, long secondColor, int n) {
      // Arity 2 matches Function2's invoke(p1, p2).
      super(2);
      this.colors = colors;
      this.modifier = modifier;
      this.firstContent = firstContent;
      this.secondContent = secondContent;
      this.shape = shape;
      this.firstColor = firstColor;
      this.secondColor = secondColor;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      // p1 must be a ComposerState and p2 must be a Number, because both are cast and a value of
      // another type throws ClassCastException.
      ComposerState composer = (ComposerState) p1;
      ((Number) p2).intValue();
      // The flags passed to render come from ChangedFlags.update(1), not from the integer the
      // caller supplied in p2.
      int changed = ChangedFlags.update(1);
      ContentLayout.render(colors, modifier, firstContent, secondContent, shape, firstColor, secondColor, composer, changed);
      return Unit.INSTANCE;
   }
}
