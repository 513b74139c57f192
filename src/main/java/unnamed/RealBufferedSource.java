/*
 * Wraps a Source2 with a DataBuffer and serves every read from that buffer, pulling more data from
 * the source in 8192-byte chunk requests whenever the buffer holds too little. The fixed-width,
 * string and line reads first call request, directly or through seekTo, to make sure enough bytes
 * are buffered, and then let DataBuffer decode and consume them. Searches grow the buffer step by
 * step until they find a match or the source ends. The closed flag, the buffer and the source are
 * shared with PeekSource and SourceInputStream, so closing through any of them affects all of
 * them.
 */
package unnamed;
import kotlin.text.Charsets;

import java.io.EOFException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;

public final class RealBufferedSource implements BufferedByteSource {
    /**
     * Set once by close. Methods that check it throw IllegalStateException afterwards.
     */
    public boolean closed;
    public final Source2 source;
    /**
     * Bytes already pulled from source but not yet consumed; reads are served from here before the
     * source is touched.
     */
    public final DataBuffer buffer;

    public RealBufferedSource(Source2 source) {
        this.source = source;
        buffer = new DataBuffer();
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable e) throws T {
        throw (T) e;
    }

    @Override
    public DataBuffer buffer2() {
        return buffer;
    }

    @Override
    public long read(DataBuffer sink, long byteCount) {
        if (byteCount < 0) {
            throw new IllegalArgumentException(StringUtils.concat(byteCount, "byteCount < 0: "));
        } else if (closed) {
            throw new IllegalStateException("closed");
        } else {
            // Reading 0 bytes from an empty buffer returns 0 without calling the source. Otherwise
            // one refill is tried only when the buffer is empty.
            if (buffer2().size == 0L) {
                if (byteCount == 0L) {
                    return 0;
                }

                long bytesRead = source.read(buffer2(), 8192L);
                if (bytesRead == -1L) {
                    return -1L;
                }
            }

            // The result may be shorter than requested. For example, a request for 10000 bytes
            // against an empty buffer that the source fills with 8192 bytes returns 8192.
            long toRead = Math.min(byteCount, buffer2().size);
            return buffer2().read(sink, toRead);
        }
    }

    @Override
    public Timeout timeout() {
        return source.timeout();
    }

    @Override
    public boolean isOpen() {
        return !closed;
    }

