/*
 * Compose font backed by an Android resource id, with value equality over the resource id, the
 * weight and the style.
 */
package unnamed;

import androidx.compose.ui.text.font.Font;
import kotlin.jvm.internal.Intrinsics;

public final class ResourceFont implements Font {
    public final int resId;
    public final FontWeight weight;
    public final UniqueKeyList style;

    public ResourceFont(int i, FontWeight fontWeight, UniqueKeyList uniqueKeyList) {
        this.resId = i;
        this.weight = fontWeight;
        this.style = uniqueKeyList;
    }

    @Override // androidx.compose.ui.text.font.Font
    public final int a() {
        // Both a() and c() return the constant 0, whatever the font's fields hold.
        return 0;
    }

    @Override // androidx.compose.ui.text.font.Font
    public final FontWeight getWeight() {
        return this.weight;
    }

    @Override // androidx.compose.ui.text.font.Font
    public final int c() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ResourceFont)) {
            return false;
        }
        ResourceFont resourceFont = (ResourceFont) obj;
        // weight is compared in a null-tolerant way, but style is dereferenced directly, so a null
        // style makes equals throw.
        return this.resId == resourceFont.resId && Intrinsics.areEqual(this.weight, resourceFont.weight) && this.style.equals(resourceFont.style);
    }

    @Override
    public final int hashCode() {
        // Mixes resId and the numeric weight first, then adds the hash of the style's entries. For
        // example, resId 5 and weight 400 give (5*31+400)*31 = 17205 before the two combine
        // passes. weight must be non-null here, even though equals accepts null.
        return this.style.entries.hashCode() + HashCodes.combine(0, HashCodes.combine(0, ((this.resId * 31) + this.weight.weight) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        // The style and loading-strategy text is fixed; it does not read the style field.
        return "ResourceFont(resId=" + this.resId + ", weight=" + this.weight + ", style=Normal, loadingStrategy=Blocking)";
    }
}
