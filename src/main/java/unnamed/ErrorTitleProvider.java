/*
 * Supplies the page-load error title as a label, resolving the string resource through the held
 * Context on every getLabel call rather than caching it.
 */
package unnamed;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorTitleProvider implements Labeled {

    public final Context context;

    public ErrorTitleProvider(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    @Override
    public final String getLabel() {
        String label = this.context.getString(ResStrings.page_load_error_title);
        Intrinsics.checkNotNullExpressionValue(label, "getString(...)");
        return label;
    }
}
