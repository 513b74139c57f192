/*
 * Bridges an image loader callback to coroutines. A loaded image is turned into a Drawable with
 * the host context's resources and resumes the success continuation. An error resumes the failure
 * continuation instead.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CancellableContinuation;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

public final class DrawableResultCallback implements ImageResultTarget {
  public final CancellableContinuation failureContinuation;
  public final CancellableContinuation successContinuation;
  public final ImageLoaderFactory host;

  public DrawableResultCallback(
      CancellableContinuation failureContinuation,
      CancellableContinuation successContinuation,
      ImageLoaderFactory host) {
    this.failureContinuation = failureContinuation;
    this.successContinuation = successContinuation;
    this.host = host;
  }

  @Override
  public final void onSuccess(Image image) {
    Resources resources = host.context.getResources();
    Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
    Drawable drawable = ImageDrawables.toDrawable(image, resources);
    successContinuation.resumeWith(drawable);
  }

  @Override
  public final void onError() {
    // Resumes normally with a null value, not an exception, so the awaiting code sees a missing
    // drawable and no thrown error.
    failureContinuation.resumeWith(null);
  }
}
