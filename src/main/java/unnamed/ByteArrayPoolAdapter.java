/*
 * Adapts byte arrays to ArrayPoolAdapter. Size is the array length, new arrays get the requested
 * length, and the pool tag is "ByteArrayPool".
 */
package unnamed;

public final class ByteArrayPoolAdapter implements ArrayPoolAdapter<byte[]> {
    @Override
    public final int getCount() {
        return 1;
    }

    @Override
    public final int sizeOf(Object o) {
        byte[] bytes = (byte[]) o;
        return bytes.length;
    }

    @Override
    public final String getTag() {
        return "ByteArrayPool";
    }

    @Override
    public final Object newArray(int i) {
        return new byte[i];
    }
}
