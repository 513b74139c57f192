package unnamed;

import android.content.Context;

/**
 * Collects what a sheet dialog shows and who hears from it, before the dialog is created.
 */
public final class SheetBuilder {
    public final Context context;
    public final SheetDialogConfig config;

    public SheetBuilder(Context context) {
        this.context = context;
        this.config = new SheetDialogConfig(context);
    }
}
