/*
 * Orders MaterialButton children of a button group. Buttons whose s flag is false come first, then
 * unpressed before pressed, and remaining ties fall back to each button's child index in the
 * group.
 */
package unnamed;

import com.google.android.material.button.MaterialButton;

import java.util.Comparator;

public final class ButtonOrderComparator implements Comparator {
    public final com.google.android.material.button.a group;

    public ButtonOrderComparator(com.google.android.material.button.a group) {
        this.group = group;
    }

    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        MaterialButton o1 = (MaterialButton) first;
        MaterialButton o2 = (MaterialButton) second;
        int i = com.google.android.material.button.a.o;
        com.google.android.material.button.a group = this.group;
        // Boolean.compareTo ranks false below true, so s=false against s=true gives a negative
        // result and the first button sorts earlier.
        int iCompareTo = Boolean.valueOf(o1.s).compareTo(Boolean.valueOf(o2.s));
        if (iCompareTo != 0) {
            return iCompareTo;
        }
        int iCompareTo2 = Boolean.valueOf(o1.isPressed()).compareTo(Boolean.valueOf(o2.isPressed()));
        if (iCompareTo2 != 0) {
            return iCompareTo2;
        }
        // Buttons in the group that tie on both flags keep their layout order.
        return Integer.compare(group.indexOfChild(o1), group.indexOfChild(o2));
    }
}
