/*
 * A chainable byte output: each write method returns a ByteSink so calls can be strung together.
 * It also acts as a WritableByteChannel and exposes its okio Buffer.
 */
package unnamed;

import java.nio.channels.WritableByteChannel;

public interface ByteSink extends DataSink, WritableByteChannel {

    ByteSink writeByteString(okio.ByteString byteString);

    ByteSink writeUtf8(String str);

    ByteSink writeDecimalLong(long v);

    okio.Buffer buffer();

    ByteSink writeUtf8Range(int beginIndex, int endIndex, String string);

    @Override
    void flush();

    ByteSink emitCompleteSegments();

    ByteSink write(byte[] source);

    ByteSink writeByte(int b);

    ByteSink writeInt(int i);

    ByteSink writeShort(int s);
}
