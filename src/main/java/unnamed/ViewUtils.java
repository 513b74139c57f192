/*
 * Static helpers for several jobs: printing a slice of an array as a bracketed list, a fast
 * approximate cube root, finding a view's parent including a tagged disjoint parent, clearing an
 * array range, and mapping explore-content DTOs to repository data. The singleton INSTANCE also
 * acts as the neighbor function of a graph search over callable member descriptors.
 */
package unnamed;

import android.view.View;
import android.view.ViewParent;

import com.elrefen.explore.content.network.ImageDto;
import com.elrefen.explore.content.network.ValidityPeriodDto;
import com.elrefen.explore.content.repository.ImageData;
import com.elrefen.explore.content.repository.ValidityPeriodData;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltInsCustomizer;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;

public class ViewUtils implements GraphSearch.Neighbors {

    public static final ViewUtils INSTANCE = new ViewUtils();

    public static final String collectionToString(Object[] elements, int i, int i2, ArrayBackedList owner) {
        // Reserves three characters per element plus the brackets; four elements reserve 14.
        StringBuilder sb = new StringBuilder((i2 * 3) + 2);
        sb.append("[");
        for (int i3 = 0; i3 < i2; i3++) {
            if (i3 > 0) {
                sb.append(", ");
            }
            // Reads the window that starts at offset i, so i + i2 must not exceed the array
            // length.
            Object obj = elements[i + i3];
            // Compares by reference and prints the owner as "(this Collection)", so a list that
            // contains itself does not recurse forever.
            if (obj == owner) {
                sb.append("(this Collection)");
            } else {
                sb.append(obj);
            }
        }
        sb.append("]");
        String result = sb.toString();
        Intrinsics.checkNotNullExpressionValue(result, "toString(...)");
        return result;
    }

    public static final float fastCubeRoot(float f) {
        // Bit-level estimate refined with two Newton steps
        float intBitsToFloat = Float.intBitsToFloat((int) ((Float.floatToRawIntBits(f) & 0x1ffffffffL) / 3) + 709952852);
        // Each step is Newton's update for y^3 = f, namely y - (y - f / y^2) / 3.
        float f2 = intBitsToFloat - ((intBitsToFloat - (f / (intBitsToFloat * intBitsToFloat))) * 0.33333334f);
        return f2 - ((f2 - (f / (f2 * f2))) * 0.33333334f);
    }

    public static final ViewParent findViewTreeParent(View view) {
        // The regular parent wins; the tag is read only for a view with no parent, and a tag that
        // is not a ViewParent gives null.
        ViewParent parent = view.getParent();
        if (parent != null) {
            return parent;
        }
        Object tag = view.getTag(ViewTreeIds.view_tree_disjoint_parent);
        if (tag instanceof ViewParent) {
            return (ViewParent) tag;
        }
        return null;
    }

    public static final void fillNulls(int i, int i2, Object[] elements) {
        Intrinsics.checkNotNullParameter(elements, "<this>");
        // Clears indices from i up to but not including i2; when i >= i2 nothing changes.
        while (i < i2) {
            elements[i] = null;
            i++;
        }
    }

    public static final ImageData toImageData(ImageDto imageDto) {
        Intrinsics.checkNotNullParameter(imageDto, "<this>");
        return new ImageData(imageDto.getUrl(), imageDto.getAlt());
    }

    public static final ValidityPeriodData toValidityPeriodData(ValidityPeriodDto validityPeriodDto) {
        // A null DTO throws NullPointerException on the first getter call.
        return new ValidityPeriodData(validityPeriodDto.getFromSeconds(), validityPeriodDto.getToSeconds(), validityPeriodDto.getShowIndicator());
    }

    @Override
    public Iterable toIterable(Object obj) {
        CallableMemberDescriptor callableMemberDescriptor = (CallableMemberDescriptor) obj;
        DelegatedProperty<Object>[] delegatedProperties = JvmBuiltInsCustomizer.h;
        // The argument must be a CallableMemberDescriptor; its neighbors come from a().n().
        return (Iterable) callableMemberDescriptor.a().n();
    }

    public void drawCorner(com.google.android.material.shape.b shape, float f, float f2) {
        throw null;
    }
}
