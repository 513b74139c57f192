/*
 * A two-argument function object, shared through one INSTANCE, that casts its arguments and
 * returns Unit after passing the function to the holder obtained for the node.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.ui.node.LayoutNode;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Sets the update block of the view holder attached to a LayoutNode.
 */
public final class LayoutNodeUpdateBlockSetter
		extends LambdaBase
		implements
			Function2 {
	
	/**
	 * Arity 2 matches the two parameters that invoke accepts.
	 */
	public static final LayoutNodeUpdateBlockSetter INSTANCE = new LayoutNodeUpdateBlockSetter(2);

	@Override
	public final Object invoke(
			Object layoutNode,
			Object updateBlock) {

		// Both casts are unchecked, so arguments other than a LayoutNode and a Function1 throw
		// ClassCastException.
		final LayoutNode node = (LayoutNode) layoutNode;
		final Function1 function = (Function1) updateBlock;
		androidx.compose.ui.viewinterop.a.c(node).setUpdateBlock(function);
		return Unit.INSTANCE;
	}

	public LayoutNodeUpdateBlockSetter(int arity) {
		super(arity);
	}

}
