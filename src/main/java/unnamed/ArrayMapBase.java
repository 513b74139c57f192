/*
 * Builds the diagnostic text for an ArrayMap whose element list does not have the class its size
 * implies, and exposes the values list to subclasses. The message has three parts: a header line
 * with the size and the expected type name, a line with the list's runtime class, and a bracketed
 * content block. The content block has one line per element. Each line is labelled with the entry
 * of TypeIdRegistry.INSTANCE.idPerType whose id equals the element's position.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class ArrayMapBase<K, T> extends ArrayMapOwner<K, T> {

    public AbstractReadOnlyList<T> values;

    /**
     * Walks the elements once in iteration order, keeping its own position counter. The position
     * is used both as the printed index and as the id looked up in the registry.
     */
    public static String describeRaceCondition(AbstractReadOnlyList elements, int expectedSize, String typeName) {

        StringBuilder sb = new StringBuilder();

        String errorMessage = "Race condition happened, the size of ArrayMap is " + expectedSize + " but it isn't an `" + typeName + "`";
        sb.append(errorMessage).append('\n');

        String typeInfo = "Type: " + elements.getClass();
        sb.append(typeInfo).append('\n');

        StringBuilder contentSb = new StringBuilder();
        // The registry's type-to-id map is cast to ConcurrentHashMap, so it must be that class at
        // runtime or the cast throws ClassCastException.
        ConcurrentHashMap identityMap = (ConcurrentHashMap) TypeIdRegistry.INSTANCE.idPerType;

        contentSb.append("[\n");

        AbstractReadOnlyList iterable = elements;
        ArrayList destination = new ArrayList<Object>(CollectionUtils.collectionSizeOrDefault(iterable, 10));

        int index = 0;
        Iterator iterator = iterable.iterator();

        while (iterator.hasNext()) {
            Object element = iterator.next();
            int nextIndex = index + 1;
            // The position only goes negative if the counter wrapped past Integer.MAX_VALUE, so
            // reporting an index overflow is the only way into this branch.
            if (index < 0) {
                CollectionChecks.throwIndexOverflow();
                throw null;
            }

            // First registered type whose id equals the current index
            Object identity = null;
            // Does a linear scan of the registry for every element, so the cost grows with
            // elements times registered types. If no id matches, identity stays null and the line
            // prints "null".
            for (Object entry : identityMap.entrySet()) {
                if (((Number) ((Map.Entry) entry).getValue()).intValue() == index) {
                    identity = entry;
                    break;
                }
            }
            // An element at position 2 whose type is registered as Foo with id 2 prints as "
            // Foo=2[2]: " followed by the element's toString.
            contentSb.append("  " + (Map.Entry) identity + "[" + index + "]: " + element);
            contentSb.append('\n');
            destination.add(contentSb);
            index = nextIndex;
        }

        // The result of the helper, built from the accumulated lines together with "]" and a
        // newline, becomes the text after "Content: ".
        String content = ForegroundInfoFallback.appendPair(contentSb, "]", '\n');
        sb.append("Content: " + content).append('\n');

        return sb.toString();
    }

    @Override
    public final AbstractReadOnlyList<T> getValues() {
        return this.values;
    }
}
