/*
 * Keeps a set of distinct longs in an open-addressing table: slots holds the values and control
 * holds one byte per slot, eight to a long. A byte below 128 marks an occupied slot and stores the
 * low seven bits of its hash; initialize fills every byte with 0x80 and then writes 0xFF right
 * after the last slot. contains and findEmptySlot read eight bytes per step, and equals, hashCode
 * and toString walk aligned groups, visiting only bytes below 128.
 */
package unnamed;

public final class LongHashSet {
    /**
     * Byte i & 7 of control[i >> 3], counted from the low end, belongs to slot i.
     */
    public long[] control;
    public int mask;
    public int growthLeft;
    public int size;
    public long[] slots;

    public LongHashSet(int capacity) {
        control = HashCapacity.EMPTY_CONTROL;
        slots = EmptyArrays.EMPTY_LONGS;
        if (capacity < 0) {
            ComposeUtils.throwIllegalArgument("Capacity must be a positive value.");
            throw null;
        }
        initialize(HashCapacity.tableCapacity(capacity));
    }

    // Probes the control bytes group by group, matching the low seven hash bits before comparing stored values.
    public final boolean contains(long value) {
        int hash = Long.hashCode(value) * -862048943;
        // XORing in hash << 16 folds the low sixteen bits into the upper ones, which spread >>> 7
        // turns into the start position; spread & 0x7f is the tag matched against control bytes.
        int spread = hash ^ hash << 16;
        int lowBits = spread & 0x7f;
        int mask = this.mask;
        int probe = spread >>> 7 & mask;
        int step = 0;
        while (true) {
            long[] control = this.control;
            int index = probe >> 3;
            int shift = (probe & 7) << 3;
            long low = control[index] >>> shift;
            // Gathers the eight bytes that start at byte probe even when probe is not a multiple
            // of eight; with probe 13, index is 1 and shift is 40. Java takes long shift counts
            // modulo 64, so at shift 0 the shift by 64 would keep the whole next word, but -(long)
            // shift >> 63 is then 0 and masks it out.
            long group = control[index + 1] << 64 - shift & -(long) shift >> 63 | low;
            long diff = lowBits * 72340172838076673L ^ group;
            // Flags the high bit of each byte where diff is zero; a flagged slot must still equal
            // value in slots before contains returns true.
            long matches = ~diff & diff - 72340172838076673L & 0x8080808080808080L;
            while (true) {
                int slot;
                if (matches != 0L) {
                    // Trailing zeros divided by eight give the byte offset within the group, so
                    // probe plus that offset, masked, is the slot; on a mismatch the lowest flag
                    // is cleared and the next one is tried.
                    slot = (Long.numberOfTrailingZeros(matches) >> 3) + probe & mask;
                    if (slots[slot] != value) {
                        matches &= matches - 1L;
                        continue;
                    }
                } else {
                    // No empty byte in this group: continue with the next group.
                    if ((group & ~group << 6 & 0x8080808080808080L) == 0L) {
                        // From start p, the groups read are p, p + 8, p + 24, p + 48 and so on,
                        // each taken & mask.
                        step += 8;
                        probe = probe + step & mask;
                        break;
                    }
                    // The group holds a byte with bit 7 set and bit 1 clear, as the 0x80 fill does
                    // and 0xFF does not, so the lookup ends and reports the value absent.
                    slot = -1;
                }
                return slot >= 0;
            }
        }
    }

    /**
     * Starts at hash & mask and returns the first slot whose byte has bit 7 set and bit 0 clear,
     * using the same stepping as contains; 0x80 qualifies and 0xFF does not. The loop exits only
     * through that return.
     */
    public final int findEmptySlot(int hash) {
        int mask = this.mask;
        int probe = hash & mask;
        int step = 0;
        while (true) {
            long[] control = this.control;
            int index = probe >> 3;
            int shift = (probe & 7) << 3;
            long low = control[index] >>> shift;
            long group = control[index + 1] << 64 - shift & -(long) shift >> 63 | low;
            long empty = group & ~group << 7 & 0x8080808080808080L;
            if (empty != 0L) {
                return probe + (Long.numberOfTrailingZeros(empty) >> 3) & mask;
            }
            step += 8;
            probe = probe + step & mask;
        }
    }

