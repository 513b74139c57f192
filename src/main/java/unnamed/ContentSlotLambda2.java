/*
 * Stores every argument of a ModalDrawerKt.ModalDrawer call and repeats that call with the given
 * Composer each time the lambda is invoked, so the drawer can be composed again from the same
 * inputs.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentSlotLambda2 extends LambdaBase implements Function2 {
	public final ThemeColors2 spacing;
	public final Function2<Composer, Integer, Unit> topSlot;
	public final Function2<Composer, Integer, Unit> centerSlot;
	public final Function2<Composer, Integer, Unit> bottomSlot;
	public final Function0<Unit> onClick;
	public final ShapeFactory colors;
	public final Modifier modifier;
	public final long containerColor;
	public final long contentColor;
	public final DialogProperties textStyle;

	public ContentSlotLambda2(
		Function0<Unit> onClick,
		ThemeColors2 spacing,
		Modifier modifier,
		Function2<Composer, Integer, Unit> topSlot,
		Function2<Composer, Integer, Unit> centerSlot,
		Function2<Composer, Integer, Unit> bottomSlot,
		ShapeFactory colors,
		long containerColor,
		long contentColor,
		DialogProperties textStyle,
		int changed
	) {
		// Arity two matches invoke, which takes the Composer and a boxed Integer of change flags.
		super(2);
		this.onClick = onClick;
		this.spacing = spacing;
		this.modifier = modifier;
		this.topSlot = topSlot;
		this.centerSlot = centerSlot;
		this.bottomSlot = bottomSlot;
		this.colors = colors;
		this.containerColor = containerColor;
		this.contentColor = contentColor;
		this.textStyle = textStyle;
	}

	@Override
	public final Object invoke(Object composer, Object changed) {
		// The first argument must be a Composer and the second a Number, or the casts throw
		// ClassCastException.
		Composer currentComposer = (Composer) composer;
		((Number) changed).intValue();
		// The change flags passed on are derived by ComposeBits.interleaveBits from a fixed
		// constant, not from the second argument.
		int changed2 = ComposeBits.interleaveBits(224305);
		ModalDrawerKt.ModalDrawer(
			this.onClick,
			this.spacing,
			this.modifier,
			this.topSlot,
			this.centerSlot,
			this.bottomSlot,
			this.colors,
			this.containerColor,
			this.contentColor,
			this.textStyle,
			currentComposer,
			changed2
		);
		return Unit.INSTANCE;
	}
}
