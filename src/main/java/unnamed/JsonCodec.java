/*
 * Converts between objects and JSON text with a streaming decoder and a streaming encoder, and
 * offers one shared default codec. Decoding parses a single value and then requires that only
 * whitespace remain. Encoding writes into a builder backed by a char buffer, taken from a shared
 * pool when one is free, and releases the builder afterwards.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.json.internal.WriteMode;

public abstract class JsonCodec {
    /**
     * Shared codec, built with fresh default settings and the holder's instantiator.
     */
    public static final DefaultJsonCodec DEFAULT = new DefaultJsonCodec(new JsonSettings(), ObjectHolder.instance);
    public final SchemaCache helper;
    public final JsonSettings serializersModule;
    public final WorkerInstantiator stringFormat;

    public static final class DefaultJsonCodec extends JsonCodec {
        public DefaultJsonCodec(JsonSettings module, WorkerInstantiator instantiator) {
            super(module, instantiator);
        }
    }

    public JsonCodec(JsonSettings module, WorkerInstantiator instantiator) {
        this.serializersModule = module;
        this.stringFormat = instantiator;
        this.helper = new SchemaCache();
    }

    public final Object decodeFromString(Serializer deserializer, String string) {
        Intrinsics.checkNotNullParameter(deserializer, "deserializer");
        JsonReader reader = new JsonReader(string);
        Object result = new StreamingDecoder(this, WriteMode.OBJ, reader, deserializer.getDescriptor()).decodeSerializableValue(deserializer);
        // Parsing stops after the value, so the loop below scans what is left: for "{} \n" it
        // skips both whitespace chars, reaches the end and returns the value, while for "{} x" it
        // stops at x and fails with "Expected EOF after parsing, but had x instead".
        int currentPosition = reader.position;
        byte token;
        // Skip trailing whitespace; token 10 marks the end of the input.
        while (true) {
            token = 10;
            String source = reader.source;
            // A position of -1 is treated like the end of the input.
            if (currentPosition == -1 || currentPosition >= source.length()) {
                reader.position = source.length();
                break;
            }
            int next = currentPosition + 1;
            char currentChar = source.charAt(currentPosition);
            if (currentChar != ' ' && currentChar != '\n' && currentChar != '\r' && currentChar != '\t') {
                reader.position = next;
                token = MiscUtils.charToByte(currentChar);
                break;
            }
            currentPosition = next;
        }
        if (token != 10) {
            // The position already points past the offending char, so one is subtracted to report
            // that char.
            int index = reader.position - 1;
            JsonReader.fail(reader, "Expected EOF after parsing, but had " + reader.source.charAt(index) + " instead", 0, 6);
            throw null;
        }
        return result;
    }

    public final String encodeToString(Serializer serializationStrategy, Object value) {
        Intrinsics.checkNotNullParameter(serializationStrategy, "serializer");
        final JsonStringBuilder sb = new JsonStringBuilder();
        final CharArrayPool charArrayPool = ObjectMarker.INSTANCE;
        char[] buffer;
        // Reuse a pooled char buffer when one is available.
        synchronized (charArrayPool) {
            final BufferDeque pool = charArrayPool.pool;
            boolean empty = pool.isEmpty();
            buffer = null;
            char[] reused = (char[]) (empty ? null : pool.removeLast());
            if (reused != null) {
                // The pool's size counter tracks pooled chars, so it drops by the length of the
                // buffer taken out.
                charArrayPool.size -= reused.length;
                buffer = reused;
            }
        }
        sb.array = buffer == null ? new char[128] : buffer;
        try {
            WriteMode writeMode = WriteMode.OBJ;
            // One encoder slot for each write mode, handed to the streaming encoder.
            final JsonEncoder[] array = new JsonEncoder[WriteMode.getEntries().size()];
            Intrinsics.checkNotNullParameter(writeMode, "mode");
            CharWriter writer = new CharWriter(sb);
            new StreamingEncoder(writer, this, writeMode, array).encodeSerializableValue(serializationStrategy, value);
            return sb.toString();
        } finally {
            // Runs even when encoding throws, so the builder is released on every path.
            sb.release();
        }
    }
}
