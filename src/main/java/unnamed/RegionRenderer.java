package unnamed;

/**
 * Draws one region given four integer coordinates, a listener and a paint.
 */
public interface RegionRenderer {
    void drawRegion(int i, int i2, int i3, int i4, TapjackDialogClickListener tapjackDialogClickListener, RegionPaint regionPaint);
}
