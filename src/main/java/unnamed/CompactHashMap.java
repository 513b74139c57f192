/*
 * Implements an open-addressing hash map that keeps one control byte per slot in the long[]
 * metadata array, eight bytes to a word, alongside parallel keys and values arrays. Judging by how
 * the methods read and write them, a control byte holds the low 7 hash bits for an occupied slot,
 * 128 for a never-used slot, 254 for a removed slot and 255 for the sentinel at index capacity.
 * Lookups test eight control bytes at once with bit arithmetic and then confirm by key equality.
 * findSlot both finds a key and reserves a slot for a new one, rehashing in place or growing when
 * growthLeft runs out; put stores into that slot, and remove marks slots 254 through removeAt.
 */
package unnamed;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;

public final class CompactHashMap<K, V> extends BaseCompactMap<K, V> {
    /**
     * Number of never-used (128) slots that may still be claimed before findSlot must rehash or
     * grow; reusing a removed (254) slot leaves it unchanged, and removeAt does not give it back.
     */
    public int growthLeft;

    /**
     * Passing (Object) null selects the marker overload rather than the int one, and that overload
     * then calls this(6).
     */
    public CompactHashMap() {
        this((Object) null);
    }

    public final void clear() {
        this.size = 0;
        long[] metadata = this.metadata;
        // EMPTY_METADATA is the array that allocateTable and the constructor assign to every
        // zero-capacity map, so it is never refilled.
        if (metadata != HashTableUtils.EMPTY_METADATA) {
            // Marks every control byte as never used: the constant is the bit pattern
            // 0x8080808080808080, so each byte becomes 128, including the mirror bytes past the
            // sentinel.
            ArrayFills.fillLongs(metadata, -9187201950435737472L);
            long[] table = this.metadata;
            int capacity = this.capacity;
            int wordIndex = capacity >> 3;
            long word = table[wordIndex];
            // Restores the 255 sentinel at byte index capacity, which the fill just overwrote; for
            // example, capacity 15 puts it in word 1, bits 56 to 63.
            long sentinelMask = 255L << ((capacity & 7) << 3);
            table[wordIndex] = word & ~sentinelMask | sentinelMask;
        }
        Object[] values = this.values;
        ArrayFills.fillRange(0, this.capacity, (Object) null, values);
        Object[] keys = this.keys;
        ArrayFills.fillRange(0, this.capacity, (Object) null, keys);
        this.growthLeft = HashTableUtils.growthLimit(this.capacity) - this.size;
    }

    /**
     * Returns the first slot in probe order from hash1 whose control byte is 128 or 254, without
     * looking at keys. Callers therefore use it only for a key known to be absent or for
     * reinsertion. The loop ends only when such a byte is found.
     */
    public final int findEmptySlot(int hash1) {
        int mask = this.capacity;
        int index = hash1 & mask;
        int probeOffset = 0;
        while (true) {
            long[] metadata = this.metadata;
            int wordIndex = index >> 3;
            int shift = (index & 7) << 3;
            long low = metadata[wordIndex] >>> shift;
            // Builds an unaligned 8-byte window starting at index from two adjacent words. When
            // shift is 0, -(long)shift >> 63 is zero and drops the next word, because a Java long
            // shifted left by 64 is unchanged.
            long group = metadata[wordIndex + 1] << 64 - shift & -(long) shift >> 63 | low;
            // Sets bit 7 of each byte that has bit 7 set and bit 0 clear, which holds for 128 and
            // 254 but not for the 255 sentinel or any hash byte from 0 to 127.
            long emptyBits = group & ~group << 7 & 0x8080808080808080L;
            if (emptyBits != 0L) {
                // The trailing-zero count divided by 8 is the byte offset within the window; for
                // example, a hit in byte 2 (bit 23) from index 12 gives slot 14.
                return index + (Long.numberOfTrailingZeros(emptyBits) >> 3) & mask;
            }
            probeOffset += 8;
            // Each miss lengthens the step by 8, so successive windows start at index +8, +24, +48
            // and so on, all masked by capacity.
            index = index + probeOffset & mask;
        }
    }

