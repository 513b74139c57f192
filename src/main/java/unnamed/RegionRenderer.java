package unnamed;

/**
 * Shows a simple dialog: title, message, negative and positive option texts (string ids) and the
 * callbacks of the two options.
 */
public interface RegionRenderer {
    void drawRegion(int i, int i2, int i3, int i4, TapjackDialogClickListener tapjackDialogClickListener, DialogDismissListener dialogDismissListener);
}
