/*
 * Focus properties node that allows focus only while it is attached and its view has something
 * focusable.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public final class FocusableSemanticsNode extends Modifier.Node implements FocusPropertiesNode {
    @Override
    public final void applyFocusProperties(FocusPropertiesScope scope) {
        // The attachment check runs first, so the view is only looked up on an attached node.
        scope.setCanFocus(getNode().isAttached() && NodeViews.requireView(this).hasFocusable());
    }
}
