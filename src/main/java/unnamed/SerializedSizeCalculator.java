/*
 * Returns the sum of zzto.zzD(fieldNumber) and the three other arguments; int overflow wraps
 * around without an error.
 */
package unnamed;

import com.google.android.gms.internal.gtm.zzto;

public final class SerializedSizeCalculator {
    public static int computeSize(int fieldNumber, int fieldValue1, int fieldValue2, int fieldValue3) {
        return zzto.zzD(fieldNumber) + fieldValue1 + fieldValue2 + fieldValue3;
    }
}
