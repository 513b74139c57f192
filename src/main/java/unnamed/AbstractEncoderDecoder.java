/*
 * Maps per-element encode and decode calls onto a small set of primitive read and write operations
 * that subclasses supply. Each on...Changed method opens the element through beginElement and then
 * writes the value with writeInt, writeLong, writeString, writeNull or putValue. The decode...
 * methods read the next value through asInt, asLong, asString or decode. The class also turns
 * comma-separated key/value pairs from two header names into addHeader calls, and runUnchecked
 * runs runBlock, reporting non-fatal failures before rethrowing. Most of the abstract members are
 * not called by the concrete methods here and are left wholly to subclasses.
 */
package unnamed;
import kotlin.coroutines.Continuation;

import android.net.Uri;
import android.view.InputEvent;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;

public abstract class AbstractEncoderDecoder implements TypedValueReader, ValueSink2, RecordSink, StructureEncoder, StructureDecoder {
    public static final RenderProp IMAGE_DESTINATION_KEY = new RenderProp<>("image-destination");
    public static final RenderProp IMAGE_REPLACEMENT_TEXT_IS_LINK_KEY = new RenderProp<>("image-replacement-text-is-link");
    public static final RenderProp IMAGE_SIZE_KEY = new RenderProp<>("image-size");

    public AbstractEncoderDecoder() {}

    // Replaces the alpha byte of an ARGB color.
    public static int withAlpha(int i, int i2) {
        // The mask keeps the low 24 color bits, and the shift moves i2 into the top byte, so only
        // i2's low 8 bits survive. Example: withAlpha(0x80123456, 0xFF) gives 0x123456 |
        // 0xFF000000 = 0xFF123456.
        return (i & 16777215) | (i2 << 24);
    }

    @Override
    public void onIntChanged(int i, int i2, ClassSignatureInfo descriptor) {
        // checkNotNullParameter throws a NullPointerException naming the parameter when the
        // argument is null, before anything is written.
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        // The element is opened with beginElement before its value is written, and every other
        // on...Changed method keeps the same order.
        beginElement(descriptor, i);
        writeInt(i2);
    }

