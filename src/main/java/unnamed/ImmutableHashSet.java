/*
 * Immutable hash set built from arrays by open addressing. constructFromArray hashes each element
 * into a power-of-two table with linear probing, throws on a null element, skips duplicates, and
 * returns the empty set, a SingleElementSet or a HashedElementSet. chooseTableSize sizes the table
 * so that at most 70% of its slots are used. equals uses differing hash codes as a shortcut only
 * when both sides are HashedElementSet, and otherwise compares size and containment. hashCode sums
 * the element hashes, and asList builds its list view once and caches it.
 */
package unnamed;

import java.util.Arrays;
import java.util.Iterator;
import java.util.Objects;
import java.util.Set;

public abstract class ImmutableHashSet<E> extends BaseImmutableCollection<E> implements Set<E> {
  public static final int INITIAL_HASH;

  /**
   * Filled on the first asList call and reused after that; it is transient, so Java serialization
   * skips it.
   */
  public transient ImmutableItemList<E> asListCache;

  static {
    INITIAL_HASH = 0;
  }

  /**
   * Array-backed builder; addClass appends one class, first growing the backing array or copying
   * it when forceCopy is set.
   */
  public static final class Builder<E> extends BaseImmutableCollection.ArrayBasedBuilder<E> {
    public final void addClass(final Class clazz) {
      // getClass() throws NullPointerException for a null class before any builder state changes.
      clazz.getClass();
      final int n = this.size + 1;
      final Object[] contents = this.contents;
      // Too small: grows to at least n through expandedCapacity; the new array belongs only to
      // this builder, so forceCopy is cleared.
      if (contents.length < n) {
        this.contents = Arrays.copyOf(contents, BaseImmutableCollection.Capacity.expandedCapacity(contents.length, n));
        this.forceCopy = false;
      }
      else if (this.forceCopy) {
        this.contents = contents.clone();
        this.forceCopy = false;
      }
      this.contents[this.size++] = clazz;
    }
  }

  // Smallest power of two whose 0.7 load factor still fits the requested size.
  public static int chooseTableSize(final int setSize) {
    final int max = Math.max(setSize, 2);
    // From this bound up, the doubling loop could overflow, so 2^30 is returned directly, and
    // sizes of 2^30 or more are rejected.
    if (max >= 751619276) {
      if (max >= 1073741824) {
        throw new IllegalArgumentException("collection too large");
      }
      return 1073741824;
    }
    int n;
    // Example: setSize 10 gives highestOneBit(9) << 1 = 16, and 16 * 0.7 = 11.2 ≥ 10, so 16.
    // setSize 12 starts at 16 too, but 11.2 < 12, so it doubles to 32. Sizes 0 to 2 give 4.
    for (n = Integer.highestOneBit(max - 1) << 1; n * 0.7 < max; n <<= 1) {}
    return n;
  }

  /**
   * The caller's array is rewritten in place: unique elements move to the front and the rest is
   * nulled. i says how many leading entries are used.
   */
  public static <E> ImmutableHashSet<E> constructFromArray(int i, Object... array) {
    switch (i) {
      case 0: {
        return (ImmutableHashSet<E>) HashedElementSet.EMPTY;
      }
      case 1: {
        final Object element = array[0];
        Objects.requireNonNull(element);
        return new SingleElementSet<>(element);
      }
      default: {
        final int chooseTableSize = chooseTableSize(i);
        final Object[] table = new Object[chooseTableSize];
        final int mask = chooseTableSize - 1;
        int uniqueCount = 0;
        int hashSum = 0;
        for (int j = 0; j < i; ++j) {
          final Object element = array[j];
          if (element == null) {
            throw new NullPointerException(StringConcat.prefixed(20, j, "at index "));
          }
          final int hashCode = element.hashCode();
          // The spread hash picks the start slot, and each collision with an unequal element tries
          // the next slot. The load is kept at or below 0.7, so a free slot always exists.
          int hash = HashCodeUtils.spread(hashCode);
          while (true) {
            final int index = hash & mask;
            final Object existing = table[index];
            if (existing == null) {
              // Compaction: uniqueCount never exceeds j, so this write never overwrites an element
              // that has not been read yet.
              array[uniqueCount] = element;
              table[index] = element;
              // The sum uses the raw hashCode, not the spread value, so it matches the sum that
              // hashCode() computes.
              hashSum += hashCode;
              ++uniqueCount;
              break;
            }
            if (existing.equals(element)) {
              break;
            }
            ++hash;
          }
        }
        Arrays.fill(array, uniqueCount, i, null);
        i = uniqueCount;
        if (uniqueCount == 1) {
          final Object single = array[0];
          Objects.requireNonNull(single);
          return new SingleElementSet<>(single);
        }
        // Duplicates may leave the table oversized. Example: 10 inputs with 2 distinct values give
        // a table of 16, but chooseTableSize(2) = 4 < 8, so the set is rebuilt from the compacted
        // prefix.
        if (chooseTableSize(i) < chooseTableSize / 2) {
          return constructFromArray(i, array);
        }
        Object[] copy = array;
        // Trims only when under three quarters of the array is used; for length 8 the bound is 4 +
        // 2 = 6, so 5 elements are copied and 6 are not.
        if (i < (array.length >> 1) + (array.length >> 2)) {
          copy = Arrays.copyOf(array, i);
        }
        return new HashedElementSet<>(hashSum, mask, i, copy, table);
      }
    }
  }

  @Override
  public final boolean equals(final Object o) {
    if (o == this) {
      return true;
    }
    // Sets with different hash codes cannot be equal, so this shortcut is sound; it is taken only
    // when both sides are HashedElementSet.
    if (o instanceof ImmutableHashSet && this instanceof HashedElementSet && o instanceof HashedElementSet && this.hashCode() != o.hashCode()) {
      return false;
    }
    if (this != o) {
      if (o instanceof Set) {
        final Set set = (Set)o;
        // containsAll on another set may throw NullPointerException or ClassCastException; the
        // catch makes that count as not equal.
        try {
          if (this.size() == set.size() && this.containsAll(set)) {
            return true;
          }
        }
        catch (NullPointerException | ClassCastException ex) {
        }
      }
      return false;
    }
    return true;
  }

  public ImmutableItemList<E> asList() {
    ImmutableItemList<E> asListCache;
    if ((asListCache = this.asListCache) == null) {
      asListCache = this.createAsList();
      this.asListCache = asListCache;
    }
    return asListCache;
  }

  @Override
  public int hashCode() {
    // Sums the hash codes of all elements, with a null element counting as 0, and lets the int sum
    // wrap on overflow. The double ~ leaves the value unchanged.
    final Iterator<E> iterator = this.iterator();
    int n = 0;
    while (true) {
      int elementHash = n;
      if (!iterator.hasNext()) {
        return elementHash;
      }
      final E next = iterator.next();
      if (next != null) {
        elementHash = next.hashCode();
      }
      else {
        elementHash = 0;
      }
      n = ~~(n + elementHash);
    }
  }

  public ImmutableItemList<E> createAsList() {
    // Copies the elements into a new array through toArray and wraps that array as the list.
    final Object[] array = this.toArray(BaseImmutableCollection.EMPTY_ARRAY);
    final ImmutableItemList.Holder holder = ImmutableItemList.HOLDER;
    return ImmutableItemList.fromArray(array.length, array);
  }
}
