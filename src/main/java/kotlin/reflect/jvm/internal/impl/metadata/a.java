/*
 * A protocol-buffer style message with two required fields: an int32 at field 1 held in g and a
 * bytes value at field 2 held in h. Unrecognised fields are kept raw in a_3. The parser l and the
 * stream constructor record each field they read in the presence bits d. The nested builder b
 * collects fields and builds messages through e(), and build() also checks that both fields are
 * present.
 */
package kotlin.reflect.jvm.internal.impl.metadata;

import java.io.IOException;

import unnamed.BaseMessage;
import unnamed.ByteData;
import unnamed.ExtensionLookup;
import unnamed.MessageContract;
import unnamed.MessageNotInitializedException;
import unnamed.MessageParserBase;
import unnamed.MessageSkeleton;
import unnamed.ProtoParseException;
import unnamed.ProtoReader;
import unnamed.ProtoWriter;
import unnamed.im5;

public final class a extends BaseMessage implements im5 {
  public static final MessageParserBase l =
      new MessageParserBase() {
        @Override
        public final Object parseMessage(
            ProtoReader input,
            ExtensionLookup extensionLookup) {
          return new a(input);
        }
      };

  /**
   * The static block below runs after this assignment and leaves the presence bits of k at 0, so k
   * never reports as initialized.
   */
  public static final a k = new a();

  // Memoized result of isInitialized(): -1 unknown, 0 false, 1 true
  public byte i = -1;

  // Memoized serialized size, -1 until computed
  public int j = -1;

  public final ByteData a_3;

  public int g;

  public ByteData h;

  // Presence bits: 1 for field 1 (g), 2 for field 2 (h)
  public int d;

  static {
    k.g = 0;
    k.h = ByteData.EMPTY;
  }

  /**
   * Only the unknown fields come from the builder here; b.e() fills in the field values and
   * presence bits afterwards.
   */
  public a(a.b builder) {
    super(0);
    a_3 = builder.unknownFields;
  }

  public a() {
    a_3 = ByteData.EMPTY;
  }

  @Override
  public final boolean isInitialized() {
    byte initialized = i;
    if (initialized == 1) return true;
    if (initialized == 0) return false;

    // Both presence bits must be set, so a message missing either field caches 0 and reports
    // false.
    if (!((d & 0x00000001) == 0x00000001)) {
      i = 0;
      return false;
    }
    if (!((d & 0x00000002) == 0x00000002)) {
      i = 0;
      return false;
    }
    i = 1;
    return true;
  }

  @Override
  public final void writeMessage(ProtoWriter output) {
    getSerializedSize();
    if (((d & 0x00000001) == 0x00000001)) {
      output.writeInt32(1, g);
    }
    if (((d & 0x00000002) == 0x00000002)) {
      // Field 2 uses wire type 2, so the tag is followed by the byte length and then the bytes
      // themselves.
      output.writeTag(2, 2);
      output.writeRawVarint32(h.size());
      output.writeRawBytes(h);
    }
    output.writeRawBytes(a_3);
  }

  @Override
  public final int getSerializedSize() {
    int size = j;
    if (size != -1) return size;

    size = 0;
    if (((d & 0x00000001) == 0x00000001)) {
      size += ProtoWriter
        .computeInt32Size(1, g);
    }
    if (((d & 0x00000002) == 0x00000002)) {
      // For example, g = 5 and a 3-byte h give 2 bytes for field 1 (tag plus varint) and 1 + 1 + 3
      // = 5 bytes for field 2, so 7 bytes plus the unknown bytes.
      size += ProtoWriter.computeTagSize(2)
        + ProtoWriter.computeRawVarint32Size(h.size())
         + h.size();
    }
    size += a_3.size();
    j = size;
    return size;
  }

  @Override
  public final MessageContract.BuilderContract newBuilderForType() { return new a.b(); }

  @Override
  public final MessageContract.BuilderContract toBuilder() {
    a.b builder = new a.b();
    builder.g(this);
    return builder;
  }

