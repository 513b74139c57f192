// Stand-in for androidx.appcompat LinearLayoutCompat under the short name the callers use (b): the
// framework LinearLayout.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class b extends LinearLayout {
    public b(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
