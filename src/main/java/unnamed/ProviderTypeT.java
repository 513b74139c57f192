package unnamed;

import android.content.Context;
import android.widget.TextView;

/**
 * A text view made from a context; its text is set by the code that holds it.
 */
public class ProviderTypeT extends TextView {
    public ProviderTypeT(Context context) {
        super(context);
    }
}
