package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Set;

/**
 * The list and collection helpers the code calls: building read-only lists, copying, sizing and
 * reading the first or last elements.
 */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    /** A read-only list of the given elements, in order. */
    @SafeVarargs
    public static <T> List<T> listOf(T... elements) {
        return elements.length == 0 ? Collections.emptyList() : Collections.unmodifiableList(Arrays.asList(elements));
    }

    @SafeVarargs
    public static <T> List<T> asList(T... elements) {
        return listOf(elements);
    }

    public static <T> List<T> listOfArray(T[] elements) {
        return listOf(elements);
    }

    public static <T> List<T> singletonList(T element) {
        return Collections.singletonList(element);
    }

    public static <T> List<T> wrap(T element) {
        return Collections.singletonList(element);
    }

    /** A new mutable list holding only the given element. */
    public static <T> ArrayList<T> asMutableList(T element) {
        ArrayList<T> list = new ArrayList<>();
        list.add(element);
        return list;
    }

    /** Adds every element of elements to destination; true when destination changed. */
    public static <T> boolean addAll(Collection<? super T> destination, Iterable<? extends T> elements) {
        if (elements instanceof Collection) {
            return destination.addAll((Collection<? extends T>) elements);
        }
        boolean changed = false;
        for (T element : elements) {
            if (destination.add(element)) {
                changed = true;
            }
        }
        return changed;
    }

    /** The size of a collection, or the given default for any other iterable. */
    public static int collectionSizeOrDefault(Iterable<?> iterable, int defaultSize) {
        return iterable instanceof Collection ? ((Collection<?>) iterable).size() : defaultSize;
    }

    public static int collectionSizeOr(Iterable<?> iterable, int defaultSize) {
        return collectionSizeOrDefault(iterable, defaultSize);
    }

    public static int sizeOrDefault(Iterable<?> iterable, int defaultSize) {
        return collectionSizeOrDefault(iterable, defaultSize);
    }

    /** The index of the last element; -1 for an empty list. */
    public static int lastIndex(List<?> list) {
        return list.size() - 1;
    }

    public static <T> T first(Iterable<T> iterable) {
        if (iterable instanceof List) {
            List<T> list = (List<T>) iterable;
            if (list.isEmpty()) {
                throw new NoSuchElementException("List is empty.");
            }
            return list.get(0);
        }
        Iterator<T> iterator = iterable.iterator();
        if (!iterator.hasNext()) {
            throw new NoSuchElementException("Collection is empty.");
        }
        return iterator.next();
    }

    public static <T> T firstOrNull(List<T> list) {
        return list.isEmpty() ? null : list.get(0);
    }

    /** The last n elements, or all of them when there are fewer. */
    public static <T> List<T> takeLast(int n, List<T> list) {
        if (n < 0) {
            throw new IllegalArgumentException("Requested element count " + n + " is less than zero.");
        }
        int size = list.size();
        return new ArrayList<>(list.subList(Math.max(0, size - n), size));
    }

    /** A read-only copy of the elements. */
    public static <T> List<T> toList(Iterable<? extends T> iterable) {
        ArrayList<T> list = new ArrayList<>();
        addAll(list, iterable);
        return Collections.unmodifiableList(list);
    }

    public static <T> List<T> toList(T[] elements) {
        return Collections.unmodifiableList(new ArrayList<>(Arrays.asList(elements)));
    }

    public static <T> List<T> unmodifiableList(Iterable<? extends T> iterable) {
        return toList(iterable);
    }

    public static <T> ArrayList<T> toArrayList(Iterable<? extends T> iterable) {
        ArrayList<T> list = new ArrayList<>();
        addAll(list, iterable);
        return list;
    }

    public static <T> Set<T> toSet(Iterable<? extends T> iterable) {
        LinkedHashSet<T> set = new LinkedHashSet<>();
        addAll(set, iterable);
        return Collections.unmodifiableSet(set);
    }

    /** The elements of both, in order and without repeats. */
    public static <T> Set<T> union(Iterable<? extends T> first, Iterable<? extends T> second) {
        LinkedHashSet<T> set = new LinkedHashSet<>();
        addAll(set, first);
        addAll(set, second);
        return set;
    }

    /** A new list of the collection's elements followed by element. */
    public static <T> List<T> plus(Collection<? extends T> collection, T element) {
        ArrayList<T> list = new ArrayList<>(collection.size() + 1);
        list.addAll(collection);
        list.add(element);
        return list;
    }

    /** The index of value in the sorted list, or -(insertion point) - 1 when it is absent. */
    public static <T extends Comparable<? super T>> int binarySearch(List<? extends T> list, T value) {
        return Collections.binarySearch(list, value);
    }

    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    public static void checkIndexOverflow() {
        throwIndexOverflow();
    }
}
