/*
 * Enum of the four sides: top, bottom, left and right.
 */
package unnamed;
import kotlin.enums.EnumEntriesKt;

public enum EdgeSide {
    TOP,
    BOTTOM,
    LEFT,
    RIGHT;

    static {
        EnumEntriesKt.enumEntries(new EdgeSide[]{TOP, BOTTOM, LEFT, RIGHT});
    }
}
