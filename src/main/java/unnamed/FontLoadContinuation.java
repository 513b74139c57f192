/*
 * Keeps the suspended state of AsyncFontListLoader.loadWithTimeoutOrNull$ui_text_release; on
 * resume, invokeSuspend stores the result and calls that method again with this object so it picks
 * up where it stopped.
 */
package unnamed;

import androidx.compose.ui.text.font.Font;

@CoroutineMetadata(
   className = "androidx.compose.ui.text.font.AsyncFontListLoader",
   fileName = "FontListFontFamilyTypefaceAdapter.kt",
   lineNumber = 314,
   methodName = "loadWithTimeoutOrNull$ui_text_release"
)
public final class FontLoadContinuation extends ContinuationImpl {
   /**
    * invokeSuspend never writes this field, so whatever was stored before suspension is still here
    * on resume.
    */
   public Font font;
   public Object result;
   public int stateBits;
   public final AsyncFontListLoader loader;

   public FontLoadContinuation(AsyncFontListLoader $receiver, ContinuationImpl $completion) {
      super($completion);
      this.loader = $receiver;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      // marks this call as a resumption
      this.stateBits |= Integer.MIN_VALUE;
      return this.loader.loadWithTimeoutOrNull$ui_text_release(null, this);
   }
}
