/*
 * Stateless singleton that sets the shared TranslationCallback.INSTANCE as a view's translation
 * callback, or clears the callback the view has.
 */
package unnamed;

import android.view.View;

public final class ViewTranslationHelper {
   public static final ViewTranslationHelper INSTANCE = new ViewTranslationHelper();

   public final void clearTranslation(View view) {
      view.clearViewTranslationCallback();
   }

   public final void setTranslation(View view) {
      TranslationCallback callback = TranslationCallback.INSTANCE;
      callback = TranslationCallback.INSTANCE;
      view.setViewTranslationCallback(TranslationCallback.INSTANCE);
   }
}
