/*
 * Wraps a font weight between 1 and 1000 as a value object that orders, compares and hashes by
 * that number alone. The static block builds the nine hundreds from 100 to 900 once. It exposes
 * some of them as named constants and all of them, in ascending order, through VALUES.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class FontWeight implements Comparable<FontWeight> {
    public static final FontWeight W400;
    public static final FontWeight W500;
    public static final FontWeight W600;
    public static final FontWeight LIGHT;
    public static final FontWeight NORMAL;
    public static final FontWeight MEDIUM;
    public static final FontWeight BOLD;
    public static final List<FontWeight> VALUES;
    public final int weight;

    static {
        // The slots are filled in ascending order, so index i holds weight (i+1)*100. Weights 100,
        // 200, 800 and 900 are reachable only through VALUES.
        FontWeight[] weights = new FontWeight[9];
        weights[0] = new FontWeight(100);
        weights[1] = new FontWeight(200);
        FontWeight w300 = new FontWeight(300);
        W400 = new FontWeight(400);
        W500 = new FontWeight(500);
        W600 = new FontWeight(600);
        FontWeight w700 = new FontWeight(700);
        FontWeight w800 = new FontWeight(800);
        FontWeight w900 = new FontWeight(900);
        // The aliases reuse the same instances, so NORMAL == W400 and MEDIUM == W500 hold by
        // reference.
        LIGHT = w300;
        NORMAL = W400;
        MEDIUM = W500;
        BOLD = w700;
        weights[2] = LIGHT;
        weights[3] = NORMAL;
        weights[4] = MEDIUM;
        weights[5] = W600;
        weights[6] = BOLD;
        weights[7] = w800;
        weights[8] = w900;
        VALUES = kotlin.collections.CollectionsKt.listOf(weights);
    }

    public FontWeight(int weight) {
        this.weight = weight;
        // The range check is inclusive: 1 and 1000 pass, while 0 and 1001 throw.
        if ((1 <= weight && weight < 1001 ? 1 : 0) == 0) {
            throw new IllegalArgumentException("Font weight can be in range [1, 1000]. Current value: " + weight);
        }
    }

    @Override // java.lang.Comparable
    public int compareTo(FontWeight fontWeight) {
        // Orders by the raw number, so LIGHT sorts before NORMAL, which agrees with equals.
        return Intrinsics.compare(this.weight, fontWeight.weight);
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FontWeight)) {
            return false;
        }
        if (this.weight != ((FontWeight) obj).weight) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // The weight itself is the hash, which matches equals, since equals compares only the
        // weight.
        return this.weight;
    }

    @Override // java.lang.Object
    public String toString() {
        return "FontWeight(weight=" + this.weight + ')';
    }

}
