/*
 * Declares a buffered byte source that is also a NIO ReadableByteChannel. It offers primitive
 * reads, exact-length and whole-source reads, searches for bytes, byte sequences or option sets,
 * peeking, skipping and charset-aware string decoding. Several reads declare EOFException, so
 * callers must handle data running out partway.
 */
package unnamed;

import java.io.EOFException;
import java.io.InputStream;
import java.nio.channels.ReadableByteChannel;
import java.nio.charset.Charset;

public interface BufferedByteSource extends Source2, ReadableByteChannel {
    DataBuffer buffer2();

    RealBufferedSource peek();

    byte readByte();

    void readFully(byte[] sink) throws EOFException;

    int readInt();

    long readLong() throws EOFException;

    short readShort() throws EOFException;

    void skip(long byteCount) throws EOFException;

    /**
     * Takes a starting index and returns the match position as a long, so positions past the int
     * range can be reported.
     */
    long indexOfAny(long fromIndex, ByteSequence bytes);

    long indexOfBytes(ByteSequence bytes);

    long indexOfElement(ByteSequence targetBytes);

    InputStream inputStream();

    ByteSequence peekBytes(long byteCount);

    long readAll(ByteSink byteSink);

    long readDecimalLong() throws EOFException;

    String readString(Charset charset);

    /**
     * Reports its outcome as a boolean instead of declaring EOFException as the fixed-length reads
     * do.
     */
    boolean request(long byteCount);

    String readUtf8LineStrict() throws EOFException;

    void seekTo(long byteCount);

    int select(SelectOptions options);

    /**
     * Bounds the search on both sides with fromIndex and toIndex, unlike the sequence searches
     * above.
     */
    long indexOfByte(byte value, long fromIndex, long toIndex);

    boolean rangeEquals(long offset, ByteSequence bytes);

    void readFullyTo(DataBuffer dataBuffer, long byteCount) throws EOFException;

    String readUtf8(long byteCount) throws EOFException;
}