  public a(ProtoReader input) {
    g = 0;
    h = ByteData.EMPTY;
    ByteData.Output unknownFields =
        new ByteData.Output();
    ProtoWriter unknownFieldsCodedOutput =
        ProtoWriter.newInstance(unknownFields, 1);
    boolean done = false;
    try {
      while (!done) {
        // A tag is the field number times 8 plus the wire type, so 8 is field 1 as a varint, 18 is
        // field 2 length-delimited, and 0 marks the end of input.
        int n = input.readTag();
        switch (n) {
          case 0:
            done = true;
            break;
          // Although it is listed first, default runs only for tags other than 0, 8 and 18, and
          // parsing also ends when skipField returns false.
          default: {
            if (!input.skipField(n, unknownFieldsCodedOutput)) {
              done = true;
            }
            break;
          }
          case 8: {
            d |= 0x00000001;
            g = input.readInt32();
            break;
          }
          case 18: {
            d |= 0x00000002;
            h = input.readBytes();
            break;
          }
        }
      }
    } catch (ProtoParseException e) {
      // The partly parsed message travels with the exception, so a builder can merge what was read
      // before the failure.
      e.unfinishedMessage = this;
      throw sneakyThrow(e);
    } catch (IOException e) {
      ProtoParseException parseException = new ProtoParseException(e.getMessage());
      parseException.unfinishedMessage = this;
      throw sneakyThrow(parseException);
    } finally {
      try {
        unknownFieldsCodedOutput.flush();
      } catch (IOException e) {
      } finally {
        // This runs on success and on failure, so even a partial message keeps the unknown fields
        // read so far.
        a_3 = unknownFields.toByteData();
      }
    }
  }

  // Rethrows a checked exception without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // Callers write throw sneakyThrow(e), so the compiler sees an unchecked throw while the
    // original exception reaches the caller.
    throw (T) thrown;
  }

  public static final class b extends
      BaseMessage.MessageBuilder implements im5 {
    public int d;

    public int g;

    public ByteData h = ByteData.EMPTY;

    @Override
    public final MessageSkeleton.BuilderSkeleton mergeInput(
        ProtoReader input,
        ExtensionLookup extensionLookup)
        throws ProtoParseException {
      h(input, extensionLookup);
      return this;
    }

    @Override
    public final MessageContract build() {
      // e() builds without validation, and build() then rejects a result that is missing either
      // required field.
      a result = e();
      if (!result.isInitialized()) {
        throw new MessageNotInitializedException();
      }
      return result;
    }

    @Override
    public final BaseMessage.MessageBuilder copyBuilder() {
      a.b copy = new a.b();
      copy.g(e());
      return copy;
    }

    @Override
    public final Object clone() {
      a.b copy = new a.b();
      copy.g(e());
      return copy;
    }

    @Override
    public final BaseMessage.MessageBuilder mergeMessage(BaseMessage message) {
      g((a) message);
      return this;
    }

    public final a e() {
      a result = new a(this);
      int fromBits = d;
      int toBits = 0;
      // Only the presence bits are conditional; g and h are copied either way, carrying their
      // defaults when unset.
      if ((fromBits & 0x00000001) == 0x00000001) {
        toBits |= 0x00000001;
      }
      result.g = g;
      if ((fromBits & 0x00000002) == 0x00000002) {
        toBits |= 0x00000002;
      }
      result.h = h;
      result.d = toBits;
      return result;
    }

    public final void g(a other) {
      // The default instance has no fields and no unknown bytes, so merging it would change
      // nothing.
      if (other == a.k) return;
      int otherBits = other.d;
      if ((otherBits & 0x00000001) == 0x00000001) {
        d |= 0x00000001;
        g = other.g;
      }
      if ((otherBits & 0x00000002) == 0x00000002) {
        ByteData value = other.h;
        // null check
        value.getClass();
        d |= 0x00000002;
        h = value;
      }
      unknownFields = unknownFields.concat(other.a_3);
    }

    public final void h(
        ProtoReader input,
        ExtensionLookup extensionLookup)
        throws ProtoParseException {
      a parsedMessage;
      try {
        parsedMessage = new a(input);
      } catch (Throwable e) {
        if (e instanceof ProtoParseException) {
          // Before the exception is rethrown, the fields read up to the failure are merged into
          // this builder.
          a unfinished = (a) ((ProtoParseException) e).unfinishedMessage;
          if (unfinished != null) {
            g(unfinished);
          }
        }
        throw e;
      }
      g(parsedMessage);
    }

    @Override
    public final MessageContract.BuilderContract mergeReader(
        ProtoReader input,
        ExtensionLookup extensionLookup)
        throws ProtoParseException {
      h(input, extensionLookup);
      return this;
    }
  }
}
