/*
 * XORs a buffer's bytes in place with a repeating key, walking the buffer segment by segment
 * through a cursor. The key position carries over from one segment to the next, so the key stream
 * runs unbroken across the whole buffer.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class CursorXor {
    // XORs every byte reachable through the cursor with the repeating key.
    public static void xorWithKey(DataBuffer.Cursor cursor, byte[] key) {
        Intrinsics.checkNotNullParameter(cursor, "cursor");
        Intrinsics.checkNotNullParameter(key, "key");
        int keySize = key.length;
        int index = 0;
        long nextOffset;

        do {
            // Each pass covers the cursor's current segment from start to end, exclusive; a null
            // data array means no segment is loaded, and that pass is skipped.
            byte[] data = cursor.data;
            int start = cursor.start;
            int end = cursor.end;
            if (data != null) {
                for (int i = start; i < end; i++) {
                    // The key index wraps by modulo: with a 3-byte key, bytes 0, 1, 2 and 3 use
                    // key bytes 0, 1, 2 and 0.
                    int i2 = index % keySize;
                    byte b = data[i];
                    byte b1 = key[i2];
                    data[i] = (byte) (b ^ b1);
                    index = i2 + 1;
                }
            }
            long currentOffset = cursor.offset;
            DataBuffer buffer = cursor.buffer;
            Intrinsics.checkNotNull(buffer);
            // If the cursor's offset already equals the buffer's size, an IllegalStateException is
            // thrown.
            if (currentOffset == buffer.size) {
                throw new IllegalStateException("no more bytes");
            }
            // An offset of -1 seeks to the start; otherwise the cursor seeks past the segment just
            // processed. The loop ends when seek returns -1.
            nextOffset = cursor.offset;
        } while (cursor.seek(nextOffset == -1L ? 0L : nextOffset + (cursor.end - cursor.start)) != -1);
    }
}
