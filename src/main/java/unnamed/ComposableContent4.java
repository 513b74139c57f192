/*
 * Composable content that takes a Modifier. It remembers a StateUpdateAction keyed on the state
 * holder and the insets, and attaches it as a LayoutCallbackElement. It then renders a
 * SurfaceLayout in the stored background and foreground colours, whose body is a SheetContent
 * built from the mode, the two theme slots, the header, the footer, the content and the options.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableContent4 extends LambdaBase implements ContentLambda3 {
   public final StateHolder stateHolder;
   public final DpInsets insets;
   public final long backgroundColor;
   public final long foregroundColor;
   public final int mode;
   public final ThemeColors2 firstSlot;
   public final ThemeColors2 secondSlot;
   public final Function2<Composer, Integer, Unit> headerContent;
   public final Function2<Composer, Integer, Unit> footerContent;
   public final ContentLambda3<ContentScope, Composer, Integer, Unit> content;
   public final LayoutOptions options;

   public ComposableContent4(StateHolder stateHolder, DpInsets insets, long backgroundColor, long foregroundColor, int mode, ThemeColors2 firstSlot, ThemeColors2 secondSlot, Function2 headerContent, Function2 footerContent, ContentLambda3 content, LayoutOptions options) {
      super(3);
      this.stateHolder = stateHolder;
      this.insets = insets;
      this.backgroundColor = backgroundColor;
      this.foregroundColor = foregroundColor;
      this.mode = mode;
      this.firstSlot = firstSlot;
      this.secondSlot = secondSlot;
      this.headerContent = headerContent;
      this.footerContent = footerContent;
      this.content = content;
      this.options = options;
   }

   @Override
   public final Object invoke(Object o, Object o1, Object o2) {
      Modifier modifier = (Modifier)o;
      Composer composer = (Composer)o1;
      int changed = ((Number)o2).intValue();
      // When the caller left the modifier's change bits unset, the composer is asked: 4 is set if
      // the modifier changed, 2 if it did not.
      if ((changed & 6) == 0) {
         changed |= composer.changed(modifier) ? 4 : 2;
      }

      // The second argument is false only when changed & 0x13 equals 18. For example, changed = 2
      // gives 2, so the body runs unless shouldExecute returns false.
      if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
         StateHolder stateHolder = this.stateHolder;
         boolean holderChanged = composer.changed(stateHolder);
         DpInsets insets = this.insets;
         boolean anyChanged = holderChanged | composer.changed(insets);
         Object remembered = composer.rememberedValue();
         // The callback is rebuilt when either key changed or nothing has been remembered yet.
         // Otherwise the same instance is reused across recompositions.
         if (anyChanged || remembered == Composer.Companion.EMPTY) {
            remembered = new StateUpdateAction(stateHolder, insets);
            composer.updateRememberedValue(remembered);
         }

         Function1 onUpdate = (Function1)remembered;
         LocalKey<ViewportInfo> viewportInfo = Locals.viewportInfo;
         Modifier layoutModifier = androidx.compose.ui.c.a(modifier, new LayoutCallbackElement(onUpdate));
         ContentLambda3<ContentScope, Composer, Integer, Unit> content = this.content;
         LayoutOptions options = this.options;
         int mode = this.mode;
         ThemeColors2 firstSlot = this.firstSlot;
         ThemeColors2 secondSlot = this.secondSlot;
         Function2<Composer, Integer, Unit> headerContent = this.headerContent;
         StateHolder holder = this.stateHolder;
         Function2<Composer, Integer, Unit> footerContent = this.footerContent;
         // SheetContent is wrapped with a fixed key through ThemeColors.updateTracker, so the
         // composer can track it between recompositions.
         ThemeColors2 contentLambda = ThemeColors.updateTracker(1772955108, new SheetContent(mode, firstSlot, secondSlot, headerContent, holder, footerContent, content, options), composer);
         SurfaceLayout.render(layoutModifier, null, this.backgroundColor, this.foregroundColor, 0.0F, contentLambda, composer, 1572864, 50);
      } else {
         // When execution is skipped, nothing inside the group is re-emitted.
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
