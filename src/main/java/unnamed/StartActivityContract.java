package unnamed;

import android.content.Intent;

/**
 * Starting an activity for its result: the input is the intent to start, and the output pairs the
 * result code with the returned data (first: the code, second: the intent).
 */
public final class StartActivityContract {
    public final Intent createIntent(Intent input) {
        return input;
    }

    public final GradientStop<Integer, Intent> parseResult(int resultCode, Intent data) {
        return new GradientStop<>(resultCode, data);
    }
}
