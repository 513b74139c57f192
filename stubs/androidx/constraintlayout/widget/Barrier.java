// Stand-in for androidx.constraintlayout Barrier (not served here): a helper view that takes no space.
package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class Barrier extends View {
    public Barrier(Context context) {
        super(context);
        setVisibility(GONE);
    }

    public Barrier(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVisibility(GONE);
    }
}
