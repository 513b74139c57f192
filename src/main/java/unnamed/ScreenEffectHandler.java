/*
 * Compose content that draws WebLoadingOverlayScreen from the stored overlay state, feedback
 * provider and dismiss callback.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenEffectHandler implements Function2 {
   public final OverlayState state;
   public final FeedbackProvider2 feedbackProvider;
   public final Function0 onDismiss;

   /**
    * The changed argument is not stored. Each invoke computes its flags afresh from a constant.
    */
   public ScreenEffectHandler(OverlayState state, FeedbackProvider2 feedbackProvider, Function0 onDismiss, int changed) {
      this.state = state;
      this.feedbackProvider = feedbackProvider;
      this.onDismiss = onDismiss;
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      Composer composer = (Composer)o;
      ((Integer)o1).getClass();
      int flags = ComposerUtils.changedFlags(65);
      // The same three captured objects are passed on each call, so recomposition sees the same
      // inputs unless a new handler is built.
      WebLoadingOverlayScreenKt.WebLoadingOverlayScreen(this.state, this.feedbackProvider, this.onDismiss, composer, flags);
      return Unit.INSTANCE;
   }
}
