/*
 * A Compose modifier node that passes a Timeline2 to its own callback and then up through each
 * ancestor node found by NodeTraversal, innermost first. Every instance uses the one static KEY as
 * its traverse key.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public final class CallbackModifierNode extends Modifier.Node implements TraversableModifier {
  public static final Key KEY = new Key();

  public final NodeCallback callback;

  public final Key key;

  public static final class Key {

  }

  public CallbackModifierNode(NodeCallback nodeCallback) {
    this.callback = nodeCallback;
    this.key = KEY;
  }

  @Override // unnamed.TraversableModifier
  public final Object getTraverseKey() {
    return this.key;
  }

  public final void invokeCallback(Timeline2 timeline) {
    this.callback.invoke(timeline);
    // Each ancestor runs its callback and then looks further up, so the walk stops at the first
    // node with no such ancestor.
    CallbackModifierNode callbackModifierNode = (CallbackModifierNode) NodeTraversal.findAncestor(this);
    if (callbackModifierNode != null) {
      callbackModifierNode.invokeCallback(timeline);
    }
  }
}
