/*
 * Glide resource decoder for GIFs arriving as an InputStream. handles checks the animation option
 * and the header type; decode buffers the whole stream in memory and hands a ByteBuffer to the
 * wrapped GifDecoder.
 */
package unnamed;

import android.util.Log;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;

public final class StreamGifDecoder implements ResourceDecoder2 {
    public final GifDecoder gifDecoder;
    public final ArrayPool arrayPool;
    /**
     * Header parsers consulted, with arrayPool, to detect the stream's image type.
     */
    public final ArrayList parsers;

    public StreamGifDecoder(ArrayList parsers,
                            GifDecoder gifDecoder, ArrayPool arrayPool) {
        this.parsers = parsers;
        this.gifDecoder = gifDecoder;
        this.arrayPool = arrayPool;
    }

    @Override
    public boolean handles(Object source, Options options) throws IOException {
        InputStream inputStream = (InputStream) source;
        // Returns false as soon as ANIMATION_DISABLED is true, without reading the header;
        // otherwise the parsers must report GIF.
        return !options.getOption(GlideOptions.ANIMATION_DISABLED).booleanValue()
                && com.bumptech.glide.load.a.b(this.parsers, inputStream, this.arrayPool)
                == ImageHeaderParser.ImageType.GIF;
    }

    @Override
    public Resource2 decode(Object source,
                            int width,
                            int height,
                            Options options) {
        InputStream inputStream = (InputStream) source;
        byte[] data = streamToBytes(inputStream);
        // A failed read gives null, so no resource is produced.
        if (data == null) {
            return null;
        }
        return this.gifDecoder.decode(ByteBuffer.wrap(data), width, height, options);
    }

    // Reads the whole stream; a read failure yields null.
    private byte[] streamToBytes(InputStream is) {
        // Uses 16384-byte chunks, with the output growing as needed; e.g. a 40000-byte stream
        // reads 16384, 16384 and 7232 bytes, then -1.
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(16384);
        try {
            byte[] buffer = new byte[16384];
            while (true) {
                int read = is.read(buffer);
                if (read == -1) {
                    break;
                }
                byteArrayOutputStream.write(buffer, 0, read);
            }
            byteArrayOutputStream.flush();
        } catch (IOException e) {
            Log.isLoggable("StreamGifDecoder", 5);
            return null;
        }
        return byteArrayOutputStream.toByteArray();
    }
}
