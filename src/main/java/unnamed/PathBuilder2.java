/*
 * Forwards drawing calls to the builder of a PathTarget, which is held as an untyped object and
 * cast on each call. Two floats are packed into one long, with x in the high 32 bits and y in the
 * low 32 bits. The same layout is used for the pivot and for the target's size. addRectRelative
 * shrinks the stored size by the insets and then moves to the top-left corner.
 */
package unnamed;

import androidx.compose.ui.graphics.Path;

import kotlin.jvm.internal.Intrinsics;

public final class PathBuilder2 {
  public final Object target;

  public void lineTo(float x, float y) {
    ((PathTarget) target).getBuilder().lineTo(x, y);
  }

  public void transformAround(float horizontalOffset, float verticalOffset, long pivot) {
    PathBuilderNative builder = ((PathTarget) target).getBuilder();
    // Moves to the pivot, translates, then moves by the negated pivot; for example, pivot (10, 20)
    // gives lineTo(10, 20), translate, then lineTo(-10, -20).
    builder.lineTo(Float.intBitsToFloat((int) (pivot >> 32)), Float.intBitsToFloat((int) (pivot & 0xFFFFFFFFL)));
    builder.translate(horizontalOffset, verticalOffset);
    builder.lineTo(-Float.intBitsToFloat((int) (pivot >> 32)), -Float.intBitsToFloat((int) (pivot & 0xFFFFFFFFL)));
  }

  public void addRectRelative(float left, float top, float right, float bottom) {
    PathTarget target = (PathTarget) this.target;
    PathBuilderNative builder = target.getBuilder();
    // Example: a size of 100 by 50 with left 10, right 5, top 4 and bottom 6 gives width 85 and
    // height 40.
    float newWidth = Float.intBitsToFloat((int) (target.getSize() >> 32)) - (left + right);
    float newHeight = Float.intBitsToFloat((int) (target.getSize() & 0xFFFFFFFFL)) - (top + bottom);
    // Written as !(x >= 0) so that a NaN width or height also fails the check.
    if (!(newWidth >= 0.0f) || !(newHeight >= 0.0f)) {
      Checks.fail("Width and height must be greater than or equal to zero");
    }
    // Repacks the new width and height into the same high/low layout that was read above.
    target.setSize((((long) Float.floatToRawIntBits(newWidth)) << 32) | (((long) Float.floatToRawIntBits(newHeight)) & 0xFFFFFFFFL));
    builder.lineTo(left, top);
  }

  public void addRect(float left, float top, float right, float bottom, int direction) {
    ((PathTarget) target).getBuilder().addRect(left, top, right, bottom, direction);
  }

  public void addPath(Path path) {
    ((PathTarget) target).getBuilder().addPath(path);
  }

  public PathBuilder2(final PathTarget path) {
    target = path;
  }

  public PathBuilder2(final ListenerSets tabsSsoUrlsRepository) {
    Intrinsics.checkNotNullParameter(tabsSsoUrlsRepository, "tabsSsoUrlsRepository");
    target = tabsSsoUrlsRepository;
  }
}
