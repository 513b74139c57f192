/*
 * Accessibility delegate that replaces a view's node text with one string resource.
 */
package unnamed;

import android.content.res.Resources;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

public final class TextAccessibilityDelegate extends View.AccessibilityDelegate {
    public final Resources resources;
    public final int textResId;

    public TextAccessibilityDelegate(Resources resources, int textResId) {
        this.resources = resources;
        this.textResId = textResId;
    }

    @Override // android.view.View.AccessibilityDelegate
    public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfo accessibilityNodeInfo) {
        // Calling super first keeps the default node setup before the text is overwritten; the
        // string is read from resources each time the node is initialized.
        super.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
        accessibilityNodeInfo.setText(this.resources.getString(this.textResId));
    }
}
