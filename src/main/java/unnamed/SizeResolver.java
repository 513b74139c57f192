/*
 * Helpers for sizing images with a Coil Scale. resolveSize packs width into the high 32 bits and
 * height into the low 32 bits of a long. It takes them from the drawable size unless that equals
 * ImageSize.ZERO, then caps each side at the destination's pixel size. Non-pixel dimensions map to
 * MIN_VALUE for FILL and MAX_VALUE for FIT, and these markers are never capped.
 */
package unnamed;

import coil3.size.Scale;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class SizeResolver {
  public static final double computeScale(int srcWidth, int srcHeight, int dstWidth, int dstHeight, Scale scale) {
    double widthScale = dstWidth / (double) srcWidth;
    double heightScale = dstHeight / (double) srcHeight;
    switch (scale) {
    case FILL:
      // Example: a 100x50 source into 200x200 gives scales 2 and 4; FILL takes 4 so the image
      // covers the box.
      return Math.max(widthScale, heightScale);
    case FIT:
      // With the same numbers, FIT takes 2 so the whole image fits inside the box.
      return Math.min(widthScale, heightScale);
    default:
      throw new NoWhenBranchMatchedException();
    }
  }

  public static int dimensionToPixels(Dimension dimension, Scale scale) {
    if (dimension instanceof Dimension.Pixels) {
      return ((Dimension.Pixels) dimension).px;
    } else {
      switch (scale) {
      case FILL:
        return Integer.MIN_VALUE;
      case FIT:
        return Integer.MAX_VALUE;
      default:
        throw new NoWhenBranchMatchedException();
      }
    }
  }

  public static final long resolveSize(int sourceWidth, int sourceHeight, ImageSize drawableSize, Scale scale, ImageSize dstSize) {
    long size;
    if (!Intrinsics.areEqual(drawableSize, ImageSize.ZERO)) {
      size = (((long) dimensionToPixels(drawableSize.width, scale)) << 32) | (((long) dimensionToPixels(drawableSize.height, scale)) & 0xFFFFFFFFL);
    } else {
      size = (((long) sourceWidth) << 32) | (((long) sourceHeight) & 0xFFFFFFFFL);
    }
    // Example: a width of 800 with a destination pixel width of 400 becomes 400; a width of 300 is
    // left as it is.
    if (dstSize.width instanceof Dimension.Pixels && (((int) (size >> 32)) != Integer.MIN_VALUE && ((int) (size >> 32)) != Integer.MAX_VALUE) && ((int) (size >> 32)) > ((Dimension.Pixels) dstSize.width).px) {
      size = (size & 0xFFFFFFFFL) | ((long) ((Dimension.Pixels) dstSize.width).px << 32);
    }
    if (dstSize.height instanceof Dimension.Pixels && ((int) (size & 0xFFFFFFFFL)) != Integer.MIN_VALUE && ((int) (size & 0xFFFFFFFFL)) != Integer.MAX_VALUE && ((int) (size & 0xFFFFFFFFL)) > ((Dimension.Pixels) dstSize.height).px) {
      // Keeps the high width half and replaces only the low height half with the destination
      // height.
      size = (size & 0xFFFFFFFF00000000L) | (((long) ((Dimension.Pixels) dstSize.height).px) & 0xFFFFFFFFL);
    }
    return size;
  }
}
