package unnamed;

import android.view.View;
import android.widget.Button;

public final class ButtonAccessibilityDelegate extends androidx.core.view.a {
    @Override
    public final void d(View host, AccessibilityNode info) {
        a_3.onInitializeAccessibilityNodeInfo(host, info.nodeInfo);
        info.setClassName(Button.class.getName());
    }
}
