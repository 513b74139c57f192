/*
 * Holds a context so callers can look up string resources by id, such as QUEUE_MESSAGE, through
 * getString.
 */
package unnamed;

import android.content.Context;

import com.callarix.android.mimovistar.es.R;

/**
 * The support chat's texts.
 */
public class SupportStrings {
    public static final int QUEUE_MESSAGE = R.string.customer_care_queue_message;

    private final Context context;

    public SupportStrings(Context context) {
        this.context = context;
    }

    public String getString(int id) {
        // Resolves through the held context, so the text follows that context's locale.
        return context.getString(id);
    }
}