    /**
     * Returns the slot holding key, or, if key is absent, the complement of a newly reserved slot
     * whose control byte already carries hash2. In that case size and growthLeft are already
     * updated, and the caller must store key and value there, as put does.
     */
    public final int findSlot(K key) {
        int hashCode = (key != null ? key.hashCode() : 0) * -862048943;
        int hash = hashCode ^ hashCode << 16;
        // hash1 (the upper 25 bits) picks the probe start and hash2 (the low 7 bits) is what an
        // occupied control byte stores. remove and both rehash paths derive them the same way, so
        // all of them must change together.
        int hash1 = hash >>> 7;
        int hash2 = hash & 0x7f;
        int mask = this.capacity;
        int index = hash1 & mask;
        int probeOffset = 0;
        while (true) {
            long[] metadata = this.metadata;
            int wordIndex = index >> 3;
            int shift = (index & 7) << 3;
            long low = metadata[wordIndex] >>> shift;
            long group = metadata[wordIndex + 1] << 64 - shift & -(long) shift >> 63 | low;
            long hash2Long = hash2;
            int zero = 0;
            long matches = group ^ hash2Long * 72340172838076673L;
            // Multiplying by 72340172838076673L copies hash2 into all eight bytes, so the XOR
            // leaves a zero byte wherever a control byte equals hash2. The zero-byte test flags
            // those slots as candidates, and any false candidate is rejected by the key
            // comparison.
            for (long matchBits = ~matches & matches - 72340172838076673L & 0x8080808080808080L; matchBits != 0L; matchBits &= matchBits - 1L) {
                int slot = index + (Long.numberOfTrailingZeros(matchBits) >> 3) & mask;
                if (Intrinsics.areEqual(this.keys[slot], key)) {
                    return slot;
                }
            }
            // Bit 7 set with bit 1 clear matches only 128, so a window holding a never-used slot
            // proves the key is absent. A 254 slot does not end the search, because the key may
            // sit further along the probe sequence.
            if ((~group << 6 & group & 0x8080808080808080L) != 0L) {
                int target = findEmptySlot(hash1);
                // Claiming a 254 slot costs no growth, so only a 128 target with growthLeft at
                // zero forces an in-place rehash or a larger table.
                if (this.growthLeft == 0 && (this.metadata[target >> 3] >> ((target & 7) << 3) & 0xffL) != 254L) {
                    int currentCapacity = this.capacity;
                    // Both sides are compared as unsigned values by flipping the sign bit.
                    // In-place rehash is chosen when size*32 <= capacity*25; for example, capacity
                    // 63 allows it up to size 49.
                    if (currentCapacity > 8 && Long.compare(this.size * 32L ^ 0x8000000000000000L, currentCapacity * 25L ^ 0x8000000000000000L) <= 0) {
                        // Many deleted slots: rehash in place instead of growing
                        long[] table = this.metadata;
                        int tableCapacity = this.capacity;
                        Object[] keys = this.keys;
                        Object[] values = this.values;
                        int groupCount = tableCapacity + 7 >> 3;
                        for (int groupIndex = 0; groupIndex < groupCount; groupIndex++) {
                            long specialBits = table[groupIndex] & 0x8080808080808080L;
                            // Per byte, any control value with bit 7 set (128, 254 or 255) becomes
                            // 128 and any hash byte from 0 to 127 becomes 254. Every live entry is
                            // now marked for reinsertion and every removed slot is freed.
                            table[groupIndex] = 0xfefefefefefefefeL & ~specialBits + (specialBits >>> 7);
                        }
                        int lastIndex = ArraysKt.getLastIndex(table);
                        int lastGroup = lastIndex - 1;
                        // The conversion also turned the 255 sentinel into 128; this puts 255 back
                        // in the top byte of the word before the mirror word, and the next line
                        // recopies word 0 into the mirror.
                        table[lastGroup] = table[lastGroup] & 0xffffffffffffffL | 0xff00000000000000L;
                        table[lastIndex] = table[0];
                        int slotIndex = 0;
                        while (slotIndex != tableCapacity) {
                            int slotWord = slotIndex >> 3;
                            long slotWordValue = table[slotWord];
                            int slotShift = (slotIndex & 7) << 3;
                            long control = slotWordValue >> slotShift & 0xffL;
                            // Only slots marked 254 at this point still hold an entry awaiting
                            // placement.
                            if (control == 128L || control != 254L) {
                                slotIndex++;
                                continue;
                            }
                            Object slotKey = keys[slotIndex];
                            int keyHashCode = (slotKey != null ? slotKey.hashCode() : 0) * -862048943;
                            int keyHash = keyHashCode ^ keyHashCode << 16;
                            int keyHash1 = keyHash >>> 7;
                            int newSlot = findEmptySlot(keyHash1);
                            int probeStart = keyHash1 & tableCapacity;
                            // If the chosen slot falls in the same 8-slot probe window as the
                            // current slot, counted from the key's probe start, the entry stays
                            // where it is and only gets its hash byte back.
                            if ((newSlot - probeStart & tableCapacity) / 8 == (slotIndex - probeStart & tableCapacity) / 8) {
                                table[slotWord] = (long) (keyHash & 0x7f) << slotShift | table[slotWord] & ~(255L << slotShift);
                                // The last word mirrors word 0 so that windows starting near the
                                // end wrap around; it is recopied after every write that may have
                                // touched word 0.
                                table[table.length - 1] = table[0];
                                slotIndex++;
                                continue;
                            }
                            int newWord = newSlot >> 3;
                            long newWordValue = table[newWord];
                            int newShift = (newSlot & 7) << 3;
                            // The target is free, so the entry moves there and its old slot is
                            // marked 128.
                            if ((newWordValue >> newShift & 0xffL) == 128L) {
                                table[newWord] = ~(255L << newShift) & newWordValue | (long) (keyHash & 0x7f) << newShift;
                                table[slotWord] = table[slotWord] & ~(255L << slotShift) | 128L << slotShift;
                                keys[newSlot] = keys[slotIndex];
                                keys[slotIndex] = null;
                                values[newSlot] = values[slotIndex];
                                values[slotIndex] = null;
                            } else {
                                // The target still holds an entry awaiting placement, so the two
                                // are swapped; the decrement below makes the loop revisit this
                                // slot to place the entry that was swapped in.
                                table[newWord] = (long) (keyHash & 0x7f) << newShift | ~(255L << newShift) & newWordValue;
                                Object swapKey = keys[newSlot];
                                keys[newSlot] = keys[slotIndex];
                                keys[slotIndex] = swapKey;
                                Object swapValue = values[newSlot];
                                values[newSlot] = values[slotIndex];
                                values[slotIndex] = swapValue;
                                slotIndex--;
                            }
                            table[table.length - 1] = table[0];
                            slotIndex++;
                        }
                        // Removed slots were freed, so growthLeft is recomputed as the limit minus
                        // size.
                        this.growthLeft = HashTableUtils.growthLimit(this.capacity) - this.size;
                    } else {
                        int nextCapacity = HashTableUtils.nextCapacity(this.capacity);
                        // allocateTable replaces metadata, keys and values, so the old arrays and
                        // capacity are captured first.
                        long[] oldMetadata = this.metadata;
                        Object[] oldKeys = this.keys;
                        Object[] oldValues = this.values;
                        int oldCapacity = this.capacity;
                        allocateTable(nextCapacity);
                        long[] newMetadata = this.metadata;
                        Object[] newKeys = this.keys;
                        Object[] newValues = this.values;
                        int newMask = this.capacity;
                        for (int oldIndex = 0; oldIndex < oldCapacity; oldIndex++) {
                            // Only control bytes below 128 hold entries. Keys are already
                            // distinct, so findEmptySlot places each one without equality checks.
                            if ((oldMetadata[oldIndex >> 3] >> ((oldIndex & 7) << 3) & 0xffL) < 128L) {
                                Object oldKey = oldKeys[oldIndex];
                                int keyHashCode = (oldKey != null ? oldKey.hashCode() : 0) * -862048943;
                                int keyHash = keyHashCode ^ keyHashCode << 16;
                                int newSlot = findEmptySlot(keyHash >>> 7);
                                int newWord = newSlot >> 3;
                                int newShift = (newSlot & 7) << 3;
                                // Writes the control word at its own position and at the mirror
                                // position. When capacity+1 is a multiple of 8, the mirror index
                                // is the slot itself for slots 7 and up, and slot+capacity+1 for
                                // slots 0 to 6; for example, slot 2 with capacity 15 mirrors to
                                // byte 18 in the last word.
                                newMetadata[(newSlot - 7 & newMask) + (newMask & 7) >> 3] = newMetadata[newWord] = newMetadata[newWord] & ~(255L << newShift)
                                        | (long) (keyHash & 0x7f) << newShift;
                                newKeys[newSlot] = oldKey;
                                newValues[newSlot] = oldValues[oldIndex];
                            }
                        }
                    }
                    // The table has changed, so the insertion slot is searched for again.
                    target = findEmptySlot(hash1);
                }
                this.size++;
                int growth = this.growthLeft;
                long[] table = this.metadata;
                int targetWord = target >> 3;
                long targetWordValue = table[targetWord];
                int targetShift = (target & 7) << 3;
                // growthLeft drops only when a 128 slot is used; reusing a 254 slot leaves it
                // unchanged.
                this.growthLeft = growth - ((targetWordValue >> targetShift & 0xffL) == 128L ? 1 : zero);
                int cap = this.capacity;
                table[(target - 7 & cap) + (cap & 7) >> 3] = table[targetWord] = targetWordValue & ~(255L << targetShift) | hash2Long << targetShift;
                // The result is complemented so put can tell a new slot from a found one; for
                // example, slot 5 is returned as -6.
                return ~target;
            }
            probeOffset += 8;
            index = index + probeOffset & mask;
        }
    }

