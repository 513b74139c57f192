/*
 * Returns Build.MODEL after splitting it on spaces and rejoining the pieces with single spaces
 * through a WordTransform.
 */
package unnamed;

import android.os.Build;
import kotlin.jvm.internal.Intrinsics;

public final class DeviceModelUtils {

    public static String getModel() {
        String model = Build.MODEL;
        Intrinsics.checkNotNullExpressionValue(model, "MODEL");
        return CollectionUtils2.join(UrlUtils.split(model, new String[]{" "}, 6), " ", null, null, new WordTransform(1), 30);
    }
}