    @Override
    public void onStringChanged(ClassSignatureInfo descriptor, int index, String value) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        Intrinsics.checkNotNullParameter(value, "value");
        beginElement(descriptor, index);
        writeString(value);
    }

    @Override
    public void onNullableSerializableChanged(ClassSignatureInfo descriptor, int index, Serializer serializer, Object value) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        Intrinsics.checkNotNullParameter(serializer, "serializer");
        beginElement(descriptor, index);
        // A serializer whose descriptor is nullable gets the value even when it is null, and it
        // decides how to encode that null.
        if (serializer.getDescriptor().isNullable()) {
            putValue(serializer, value);
            return;
        }
        // For a non-nullable serializer, a null is written as an explicit null, and only non-null
        // values reach putValue.
        if (value == null) {
            writeNull();
            return;
        }
        putValue(serializer, value);
    }

    public void parseFlowControlHeader(GradientStop header) {
        Intrinsics.checkNotNullParameter(header, "header");
        String name = (String) header.first;
        // Headers with any other name are ignored, and so is a matching header whose value is
        // null.
        if ("X-Elrefen-State".equals(name) || "X-Elrefen-FlowControl".equals(name)) {
            String value = (String) header.second;
            if (value != null) {
                // The value is split on commas into entries, and each entry is then split on
                // keyValueSeparator() with a limit of 2.
                List list = UrlUtils.split(value, new String[]{","}, 6);
                Iterator iterator = list.iterator();
                while (iterator.hasNext()) {
                    String[] headerValues = (String[]) UrlUtils.splitLimit((String) iterator.next(), new String[]{keyValueSeparator()}, 2).toArray(new String[0]);
                    int length = headerValues.length;
                    // Entries that do not give exactly two pieces, such as an entry with no
                    // separator, are skipped without error.
                    if (length == 2) {
                        // Trim whitespace from both ends of the key
                        String key = headerValues[0];
                        int length2 = key.length() - 1;
                        int i = 0;
                        boolean stop = false;
                        // Characters at or below the space code are trimmed from both ends: i
                        // first moves past leading ones, and after the first other character
                        // length2 moves back past trailing ones. Example: " max " gives i = 1,
                        // length2 = 3 and the key "max". A key made only of blanks ends with i
                        // past length2 and becomes empty.
                        while (i <= length2) {
                            boolean match = Intrinsics.compare(key.charAt(!stop ? i : length2), 32) <= 0;
                            if (!stop) {
                                if (!match) {
                                    stop = true;
                                } else {
                                    i++;
                                }
                            } else if (!match) {
                                break;
                            } else {
                                length2--;
                            }
                        }
                        String trimmedKey = key.subSequence(i, length2 + 1).toString();
                        // Trim whitespace from both ends of the value
                        String value2 = headerValues[1];
                        int length3 = value2.length() - 1;
                        int i2 = 0;
                        boolean stop2 = false;
                        // The value is trimmed the same way, so the entry " max = 10 " reaches
                        // addHeader as ("max", "10").
                        while (i2 <= length3) {
                            boolean match2 = Intrinsics.compare(value2.charAt(true == stop2 ? length3 : i2), 32) <= 0;
                            if (!stop2) {
                                if (!match2) {
                                    stop2 = true;
                                } else {
                                    i2++;
                                }
                            } else if (!match2) {
                                break;
                            } else {
                                length3--;
                            }
                        }
                        String trimmedValue = value2.subSequence(i2, length3 + 1).toString();
                        addHeader(trimmedKey, trimmedValue);
                    }
                }
            }
        }
    }

    public int decodeInt(ClassSignatureInfo descriptor, int i) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        // The descriptor and index are only null-checked, so the result is simply the next value
        // that asInt returns.
        return asInt();
    }

    public long decodeLong(ClassSignatureInfo descriptor, int i) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        return asLong();
    }

    public Object decodeNullableSerializable(ClassSignatureInfo descriptor, int i, Serializer deserializer, Object previousValue) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        Intrinsics.checkNotNullParameter(deserializer, "deserializer");
        // For a non-nullable deserializer, decodeNotNullMark decides whether a value follows, and
        // false yields null without calling decode. A nullable deserializer always goes to decode,
        // which handles null itself. previousValue is never used.
        if (!deserializer.getDescriptor().isNullable() && !decodeNotNullMark()) {
            return null;
        }
        return decode(deserializer);
    }

    public Object decodeSerializable(ClassSignatureInfo descriptor, int i, Serializer deserializer, Object previousValue) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        Intrinsics.checkNotNullParameter(deserializer, "deserializer");
        // previousValue and the index are ignored, so each call decodes a new value through
        // decode.
        return decode(deserializer);
    }

    public String decodeString(ClassSignatureInfo descriptor, int i) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        return asString();
    }

    public String keyValueSeparator() {
        // This is the separator used by parseFlowControlHeader. Because the method is not final,
        // subclasses can override it to split pairs on something else.
        return "=";
    }

    @Override
    public void onLongChanged(ClassSignatureInfo descriptor, int index, long value) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        beginElement(descriptor, index);
        writeLong(value);
    }

    public void addOverriddenDescriptors(CallableMemberDescriptor member, Collection collection) {
        Intrinsics.checkNotNullParameter(member, "member");
        member.setOverriddenDescriptors(collection);
    }

    @Override
    public void onObjectChanged(ClassSignatureInfo descriptor, int index, Serializer serializer, Object value) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        Intrinsics.checkNotNullParameter(serializer, "serializer");
        beginElement(descriptor, index);
        putValue(serializer, value);
    }

    // Runs the block, passing non-fatal errors to the error handler and rethrowing them wrapped in a NullPointerException.
    public void runUnchecked(CompletableObserverCallbacks callbacks) {
        Throwable e;
        try {
            try {
                runBlock(callbacks);
            } catch (NullPointerException e2) {
                throw e2;
            } catch (Throwable e3) {
                e = e3;
                // The fatal check comes before ErrorPlugins.onError, so reporting only happens for
                // throwables that get past it.
                ObjectIdentity.throwIfFatal(e);
                ErrorPlugins.onError(e);
                NullPointerException nullPointerException = new NullPointerException("Actually not, but can't pass out an exception otherwise...");
                nullPointerException.initCause(e);
                throw nullPointerException;
            }
        } catch (Throwable e4) {
            // This outer catch sees both the original NullPointerException and the wrapper, and it
            // passes each through rethrow unchanged, so callers receive that exact object.
            throw rethrow(e4);
        }
    }

    @Override
    public abstract void flushRecord(ClassSignatureInfo descriptor);

    public abstract void writeBytes(byte[] bytes, int offset, int length);

    @Override
    public abstract String asString();

    @Override
    public abstract long asLong();

    @Override
    public abstract void writeInt(int value);

    @Override
    public abstract void writeLong(long value);

    @Override
    public abstract void writeString(String string);

    public abstract void setDescriptor(CallableMemberDescriptor descriptor);

    public abstract void addHeader(String str, String str2);

    public abstract List mergeHeaderValues(String str, List list);

    public abstract void copyOverride(CallableMemberDescriptor first, CallableMemberDescriptor second);

    public abstract boolean canEncode(LazyValue2 value);

    public abstract int decodeElementIndex(ClassSignatureInfo descriptor);

    @Override
    public abstract Object decode(Serializer serializer);

    /**
     * Every on...Changed method calls this with its own descriptor and index before writing the
     * value.
     */
    public abstract void beginElement(ClassSignatureInfo descriptor, int i);

    public abstract Object decodeInline(LazyValue2 value);

    public abstract Object awaitDecode(Continuation continuation);

    public abstract float readFloat(FloatProperty descriptor);

    public abstract void writeSpan(SpanValue value);

    public abstract void reset();

    public abstract SerializerHandle resolveSerializer(TypeReference type);

    @Override
    public abstract void putValue(Serializer serializer, Object value);

    public abstract AbstractEncoderDecoder withChar(char c);

    public abstract AbstractKotlinType encodeNullable(TypeReference type);

    public abstract Object sendRequest(OutgoingRequest request, Continuation continuation);

    public abstract Object handleUriEvent(Uri uri, InputEvent inputEvent, Continuation continuation);

    public abstract Object loadUri(Uri uri, Continuation continuation);

    public abstract void writeFloatValue(FloatProperty descriptor, float value);

    @Override
    public abstract int asInt();

    /**
     * This is the hook that runUnchecked runs, and anything it throws is handled there.
     */
    public abstract void runBlock(CompletableObserverCallbacks callbacks);

    public AbstractEncoderDecoder(int i) {}

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown unchanged,
        // whether checked or not. The RuntimeException return type only lets callers write throw
        // rethrow(e).
        throw (T) thrown;
    }
}
