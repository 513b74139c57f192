/*
 * Provides value equality, hashing and printing for an open-addressing float set whose slot states
 * sit in 8-byte control words. Each method walks controlBytes one long at a time, skips words with
 * no occupied slot, and reads the key at word*8+byte for each byte below 0x80. equals first
 * compares occupied counts. It then looks up every key of this set in the other set by matching a
 * 7-bit hash tag against 8 control bytes at a time. hashCode sums the key hashes, so the result
 * does not depend on slot order.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Open-addressing set of floats; controlBytes holds one metadata byte per slot,
 * where a byte below 0x80 marks an occupied slot.
 */
public final class FloatSet {
    /**
     * Used as a bitmask over slot indices, so probe positions wrap around the table.
     */
    public int capacityMask;
    public float[] keys;
    /**
     * Eight control bytes per long, lowest byte first: byte b of word w belongs to slot w*8+b.
     */
    public long[] controlBytes;

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof FloatSet)) {
            return false;
        }
        FloatSet other = (FloatSet) obj;
        if (occupiedCount(this.controlBytes) != occupiedCount(other.controlBytes)) {
            return false;
        }
        float[] keys = this.keys;
        long[] controlBytes = this.controlBytes;
        // The last long is never scanned itself. The word at lastIndex is read for only 7 slots
        // (see slots below), and the final long is reached only through group + 1 in the probe.
        int lastIndex = controlBytes.length - 2;
        if (lastIndex >= 0) {
            int index = 0;
            while (true) {
                long control = controlBytes[index];
                // -9187201950435737472L is 0x8080808080808080. The test sees every byte with bit 7
                // set and bit 0 clear, which means the word has no occupied slot and is skipped.
                if ((~control << 7 & control & 0x8080808080808080L) != -9187201950435737472L) {
                    // Yields 8 for index < lastIndex and 7 at lastIndex. For example, index 2 and
                    // lastIndex 3 give ~(-1) >>> 31 = 0, so slots = 8.
                    int slots = 8 - (~(index - lastIndex) >>> 31);
                    for (int slot = 0; slot < slots; slot++) {
                        // The low byte is the current slot. The shift at the end of the loop
                        // brings the next one down.
                        if ((control & 0xffL) < 128L) {
                            // Sets are equal if every key here is also found in other. The sizes
                            // were compared above, so this check covers both directions.
                            float key = keys[(index << 3) + slot];
                            // Rebuilds the lookup hash. The low 7 bits of spread are the per-slot
                            // tag h2, and the bits above them, masked, pick the first probe slot.
                            int hash = Float.hashCode(key) * -862048943;
                            int spread = hash ^ hash << 16;
                            int h2 = spread & 0x7f;
                            int mask = other.capacityMask;
                            int probe = spread >>> 7 & mask;
                            int probeOffset = 0;
                            search:
                            while (true) {
                                long[] otherControl = other.controlBytes;
                                int group = probe >> 3;
                                int shift = (probe & 7) << 3;
                                // Joins 8 control bytes starting at slot probe from two adjacent
                                // longs. The -(long)shift >> 63 mask zeroes the second term when
                                // shift is 0, because a Java long shifted by 64 is unchanged and
                                // would otherwise OR in the whole next word.
                                long groupBits = otherControl[group] >>> shift | otherControl[group + 1] << 64 - shift & -(long) shift >> 63;
                                // 72340172838076673L is 0x0101010101010101. Multiplying copies h2
                                // into every byte, and the XOR turns each byte holding that tag
                                // into zero.
                                long matchBits = groupBits ^ h2 * 72340172838076673L;
                                // Sets bit 7 of each zero byte, that is, of each tag match. A
                                // match can be false, so the key itself is compared below.
                                long matches = matchBits - 72340172838076673L & ~matchBits & 0x8080808080808080L;
                                while (true) {
                                    int found;
                                    if (matches != 0L) {
                                        // Trailing zeros divided by 8 give the byte offset of the
                                        // lowest match. For example, bit 23 gives byte 2, so the
                                        // slot is (probe + 2) & mask.
                                        found = probe + (Long.numberOfTrailingZeros(matches) >> 3) & mask;
                                        if (other.keys[found] != key) {
                                            // Clears the lowest match bit so the next candidate in
                                            // this group is tried.
                                            matches &= matches - 1L;
                                            continue;
                                        }
                                    } else {
                                        // A byte with bit 7 set and bit 1 clear ends the search
                                        // with the key absent. Without one, the probe jumps by a
                                        // growing step: with mask 63, starting at 5 gives 13, 29,
                                        // 53.
                                        if ((groupBits & ~groupBits << 6 & 0x8080808080808080L) == 0L) {
                                            probeOffset += 8;
                                            probe = probe + probeOffset & mask;
                                            break;
                                        }
                                        found = -1;
                                    }
                                    if (found < 0) {
                                        return false;
                                    }
                                    break search;
                                }
                            }
                        }
                        control >>= 8;
                    }
                    // Fewer than 8 slots means the lastIndex word has just been scanned, so every
                    // key was found.
                    if (slots != 8) {
                        return true;
                    }
                }
                if (index == lastIndex) {
                    return true;
                }
                index++;
            }
        }
        return true;
    }

    /**
     * Counts bytes below 0x80 over the same slot ranges that equals scans. An array with fewer
     * than 2 longs counts 0.
     */
    private static int occupiedCount(long[] controlBytes) {
        int count = 0;
        int lastIndex = controlBytes.length - 2;
        for (int index = 0; index <= lastIndex; index++) {
            long control = controlBytes[index];
            int slots = index == lastIndex ? 7 : 8;
            for (int slot = 0; slot < slots; slot++) {
                if ((control & 0xffL) < 128L) {
                    count++;
                }
                control >>= 8;
            }
        }
        return count;
    }

    @Override
    public final int hashCode() {
        float[] keys = this.keys;
        long[] controlBytes = this.controlBytes;
        int lastIndex = controlBytes.length - 2;
        if (lastIndex >= 0) {
            int i = 0;
            int hash = 0;
            while (true) {
                long control = controlBytes[i];
                if ((~control << 7 & control & 0x8080808080808080L) != -9187201950435737472L) {
                    int slots = 8 - (~(i - lastIndex) >>> 31);
                    for (int slot = 0; slot < slots; slot++) {
                        if ((0xffL & control) < 128L) {
                            // Addition is order-independent, so equal sets with keys in different
                            // slots hash the same. Overflow wraps silently.
                            hash = Float.hashCode(keys[(i << 3) + slot]) + hash;
                        }
                        control >>= 8;
                    }
                    if (slots != 8) {
                        return hash;
                    }
                }
                if (i == lastIndex) {
                    return hash;
                }
                i++;
            }
        }
        // Reached when controlBytes has fewer than 2 longs.
        return 0;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append((CharSequence) "[");
        float[] keys = this.keys;
        long[] controlBytes = this.controlBytes;
        int lastIndex = controlBytes.length - 2;
        if (lastIndex >= 0) {
            int i = 0;
            int count = 0;
            while (true) {
                long control = controlBytes[i];
                if ((~control << 7 & control & 0x8080808080808080L) != -9187201950435737472L) {
                    int slots = 8 - (~(i - lastIndex) >>> 31);
                    for (int slot = 0; slot < slots; slot++) {
                        if ((0xffL & control) < 128L) {
                            float num = keys[(i << 3) + slot];
                            if (count == -1) {
                                sb.append((CharSequence) "...");
                                String truncated = sb.toString();
                                Intrinsics.checkNotNullExpressionValue(truncated, "toString(...)");
                                return truncated;
                            }
                            // Puts a separator before every element except the first. For example,
                            // keys 1 and 2.5 print as [1.0, 2.5], in slot order.
                            if (count != 0) {
                                sb.append((CharSequence) ", ");
                            }
                            sb.append(num);
                            count++;
                        }
                        control >>= 8;
                    }
                    if (slots != 8) {
                        break;
                    }
                }
                if (i == lastIndex) {
                    break;
                }
                i++;
            }
        }
        sb.append((CharSequence) "]");
        String result = sb.toString();
        Intrinsics.checkNotNullExpressionValue(result, "toString(...)");
        return result;
    }
}
