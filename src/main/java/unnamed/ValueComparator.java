/*
 * Orders class descriptors by comparing the text of their names with
 * ViewLifecycleUtils.compareNullable.
 */
package unnamed;

import java.util.Comparator;

public final class ValueComparator<T> implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        return ViewLifecycleUtils.compareNullable(DescriptorNames.nameOf((ClassDescriptor2)a).name.text,
                DescriptorNames.nameOf((ClassDescriptor2)b).name.text);
    }
}
