/*
 * Contract for laying out children along a main axis: measuring children, reporting placeable
 * sizes on both axes and writing positions into an array.
 */
package unnamed;

import androidx.compose.ui.layout.Placeable;

public interface ArrangementStrategy {
	void placeChildren(int size, int[] sizes, int[] outPositions, androidx.compose.ui.layout.p density);

	long measureMainAxis(int constraint, int mainAxisSpacing, int i, boolean isHorizontal);

	int getCrossAxisSize(Placeable placeable);

	int getMainAxisSize(Placeable placeable);

	MeasureResult measureChildren(Placeable[] placeable, androidx.compose.ui.layout.p density, int[] outPositions, int i, int j);
}
