/*
 * Picks the RowMeasurePolicy for a row: inputs equal to the defaults return the shared
 * defaultState, and any other pair gets a policy that is rebuilt only when the bits in i or the
 * composer report a change.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class RememberedStateKt {

	public static final RowMeasurePolicy defaultState = new RowMeasurePolicy(Arrangement.a, Alignment.Companion.j);

	public static final RowMeasurePolicy rememberOp(Arrangement.Horizontal horizontal, de0.b verticalAlignment, Composer composer, int i) {
		if (Intrinsics.areEqual(horizontal, Arrangement.a) && verticalAlignment.equals(Alignment.Companion.j)) {
			composer.K(-848964613);
			composer.B();
			return defaultState;
		}
		composer.K(-848913742);
		// Each parameter has its own bit group in i, mask 14 for horizontal and 112 for alignment;
		// for example i = 4 marks horizontal changed without consulting the composer, while i = 0
		// leaves both checks to the composer.
		boolean z = (((i & 14) ^ 6) > 4 && composer.J(horizontal)) || (i & 6) == 4;
		int i2 = ((((i & 112) ^ 48) > 32 && composer.J(verticalAlignment)) || (i & 48) == 32) ? 1 : 0;

		i2 |= z ? 1 : 0;
		Object g = composer.f();
		if ((i2 != 0 || g == Composer.Companion.a)) {
			g = new RowMeasurePolicy(horizontal, verticalAlignment);
			composer.C(g);
		}

		RowMeasurePolicy cached = (RowMeasurePolicy) g;
		composer.B();
		return cached;
	}

}
