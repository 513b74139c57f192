/*
 * Value pairing a set of selection items with an optional codec, plus a shared EMPTY instance that
 * has no items and no codec. Equality compares both fields, and the hash mixes them with fixed
 * constants.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class Selection2 {
    public static final Selection2 EMPTY;
    public final Set<SelectionItem> items;
    public final AbstractEncoderDecoder codec;

    public static final class SelectionItem {
        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // A SelectionItem has no fields to compare, so any two instances are equal.
            if (!(obj instanceof SelectionItem)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            throw null;
        }

        @Override
        public final String toString() {
            throw null;
        }
    }

    static {
        // EMPTY is built from an empty list turned into a set, with a null codec.
        ArrayList arrayList = new ArrayList();
        EMPTY = new Selection2(CollectionsKt.toSet(arrayList), (AbstractEncoderDecoder) null);
    }

    public Selection2(Set<SelectionItem> set, AbstractEncoderDecoder abstractEncoderDecoder) {
        this.items = set;
        this.codec = abstractEncoderDecoder;
    }

    @Override
    public final boolean equals(Object obj) {
        // There is no identity shortcut; null and other types return false, and a null codec
        // matches only another null codec.
        if (!(obj instanceof Selection2)) {
            return false;
        }
        Selection2 selection2 = (Selection2) obj;
        return Intrinsics.areEqual(selection2.items, this.items) && Intrinsics.areEqual(selection2.codec, this.codec);
    }

    @Override
    public final int hashCode() {
        // For example, an empty item set (hash 0) with no codec gives (0 + 1517) * 41 = 62197.
        int hashCode = (this.items.hashCode() + 1517) * 41;
        AbstractEncoderDecoder abstractEncoderDecoder = this.codec;
        return hashCode + (abstractEncoderDecoder != null ? abstractEncoderDecoder.hashCode() : 0);
    }
}