    /**
     * Sets capacity, which every other method uses as an AND mask, to 0 or to at least 7, and
     * allocates matching arrays. growthLeft is derived from the current size, so the grow path can
     * call this while its entries are still counted.
     */
    public final void allocateTable(int requestedCapacity) {
        Object[] empty = EmptyArrays.EMPTY_OBJECTS;
        int max;
        if (requestedCapacity > 0) {
            max = Math.max(7, HashTableUtils.tableSizeFor(requestedCapacity));
        } else {
            max = 0;
        }
        this.capacity = max;
        long[] metadata;
        if (max == 0) {
            metadata = HashTableUtils.EMPTY_METADATA;
        } else {
            // One byte per slot plus the sentinel and a mirror word, rounded to whole words;
            // capacity 7 gives 2 words and capacity 15 gives 3.
            metadata = new long[(max + 15 & ~7) >> 3];
            ArrayFills.fillLongs(metadata, -9187201950435737472L);
            int wordIndex = max >> 3;
            long word = metadata[wordIndex];
            long sentinelMask = 255L << ((max & 7) << 3);
            metadata[wordIndex] = word & ~sentinelMask | sentinelMask;
        }
        this.metadata = metadata;
        this.growthLeft = HashTableUtils.growthLimit(this.capacity) - this.size;
        this.keys = max == 0 ? empty : new Object[max];
        this.values = max != 0 ? new Object[max] : empty;
    }