    @Override
    public void close() {
        try {
            if (!closed) {
                closed = true;
                source.close();
                buffer2().clear();
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public RealBufferedSource peek() {
        // The peek view reads through a PeekSource over this source, wrapped in its own buffered
        // source.
        return Okio.buffer(new PeekSource(this));
    }

    public final boolean exhausted() {
        if (closed) {
            throw new IllegalStateException("closed");
        } else {
            // True only when the buffer is empty and one more source read reports end; that read
            // may refill the buffer as a side effect.
            return buffer2().exhausted() && source.read(buffer2(), 8192L) == -1L;
        }
    }

    @Override
    public int read(ByteBuffer sink) {
        // Refills only when the buffer is empty, then copies buffered bytes into the ByteBuffer.
        if (buffer2().size == 0L) {
            long bytesRead = source.read(buffer2(), 8192L);
            if (bytesRead == -1L) {
                return -1;
            }
        }

        return buffer2().read(sink);
    }

    @Override
    public void readFully(byte[] sink) throws EOFException {
        int offset = 0;

        try {
            // Lets the EOFException that seekTo throws undeclared be caught here.
            if (false) {
                throw (EOFException) null;
            }
            // If fewer than sink.length bytes can be buffered, whatever is buffered is copied into
            // sink before the EOFException is rethrown, so the caller keeps the partial data.
            seekTo(sink.length);
        } catch (EOFException e) {
            while (buffer2().size > 0L) {
                // A read of -1 cannot happen while size is positive, so it is treated as an
                // AssertionError.
                int read = buffer2().read(sink, offset, (int) buffer2().size);
                if (read == -1) {
                    throw new AssertionError();
                }
                offset += read;
            }

            throw e;
        }

        buffer2().readFully(sink);
    }

    @Override
    public void seekTo(long byteCount) {
        try {
            // Turns a false result from request into an EOFException, rethrown without a declared
            // checked exception.
            if (!request(byteCount)) {
                throw new EOFException();
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public boolean request(long byteCount) {
        if (byteCount < 0) {
            throw new IllegalArgumentException(StringUtils.concat(byteCount, "byteCount < 0: "));
        } else if (closed) {
            throw new IllegalStateException("closed");
        } else {
            while (true) {
                // Keeps requesting 8192-byte chunks until enough bytes are buffered. For example,
                // request(20000) on an empty buffer reads three times if each read adds 8192 bytes
                // (8192, 16384, then 24576).
                if (buffer2().size >= byteCount) {
                    return true;
                }

                if (source.read(buffer2(), 8192L) == -1L) {
                    return false;
                }
            }
        }
    }

    @Override
    public byte readByte() {
        // Each fixed-width read buffers its full width first, so a short source throws
        // EOFException before any byte is consumed.
        seekTo(1L);
        return buffer2().readByte();
    }

    @Override
    public short readShort() throws EOFException {
        seekTo(2L);
        return buffer2().readShort();
    }

    @Override
    public int readInt() {
        seekTo(4L);
        return buffer2().readInt();
    }

    @Override
    public long readLong() throws EOFException {
        seekTo(8L);
        return buffer2().readLong();
    }

    public final short readShortLe() throws EOFException {
        seekTo(2L);
        return buffer2().readShortLe();
    }

    public final int readIntLe() {
        seekTo(4L);
        // Example: a big-endian value of 0x01020304 becomes 0x04000000 | 0x01 | 0x0200 | 0x030000
        // = 0x04030201.
        int readInt = buffer2().readInt();
        // Reverses the byte order of the big-endian value.
        return (readInt & 0xff) << 24
                | ((~0xffffff & readInt) >>> 24 | (0xff0000 & readInt) >>> 8 | (0xff00 & readInt) << 8);
    }

    public final long readLongLe() throws EOFException {
        seekTo(8L);
        long readLong = buffer2().readLong();
        // Reverses the byte order of the big-endian value.
        return (readLong & 0xffL) << 56 | ((~0xffffffffffffffL & readLong) >>> 56
                | (0xff000000000000L & readLong) >>> 40 | (0xff0000000000L & readLong) >>> 24
                | (0xff00000000L & readLong) >>> 8 | (0xff000000L & readLong) << 8 | (0xff0000L & readLong) << 24
                | (0xff00L & readLong) << 40);
    }

    /**
     * Buffers exactly byteCount bytes before decoding them as UTF-8.
     */
    public final String readUtf82(long byteCount) {
        seekTo(byteCount);
        return buffer2().readString(byteCount, Charsets.UTF_8);
    }

    @Override
    public String readUtf8LineStrict() {
        // Long.MAX_VALUE puts no limit on the line length.
        return readUtf8(9223372036854775807L);
    }

    @Override
    public void skip(long byteCount) throws EOFException {
        if (closed) {
            throw new IllegalStateException("closed");
        } else {
            // Skipped bytes stay consumed even when EOFException ends the loop early. For example,
            // skip(10000) with 3000 bytes buffered drops those 3000, refills, then drops min(7000,
            // size).
            long remaining = byteCount;
            while (true) {
                if (!(remaining > 0L)) {
                    return;
                }

                if (buffer2().size == 0L && source.read(buffer2(), 8192L) == -1L) {
                    throw new EOFException();
                }

                long toSkip = Math.min(remaining, buffer2().size);
                buffer2().skip(toSkip);
                remaining -= toSkip;
            }
        }
    }

    @Override
    public String toString() {
        return "buffer(" + source + ")";
    }

    @Override
    public long indexOfByte(byte b, long fromIndex, long toIndex) {
        if (closed) {
            throw new IllegalStateException("closed");
        } else if (0L <= fromIndex && fromIndex <= toIndex) {
            long lastBufferSize;
            // After a miss, the next search starts at the previous buffer size, so scanned bytes
            // are not scanned again. The search stops once the buffer already covers toIndex or
            // the source ends. If fromIndex equals toIndex, the result is -1 at once.
            for (long index = fromIndex; index < toIndex; index = Math.max(index, lastBufferSize)) {
                long found = buffer2().indexOfByte(b, index, toIndex);
                if (found != -1L) {
                    return found;
                }

                lastBufferSize = buffer2().size;
                if (lastBufferSize >= toIndex || source.read(buffer2(), 8192L) == -1L) {
                    return -1L;
                }
            }

            return -1L;
        } else {
            throw new IllegalArgumentException("fromIndex=" + fromIndex + " toIndex=" + toIndex);
        }
    }

    @Override
    public long indexOfAny(long fromIndex, ByteString bytes) {
        return InternalHelpers.indexOfRange(this, bytes, bytes.size(), 0L, fromIndex);
    }

    @Override
    public long indexOfBytes(ByteString targetBytes) {
        if (closed) {
            throw new IllegalStateException("closed");
        }

        long fromIndex = 0L;

        while (true) {
            // After a miss, the search resumes at lastBufferSize - target size + 1, so a match
            // that straddles the old end is still found. For example, with a 4-byte target and 100
            // bytes buffered, the next search starts at 97.
            long index = buffer2().indexOfBytesFrom(fromIndex, targetBytes);
            if (index != -1L) {
                return index;
            }

            long lastBufferSize = buffer2().size;
            long readBytes = source.read(buffer2(), 8192L);
            if (readBytes == -1L) {
                return -1L;
            }

            fromIndex = Math.max(fromIndex, lastBufferSize - targetBytes.size() + 1L);
        }
    }

    @Override
    public String readString(Charset charset) {
        // Pulls the entire remaining source into the buffer, then decodes everything buffered with
        // the given charset.
        buffer2().writeAll(source);
        return buffer2().readString(buffer2().size, charset);
    }

    @Override
    public ByteString peekBytes(long byteCount) {
        seekTo(byteCount);
        return buffer2().peekBytes(byteCount);
    }

    @Override
    public long readAll(ByteSink sink) {
        long totalBytesWritten = 0L;

        // Inside the loop only complete segments are written, so a partly filled last segment
        // keeps filling. The remainder is written once the source ends. The total counts every
        // byte handed to the sink.
        while (source.read(buffer2(), 8192L) != -1L) {
            long emitByteCount = buffer2().completeSegmentByteCount();
            if (emitByteCount > 0L) {
                totalBytesWritten += emitByteCount;
                sink.write(buffer2(), emitByteCount);
            }
        }

        long remaining = buffer2().size;
        if (remaining > 0L) {
            totalBytesWritten += remaining;
            sink.write(buffer2(), remaining);
        }

        return totalBytesWritten;
    }

    @Override
    public long indexOfElement(ByteString bytes) {
        return indexOfAny(Long.MAX_VALUE, bytes);
    }

    @Override
    public boolean rangeEquals(long offset, ByteString bytes) {
        int byteCount = bytes.size();
        if (closed) {
            throw new IllegalStateException("closed");
        }
        // A negative offset gives false, and an empty bytes gives true for any non-negative
        // offset. Any other case depends on indexOfRange matching at offset.
        return byteCount >= 0 && offset >= 0L && byteCount <= bytes.size()
                && (byteCount == 0 || InternalHelpers.indexOfRange(this, bytes, byteCount, offset, offset + 1L) != -1L);
    }

    @Override
    public InputStream inputStream() {
        return new SourceInputStream(this);
    }

    @Override
    public void readFullyTo(DataBuffer sink, long byteCount) throws EOFException {
        try {
            // Lets the EOFException that seekTo throws undeclared be caught here.
            if (false) {
                throw (EOFException) null;
            }
            seekTo(byteCount);
        } catch (EOFException e) {
            // On a short source, every buffered byte is moved into sink before the EOFException is
            // rethrown.
            sink.writeAll(buffer2());
            throw e;
        }

        buffer2().readFullyTo(sink, byteCount);
    }

    @Override
    public final String readUtf8(long byteCount) {
        try {
            if (!(byteCount >= 0L)) {
                throw new IllegalArgumentException(StringUtils.concat(byteCount, "limit < 0: "));
            }
            long newLimit;
            // Adding 1 to Long.MAX_VALUE would overflow, so that limit is kept unchanged.
            if (byteCount == Long.MAX_VALUE) {
                newLimit = Long.MAX_VALUE;
            } else {
                newLimit = byteCount + 1;
            }
            long index = indexOfByte((byte) 10, 0L, newLimit);
            if (index != -1L) {
                return BufferUtils.readUtf8Line(buffer, index);
            }
            if (newLimit < Long.MAX_VALUE && request(newLimit) && buffer.getByte(newLimit - 1) == 13) {
                if (request(newLimit + 1) && buffer.getByte(newLimit) == 10) {
                    return BufferUtils.readUtf8Line(buffer, newLimit);
                }
            }
            DataBuffer data = new DataBuffer();
            buffer.copyTo(data, 0L, Math.min(32L, buffer.size));
            throw new EOFException("\\n not found: limit=" + Math.min(buffer.size, byteCount) + " content="
                    + data.peekBytes(data.size).hex() + "\u2026");
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public final long readHexadecimalUnsignedLong() throws EOFException {
        seekTo(1L);
        // Requests bytes one at a time while they are ASCII hex digits (48–57, 97–102, 65–70), so
        // the whole digit run is buffered before DataBuffer parses it. The loop stops at the first
        // other byte or at the end of the source. A non-hex first byte throws
        // NumberFormatException.
        for (int pos = 0;; pos++) {
            int newPos = pos + 1;
            if (!request(newPos)) {
                break;
            }
            byte b = buffer.getByte(pos);
            if (!(b >= 48 && b <= 57 || b >= 97 && b <= 102 || b >= 65 && b <= 70)) {
                if (pos == 0) {
                    kotlin.text.CharsKt.checkRadix(16);
                    throw new NumberFormatException("Expected leading [0-9a-fA-F] character but was 0x"
                            + Integer.toString(b, 16));
                }
                break;
            }
        }
        return buffer.readHexadecimalUnsignedLong();
    }

    @Override
    public final int selectPrefix(SelectOptions options) {
        if (closed) {
            throw new IllegalStateException("closed");
        }
        int index;
        for (;;) {
            index = BufferUtils.selectPrefix(buffer, options, true);
            // -2 means the buffered bytes cannot yet decide, so another chunk is read and the
            // match is retried. If the source ends first, the result is -1.
            if (index != -2) {
                break;
            }
            if (source.read(buffer, 8192L) == -1L) {
                return -1;
            }
        }
        if (index != -1) {
            // On a match, only the chosen option's bytes are consumed. On no match (-1), nothing
            // is consumed.
            buffer.skip(options.byteStrings[index].size());
            return index;
        }
        return -1;
    }

}
