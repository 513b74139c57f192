/*
 * An immutable key made of a name, a WidgetColor type and a value. It compares equal only when all
 * three fields match, hashes them with factor 31, and prints only the name and the value.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class DisplayKey {
    public final String name;
    public final WidgetColor type;
    public final String value;

    public DisplayKey(WidgetColor type, String name, String value) {
        this.name = name;
        this.type = type;
        this.value = value;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DisplayKey)) {
            return false;
        }
        DisplayKey displayKey = (DisplayKey) obj;
        if (!Intrinsics.areEqual(this.name, displayKey.name)) {
            return false;
        }
        // type is compared by reference, while the two strings are compared with areEqual.
        if (this.type != displayKey.type) {
            return false;
        }
        if (!Intrinsics.areEqual(this.value, displayKey.value)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Computes (name.hashCode() * 31 + type.hashCode()) * 31 + value.hashCode(), matching the
        // field order used in equals.
        return this.value.hashCode() + ((this.type.hashCode() + (this.name.hashCode() * 31)) * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        String str = this.value;
        // type is left out, so two keys that differ only in type print the same text.
        return Strings.concat(this.name, " ", str);
    }
}
