package unnamed;

import android.content.Context;

/**
 * Gives the widget's open-app intents the context they are built in.
 */
public final class OpenAppIntentAdapter {
    public final Context context;

    public OpenAppIntentAdapter(Context context) {
        this.context = context;
    }
}
