/*
 * Accessibility delegate that adds one custom action to the node info of each view it is attached
 * to. The action's label comes from a string resource.
 */
package unnamed;

import android.content.Context;
import android.view.View;

public class AccessibilityHeadingDelegate extends androidx.core.view.a {
    public final AccessibilityNode.AccessibilityAction headingAction;

    public AccessibilityHeadingDelegate(Context context, int headingStringResource) {
        headingAction = new AccessibilityNode.AccessibilityAction(16, context.getString(headingStringResource));
    }

    @Override
    public void d(View host, AccessibilityNode info) {
        a_3.onInitializeAccessibilityNodeInfo(host, info.info);

        // The action is added after the base initialization, so the node already holds the view's
        // default info.
        info.addAction(headingAction);
    }
}
