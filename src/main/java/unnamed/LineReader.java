package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.EOFException;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;

/**
 * A class for reading lines of text. Provides the same functionality
 * as {@link java.io.BufferedReader} (specifically {@code readLine()}),
 * but for {@code byte[]} input.
 */
public final class LineReader implements Closeable {
    public final Charset charset;
    public byte[] buf;
    public int pos;
    public final FileInputStream in;
    public int end;

    public LineReader(FileInputStream in, Charset charset) {
        if (charset == null) {
            throw new NullPointerException();
        }
        // Only the charset equal to lk9.a is accepted. Any other charset throws here, which is why
        // later decoding errors are asserted impossible.
        if (!charset.equals(lk9.a)) {
            throw new IllegalArgumentException("Unsupported encoding");
        }
        this.in = in;
        this.charset = charset;
        // Fixed 8192-byte buffer. A line that does not fit in the buffered data is assembled in
        // readLineBuf.
        this.buf = new byte[8192];
    }

    /**
     * Reads the next line. A line ends with {@code "\n"} or {@code "\r\n"},
     * this end of line marker is not included in the result.
     *
     * @return the next line from the input.
     * @throws IOException for underlying {@code InputStream} errors.
     * @throws EOFException for the end of source stream.
     */
    public String readLine() throws IOException {
        // Locks on the stream so readLine and close exclude each other. close nulls buf, which is
        // checked first.
        synchronized (in) {
            if (buf == null) {
                throw new IOException("LineReader is closed");
            }

            // Read more data if we are at the end of the buffered data.
            // Though it's an error to read after an exception, we will let {@code fillBuf()}
            // throw again if that happens; thus we need to handle end == -1 as well as end == pos.
            if (pos >= end) {
                fillBuf();
            }
            // Try to find LF in the buffered data and return the line if successful.
            for (int i = pos; i != end; ++i) {
                if (buf[i] == '\n') {
                    // A CR is stripped only when it lies inside the current line. "a\r\n" at pos 0
                    // finds LF at 2, so lineEnd is 1 and the result is "a".
                    int lineEnd = (i != pos && buf[i - 1] == '\r') ? i - 1 : i;
                    String res = new String(buf, pos, lineEnd - pos, charset.name());
                    pos = i + 1;
                    return res;
                }
            }
            // No LF was found in the buffered bytes, so the line is built across further refills.
            return readLineBuf();
        }
    }

    /**
     * Closes this stream and the underlying {@link java.io.InputStream}.
     */
    @Override public void close() throws IOException {
        synchronized (in) {
            if (buf != null) {
                buf = null;
                in.close();
            }
        }
    }

    /**
     * Reads and fills the buffer from the inputStream
     * @throws IOException
     */
    private void fillBuf() throws IOException {
        // read may return fewer bytes than buf.length, and end records the count. At end of stream
        // this throws EOFException, so a final line without LF is never returned.
        int result = in.read(buf, 0, buf.length);
        if (result == -1) {
            throw new EOFException();
        }
        pos = 0;
        end = result;
    }

    /**
     * Reads the inputStream until it finds a "\r\n" or an "\n" inside the buffer
     * @return the first line read inside the buffer
     * @throws IOException
     */
    private String readLineBuf() throws IOException {
        // Attempt to read a line in a loop that increases the buffer size.
        ByteArrayOutputStream out = new ByteArrayOutputStream(end - pos + 80) {
            @Override public String toString() {
                // buf and count here are the output stream's own fields, not the reader's buffer.
                // Dropping a trailing CR handles a CR and LF split across refills.
                int length = (count > 0 && buf[count - 1] == '\r') ? count - 1 : count;
                try {
                    return new String(buf, 0, length, charset.name());
                } catch (UnsupportedEncodingException e) {
                    throw new AssertionError(e); // Since we control the charset this will never happen.
                }
            }
        };

        while (true) {
            out.write(buf, pos, end - pos);
            // Mark unterminated line in case fillBuf throws EOFException or IOException.
            this.end = -1;
            fillBuf();
            // Try to find LF in the buffered data and return the line if successful.
            for (int i = pos; i != end; ++i) {
                if (buf[i] == '\n') {
                    // Nothing is written when the LF is the first byte of the refill, for example
                    // when the previous chunk ended in CR.
                    if (i != pos) {
                        out.write(buf, pos, i - pos);
                    }
                    pos = i + 1;
                    return out.toString();
                }
            }
        }
    }
}
