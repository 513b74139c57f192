/*
 * Runs one of two actions chosen by id: id 0 grants the receiver's PermissionRequest video capture
 * only, and any other id builds debug text about a WebDebugHelper's page load.
 */
package unnamed;

import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.webkit.PermissionRequest;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class WebViewAction implements Function0 {
   public final int id;
   public final Object receiver;

   public WebViewAction(Object receiver, int id) {
      this.id = id;
      this.receiver = receiver;
   }

   @Override
   public final Object invoke() {
      switch (this.id) {
      case 0:
         ((PermissionRequest) this.receiver).grant(new String[]{"android.webkit.resource.VIDEO_CAPTURE"});
         return kotlin.Unit.INSTANCE;
      default:
         {
            WebDebugHelper helper = (WebDebugHelper) this.receiver;
            SpannableStringBuilder builder = new SpannableStringBuilder();
            WebState pageState = helper.pageState;
            // Adds a first line only while the page isn't loaded; a missing state or description
            // shows as "-".
            if (!((pageState != null ? pageState.status : null) instanceof LoadState.LoadedState)) {
               LoadState currentState;
               String description;
               if (pageState == null || (currentState = pageState.status) == null
                     || (description = WebDebugHelper.describeLoadingState(currentState)) == null) {
                  description = "-";
               }
               // bold line describing the current loading state
               builder.append(description.concat("\n"), new StyleSpan(1), 33);
            }
            // The text always ends in "-": a loaded page gives just "-", and an unloaded page with
            // no state gives a bold "-" line then "-".
            SpannableStringBuilder result = builder.append("-");
            Intrinsics.checkNotNullExpressionValue(result, "with(...)");
            return result;
         }
      }
   }
}