    public final void initialize(int capacity) {
        // Mask is at least 7 for any positive capacity and 0 otherwise, and slots gets exactly
        // mask entries.
        int max = capacity > 0 ? Math.max(7, HashCapacity.log2Ceil(capacity)) : 0;
        this.mask = max;
        long[] control;
        if (max == 0) {
            control = HashCapacity.EMPTY_CONTROL;
        } else {
            // Rounds up to whole longs, with padding past the sentinel: mask 7 gives (7 + 15 & ~7)
            // >> 3 = 2 longs, so byte 7 is the sentinel and reads at control[index + 1] stay in
            // bounds.
            control = new long[(max + 15 & ~7) >> 3];
            CustomPropsStore.fill(control, -9187201950435737472L);
        }
        this.control = control;
        // Marks the sentinel byte that follows the last slot.
        int sentinelIndex = max >> 3;
        long sentinel = 255L << ((max & 7) << 3);
        control[sentinelIndex] = control[sentinelIndex] & ~sentinel | sentinel;
        this.growthLeft = HashCapacity.growthLimit(this.mask) - this.size;
        this.slots = new long[max];
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof LongHashSet)) {
            return false;
        }
        LongHashSet other = (LongHashSet) obj;
        if (other.size != this.size) {
            return false;
        }
        long[] slots = this.slots;
        long[] control = this.control;
        // Reads only aligned groups up to lastGroup; with mask 7 there are 2 control longs,
        // lastGroup is 0, and bytes 0 to 6 are read.
        int lastGroup = control.length - 2;
        if (lastGroup >= 0) {
            int groupIndex = 0;
            while (true) {
                long group = control[groupIndex];
                // Skips a group whose bytes all have bit 7 set and bit 0 clear, since none of them
                // is occupied.
                if ((~group << 7 & group & 0x8080808080808080L) != -9187201950435737472L) {
                    // The last group covers only seven slots.
                    int groupSize = 8 - (~(groupIndex - lastGroup) >>> 31);
                    for (int slot = 0; slot < groupSize; slot++) {
                        // The sizes already match, so finding each element of this set in other
                        // proves equality whatever the slot order.
                        if ((0xffL & group) < 128L && !other.contains(slots[(groupIndex << 3) + slot])) {
                            return false;
                        }
                        group >>= 8;
                    }
                    if (groupSize != 8) {
                        return true;
                    }
                }
                if (groupIndex == lastGroup) {
                    return true;
                }
                groupIndex++;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        long[] slots = this.slots;
        long[] control = this.control;
        int lastGroup = control.length - 2;
        if (lastGroup >= 0) {
            int groupIndex = 0;
            int hash = 0;
            while (true) {
                long group = control[groupIndex];
                if ((~group << 7 & group & 0x8080808080808080L) != -9187201950435737472L) {
                    int groupSize = 8 - (~(groupIndex - lastGroup) >>> 31);
                    for (int slot = 0; slot < groupSize; slot++) {
                        if ((0xffL & group) < 128L) {
                            // A plain sum of element hashes does not depend on slot order, which
                            // keeps it in line with equals.
                            hash = Long.hashCode(slots[(groupIndex << 3) + slot]) + hash;
                        }
                        group >>= 8;
                    }
                    if (groupSize != 8) {
                        return hash;
                    }
                }
                if (groupIndex == lastGroup) {
                    return hash;
                }
                groupIndex++;
            }
        }
        return 0;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append((CharSequence) "[");
        long[] slots = this.slots;
        long[] control = this.control;
        int lastGroup = control.length - 2;
        if (lastGroup >= 0) {
            int groupIndex = 0;
            int count = 0;
            while (true) {
                long group = control[groupIndex];
                if ((~group << 7 & group & 0x8080808080808080L) != -9187201950435737472L) {
                    int groupSize = 8 - (~(groupIndex - lastGroup) >>> 31);
                    for (int slot = 0; slot < groupSize; slot++) {
                        if ((0xffL & group) < 128L) {
                            long value = slots[(groupIndex << 3) + slot];
                            if (count == -1) {
                                sb.append((CharSequence) "...");
                                String result = sb.toString();
                                RuntimeChecks.checkExpressionNotNull(result, "toString(...)");
                                return result;
                            }
                            if (count != 0) {
                                sb.append((CharSequence) ", ");
                            }
                            sb.append(value);
                            count++;
                        }
                        group >>= 8;
                    }
                    if (groupSize != 8) {
                        break;
                    }
                }
                if (groupIndex == lastGroup) {
                    break;
                }
                groupIndex++;
            }
        }
        sb.append((CharSequence) "]");
        String result = sb.toString();
        RuntimeChecks.checkExpressionNotNull(result, "toString(...)");
        return result;
    }
}
