/*
 * Renders the current position in a nested structure as a path starting with "$". values and
 * indices are parallel arrays filled up to depth. A descriptor level adds [index] for list kinds
 * or .name for other kinds, and any other value except RootMarker adds ['value'].
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class PathBuilder {
    public int depth;
    public int[] indices;
    public Object[] values;

    public static final class RootMarker {
        public static final RootMarker INSTANCE = new RootMarker();
    }

    public final String toPath() {
        StringBuilder sb = new StringBuilder("$");
        // depth is the last filled level, so depth + 1 entries are walked, and a depth of -1
        // yields just "$".
        int i = this.depth + 1;
        for (int i2 = 0; i2 < i; i2++) {
            Object obj = this.values[i2];
            if (obj instanceof ClassSignatureInfo) {
                ClassSignatureInfo descriptor = (ClassSignatureInfo) obj;
                // List elements are written as [index], other members as .name
                if (Intrinsics.areEqual(descriptor.getKind(), StructureKinds.ListKind.INSTANCE)) {
                    // An index of -1 marks a list level not yet entered, which adds nothing to the
                    // path.
                    if (this.indices[i2] != -1) {
                        sb.append("[");
                        sb.append(this.indices[i2]);
                        sb.append("]");
                    }
                } else {
                    int i3 = this.indices[i2];
                    // E.g. a class level at index 2 whose element 2 is named items, followed by a
                    // list level at index 0, gives $.items[0].
                    if (i3 >= 0) {
                        sb.append(".");
                        sb.append(descriptor.getNameAt(i3));
                    }
                }
            } else if (obj != RootMarker.INSTANCE) {
                sb.append("['");
                sb.append(obj);
                sb.append("']");
            }
        }
        String path = sb.toString();
        Intrinsics.checkNotNullExpressionValue(path, "toString(...)");
        return path;
    }

    @Override
    public final String toString() {
        return toPath();
    }
}
