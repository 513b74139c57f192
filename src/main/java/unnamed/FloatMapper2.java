/*
 * Maps any numeric input to the drawer minimum width in pixels, converted with the density taken
 * from the DrawerState; the input value does not change the result.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class FloatMapper2 extends LambdaBase implements Function1 {

	public final DrawerState source;

	public FloatMapper2(DrawerState source) {
		super(1);
		this.source = source;
	}

	@Override
	public final Object invoke(Object value) {
		((Number)value).floatValue();
		DrawerState state = this.source;
		Density density = DrawerState.requireDensity(state);
		float mappedValue = density.toPx(DrawerDefaults.DrawerMinWidth);
		return Float.valueOf(mappedValue);
	}
}