    /**
     * Probes the same way as findSlot and returns removeAt's result on a key match. It returns
     * null once a window contains a 128 byte, so a null result does not tell an absent key apart
     * from a key mapped to null.
     */
    public final V remove(K key) {
        int probeOffset = 0;
        int hashCode = (key != null ? key.hashCode() : 0) * -862048943;
        int hash = hashCode ^ hashCode << 16;
        int hash2 = hash & 0x7f;
        int mask = this.capacity;
        int probe = hash >>> 7;
        while (true) {
            int index = probe & mask;
            long[] metadata = this.metadata;
            int wordIndex = index >> 3;
            int shift = (index & 7) << 3;
            long low = metadata[wordIndex] >>> shift;
            long group = metadata[wordIndex + 1] << 64 - shift & -(long) shift >> 63 | low;
            long matches = hash2 * 72340172838076673L ^ group;
            long matchBits = ~matches & matches - 72340172838076673L & 0x8080808080808080L;
            while (true) {
                int slot;
                if (matchBits != 0L) {
                    slot = (Long.numberOfTrailingZeros(matchBits) >> 3) + index & mask;
                    if (!Intrinsics.areEqual(this.keys[slot], key)) {
                        matchBits &= matchBits - 1L;
                        continue;
                    }
                } else {
                    if ((group & ~group << 6 & 0x8080808080808080L) == 0L) {
                        probeOffset += 8;
                        // The new start is masked at the top of the loop.
                        probe = index + probeOffset;
                        break;
                    }
                    slot = -1;
                }
                if (slot >= 0) {
                    return removeAt(slot);
                }
                return null;
            }
        }
    }

    /**
     * Marks the slot 254 rather than 128 so probe sequences that pass through it still reach later
     * keys. growthLeft is not restored, so the slot comes back only through reuse or an in-place
     * rehash. The index must hold an entry, since size is decremented unconditionally.
     */
    public final V removeAt(int index) {
        this.size--;
        long[] metadata = this.metadata;
        int mask = this.capacity;
        int wordIndex = index >> 3;
        int shift = (index & 7) << 3;
        metadata[(index - 7 & mask) + (mask & 7) >> 3] = metadata[wordIndex] = metadata[wordIndex] & ~(255L << shift) | 254L << shift;
        this.keys[index] = null;
        Object[] values = this.values;
        Object value = values[index];
        values[index] = null;
        return (V) value;
    }

    /**
     * A negative result from findSlot means a freshly reserved slot. Either way key and value are
     * written, so an existing key keeps its slot and takes the new value.
     */
    public final void put(K key, V value) {
        int slot = findSlot(key);
        if (slot < 0) {
            slot = ~slot;
        }
        this.keys[slot] = key;
        this.values[slot] = value;
    }

    /**
     * A negative capacity is rejected; otherwise the table is sized through
     * HashTableUtils.expectedCapacity.
     */
    public CompactHashMap(int initialCapacity) {
        this.metadata = HashTableUtils.EMPTY_METADATA;
        Object[] empty = EmptyArrays.EMPTY_OBJECTS;
        this.keys = empty;
        this.values = empty;
        if (initialCapacity >= 0) {
            allocateTable(HashTableUtils.expectedCapacity(initialCapacity));
        } else {
            ComposeUtils.throwIllegalArgument("Capacity must be a positive value.");
            throw null;
        }
    }

    /**
     * The argument is ignored; this constructor always delegates to an initial capacity of 6.
     */
    public CompactHashMap(Object marker) {
        this(6);
    }
}
