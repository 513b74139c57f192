package unnamed;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text view in the app's theme.
 */
public class ThemedTextView extends AppCompatTextView {
    public ThemedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
