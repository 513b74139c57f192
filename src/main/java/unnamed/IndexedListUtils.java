/*
 * Two small list and size helpers. The first adds two sizes to what zzz returns for a field
 * number; the second reads a list from its end.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzlm;

import java.util.ArrayList;

public final class IndexedListUtils {
  public static int computeFieldSize(int i, int i2, int i3) {
    return zzlm.zzz(i) + i2 + i3;
  }

  public static Object getFromEnd(int i, ArrayList arrayList) {
    // Counts from one at the end: an i of 1 returns the last element, and 0 or a value above the
    // size throws.
    return arrayList.get(arrayList.size() - i);
  }

}
