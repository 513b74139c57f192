/*
 * Orders descriptors by kind rank, highest first, then by name.
 */
package unnamed;

import java.util.Comparator;

public final class JobPriorityComparator implements Comparator {
    public static final JobPriorityComparator INSTANCE = new JobPriorityComparator();

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        Integer num;
        Descriptor first = (Descriptor) obj;
        Descriptor second = (Descriptor) obj2;
        // Subtracting first from second puts higher ranks first. For example, an enum entry (8)
        // against a type alias (1) gives 1 - 8 = -7, so the enum entry sorts first. Ranks stay
        // between 0 and 8, so the subtraction cannot overflow.
        int rank = rank(second) - rank(first);
        if (rank != 0) {
            num = Integer.valueOf(rank);
        } else if (DescriptorChecks.isEnumEntry(first) && DescriptorChecks.isEnumEntry(second)) {
            // Two enum entries tie here without a name check, so their relative order depends on
            // the sort's stability.
            num = 0;
        } else {
            ItemAttributes name = first.getName();
            ItemAttributes name2 = second.getName();
            // Any other tie falls back to the natural order of the names' identifiers.
            int compareTo = name.identifier.compareTo(name2.identifier);
            num = compareTo != 0 ? Integer.valueOf(compareTo) : null;
        }
        return num != null ? num.intValue() : 0;
    }

    /**
     * Enum entries rank 8 and one further descriptor type ranks 7. Properties rank 6 without an
     * extension receiver and 5 with one. Another descriptor type ranks 4 or 3 depending on whether
     * a member is null, classes rank 2, type aliases 1, and everything else 0.
     */
    public static int rank(Descriptor descriptor) {
        if (DescriptorChecks.isEnumEntry(descriptor)) {
            return 8;
        }
        if (descriptor instanceof kotlin.reflect.jvm.internal.impl.descriptors.c) {
            return 7;
        }
        if (descriptor instanceof PropertyDescriptorBase) {
            return ((PropertyDescriptorBase) descriptor).getExtensionReceiver() == null ? 6 : 5;
        } else if (descriptor instanceof kotlin.reflect.jvm.internal.impl.descriptors.e) {
            return ((kotlin.reflect.jvm.internal.impl.descriptors.e) descriptor).h0() == null ? 4 : 3;
        } else if (descriptor instanceof ClassDescriptorBase) {
            return 2;
        } else {
            return descriptor instanceof TypeAliasDescriptorBase ? 1 : 0;
        }
    }
}
