/*
 * Open-addressing hash map from keys of type K to float values, stored in parallel arrays. a holds
 * one control byte per slot, packed eight to a long, and b and c hold the key and the value at the
 * same index. c finds a key and b finds a free slot; both read eight control bytes at a time from
 * any starting slot and move on group by group. d builds fresh tables for a capacity, and a
 * empties the map while keeping its size. equals, hashCode and toString visit each slot whose
 * control byte is below 128.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class eu5<K> {
    /**
     * Slot count, also used as the probe mask in b and c; a and d write 255 into the control byte
     * at position d.
     */
    public int d;
    /**
     * Entry count: a resets it, equals compares it, and toString uses it to place separators.
     */
    public int e;
    public int f;
    public long[] a = mt7.a;
    public Object[] b = hg1.c;
    public float[] c = k43.a;

    public eu5() {
        d(mt7.e(6));
    }

    public final void a() {
        e = 0;
        long[] control = this.a;
        // The shared empty control array is left alone. A real table gets every word refilled with
        // the value d uses for fresh tables, and the byte at slot d is set back to 255.
        if (control != mt7.a) {
            i40.n(control, -9187201950435737472L);
            long[] refreshed = this.a;
            int capacity = this.d;
            int index = capacity >> 3;
            long word = refreshed[index];
            long sentinel = 255L << ((capacity & 7) << 3);
            refreshed[index] = word & ~sentinel | sentinel;
        }
        Object[] keys = this.b;
        i40.m(0, this.d, null, keys);
        f = mt7.a(this.d) - e;
    }

    /**
     * Returns the first slot, in probe order from hash & d, that passes the free test below; it
     * relies on a free slot existing.
     */
    public final int b(int hash) {
        int mask = this.d;
        int probe = hash & mask;
        int step = 0;
        while (true) {
            long[] control = this.a;
            int word = probe >> 3;
            int shift = (probe & 7) << 3;
            long lowBits = control[word] >>> shift;
            // Reads eight control bytes from any slot by joining two words. Java reduces a shift
            // of 64 to 0, so the -(long)shift >> 63 mask drops the second word when shift is 0.
            // Example: probe 10 gives word 1 and shift 16, so bytes 10 to 15 come from word 1 and
            // 16 to 17 from word 2.
            long group = control[word + 1] << 64 - shift & -(long) shift >> 63 | lowBits;
            long empty = group & ~group << 7 & 0x8080808080808080L;
            if (empty != 0L) {
                return probe + (Long.numberOfTrailingZeros(empty) >> 3) & mask;
            }
            step += 8;
            // The step grows by 8 each round, so the probe moves 8, then 16, then 24 slots on,
            // wrapped by the mask.
            probe = probe + step & mask;
        }
    }

    public final int c(Object key) {
        int step = 0;
        // A null key hashes as 0. The low 7 bits of the mixed hash form the tag compared with
        // control bytes, and the rest picks the first slot.
        int scrambled = (key != null ? key.hashCode() : 0) * -862048943;
        int hash = scrambled ^ scrambled << 16;
        int tag = hash & 0x7f;
        int mask = this.d;
        int probe = hash >>> 7;
        while (true) {
            int start = probe & mask;
            long[] control = this.a;
            int word = start >> 3;
            int shift = (start & 7) << 3;
            long lowBits = control[word] >>> shift;
            long group = control[word + 1] << 64 - shift & -(long) shift >> 63 | lowBits;
            long matches = tag * 72340172838076673L ^ group;
            // Each set bit in bits picks a candidate slot in the group, lowest first. The key
            // there is compared with a null-aware equals, and bits &= bits - 1 drops the bit just
            // tried.
            for (long bits = ~matches & matches - 72340172838076673L & 0x8080808080808080L; bits != 0L; bits &= bits - 1L) {
                int index = (Long.numberOfTrailingZeros(bits) >> 3) + start & mask;
                if (Intrinsics.areEqual(b[index], key)) {
                    return index;
                }
            }
            // A group holding a slot that passes this free test ends the search with -1, so
            // callers must check for a negative index.
            if ((group & ~group << 6 & 0x8080808080808080L) != 0L) {
                return -1;
            }
            step += 8;
            probe = start + step;
        }
    }

    /**
     * Uses 0 slots for a non-positive request, otherwise at least 7 from mt7.d(capacity). New key
     * and value arrays replace the old ones, so existing entries are dropped, and e is left
     * unchanged.
     */
    public final void d(int capacity) {
        int max;
        if (capacity > 0) {
            max = Math.max(7, mt7.d(capacity));
        } else {
            max = 0;
        }
        d = max;
        long[] control;
        if (max == 0) {
            control = mt7.a;
        } else {
            // Example: 7 slots give (7 + 15 & ~7) >> 3 = 2 longs, 16 control bytes.
            control = new long[(max + 15 & ~7) >> 3];
            i40.n(control, -9187201950435737472L);
        }
        this.a = control;
        int index = max >> 3;
        long word = control[index];
        long sentinel = 255L << ((max & 7) << 3);
        control[index] = word & ~sentinel | sentinel;
        f = mt7.a(d) - e;
        b = new Object[max];
        c = new float[max];
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof eu5)) {
            return false;
        }
        eu5 other = (eu5) o;
        // Entry counts must match. Each entry here is then looked up in other, and a missing key
        // or a float that differs under != returns false.
        if (other.e != e) {
            return false;
        }
        Object[] keys = this.b;
        float[] values = this.c;
        long[] control = this.a;
        int last = control.length - 2;
        if (last >= 0) {
            int group = 0;
            while (true) {
                long word = control[group];
                // A word with any byte below 128 never yields the fill constant here, so only such
                // words are scanned.
                if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                    // count is 8 for words before the last and 7 for the last one. If group <
                    // last, ~(group - last) is non-negative and >>> 31 gives 0; if group == last,
                    // ~0 is -1 and gives 1. Example: 7 slots make 2 longs, last is 0, and exactly
                    // 7 bytes are read.
                    int count = 8 - (~(group - last) >>> 31);
                    for (int slot = 0; slot < count; slot++) {
                        // A byte below 128 marks a used slot; word >>= 8 then brings the next
                        // slot's byte to the low end.
                        if ((0xffL & word) < 128L) {
                            int index = (group << 3) + slot;
                            Object key = keys[index];
                            float value = values[index];
                            int otherIndex = other.c(key);
                            if (otherIndex < 0 || value != other.c[otherIndex]) {
                                return false;
                            }
                        }
                        word >>= 8;
                    }
                    if (count != 8) {
                        return true;
                    }
                }
                if (group == last) {
                    return true;
                }
                group++;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Object[] keys = this.b;
        float[] values = this.c;
        long[] control = this.a;
        int last = control.length - 2;
        if (last >= 0) {
            int group = 0;
            int hash = 0;
            while (true) {
                long word = control[group];
                if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                    int count = 8 - (~(group - last) >>> 31);
                    for (int slot = 0; slot < count; slot++) {
                        if ((0xffL & word) < 128L) {
                            int index = (group << 3) + slot;
                            Object key = keys[index];
                            float value = values[index];
                            int keyHash = key != null ? key.hashCode() : 0;
                            // Entries are summed as Float.hashCode(value) ^ key hash, so slot
                            // order does not change the result.
                            hash += Float.hashCode(value) ^ keyHash;
                        }
                        word >>= 8;
                    }
                    if (count != 8) {
                        return hash;
                    }
                }
                if (group == last) {
                    return hash;
                }
                group++;
            }
        }
        return 0;
    }

    @Override
    public final String toString() {
        if (e == 0) {
            return "{}";
        }
        StringBuilder builder = new StringBuilder("{");
        Object[] keys = this.b;
        float[] values = this.c;
        long[] control = this.a;
        int last = control.length - 2;
        if (last >= 0) {
            int group = 0;
            int written = 0;
            while (true) {
                long word = control[group];
                if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                    int count = 8 - (~(group - last) >>> 31);
                    for (int slot = 0; slot < count; slot++) {
                        if ((0xffL & word) < 128L) {
                            int index = (group << 3) + slot;
                            Object key = keys[index];
                            float value = values[index];
                            // A key that is the map itself prints as (this) rather than calling
                            // this toString again.
                            if (key == this) {
                                key = "(this)";
                            }
                            builder.append(key);
                            builder.append("=");
                            builder.append(value);
                            written++;
                            if (written < e) {
                                builder.append(", ");
                            }
                        }
                        word >>= 8;
                    }
                    if (count != 8) {
                        break;
                    }
                }
                if (group == last) {
                    break;
                }
                group++;
            }
        }
        String result = builder.append('}').toString();
        Intrinsics.checkNotNullExpressionValue(result, "toString(...)");
        return result;
    }
}
