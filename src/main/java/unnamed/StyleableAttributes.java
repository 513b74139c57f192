package unnamed;

import com.callarix.android.mimovistar.es.R;

/**
 * The styleable attribute sets of the chat's views.
 */
public final class StyleableAttributes {
    /** CircleTimerView: its colour. */
    public static final int[] CircleTimerView = {R.attr.colorTextSecondary};

    /** EndPaddingTextView: whether it reports its last line's baseline. */
    public static final int[] EndPaddingTextView = {R.attr.endPaddingEnabled};

    private StyleableAttributes() {
    }
}
