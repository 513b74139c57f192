/*
 * Writes serialized values as JSON text straight into a CharWriter, with one encoder per
 * WriteMode. beginStructure picks the mode for a descriptor, writes its opening character and any
 * pending class discriminator, then returns this encoder, a cached sibling from the shared
 * children array, or a new one. flushRecord writes the closing character. beginElement writes
 * separators and keys before each element, and isKeyPosition makes numbers and booleans in key
 * slots come out as quoted strings. encodeSerializableValue chooses a discriminator name, swaps a
 * polymorphic serializer for the concrete one, and leaves the discriminator pending for the next
 * beginStructure.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.json.ClassDiscriminatorMode;
import kotlinx.serialization.json.internal.WriteMode;

public final class StreamingJsonEncoder extends AbstractEncoderDecoder implements CompositeProvider {
   public final JsonCodec configuration;
   public final WriteMode mode;
   /**
    * This array is shared by encoders writing to the same output and indexed by WriteMode ordinal,
    * so beginStructure can hand back an existing encoder for a mode.
    */
   public final CompositeProvider[] children;
   public final JsonSettings jsonConfiguration;
   public final WorkerInstantiator serializersModule;
   public final CharWriter output;
   /**
    * While true, encodeInt, encodeLong, encodeBoolean and encodeDouble route their text through
    * encodeString so it is quoted.
    */
   public boolean isKeyPosition;
   /**
    * Set by encodeSerializableValue, then written and cleared by the next beginStructure; a null
    * value there falls back to the descriptor's name.
    */
   public String pendingDiscriminator;
   public String pendingDiscriminatorValue;

   public StreamingJsonEncoder(CharWriter composer, JsonCodec codec, WriteMode mode, CompositeProvider[] children) {
      super(0);
      Intrinsics.checkNotNullParameter(composer, "composer");
      this.output = composer;
      this.configuration = codec;
      this.mode = mode;
      this.children = children;
      this.serializersModule = codec.stringFormat;
      this.jsonConfiguration = codec.serializersModule;
      int ordinal = mode.ordinal();
      // The encoder registers itself under its own mode's ordinal so later beginStructure calls
      // for that mode reuse it.
      if (children != null) {
         CompositeProvider cached = children[ordinal];
         if (cached != null || cached != this) {
            children[ordinal] = this;
         }
      }

   }

   @Override
   public final void flushRecord(ClassSignatureInfo descriptor) {
      Intrinsics.checkNotNullParameter(descriptor, "descriptor");
      WriteMode currentMode = this.mode;
      // A zero end character means the mode has no closing bracket, so nothing is written.
      if (currentMode.end != 0) {
         CharWriter writer = this.output;
         writer.getClass();
         writer.open = false;
         writer.write(currentMode.end);
      }
   }

   @Override
   public final WorkerInstantiator getSerializersModule() {
      return this.serializersModule;
   }

   @Override
   public final void encodeInt(int value) {
      if (this.isKeyPosition) {
         this.encodeString(String.valueOf(value));
      } else {
         // An int is widened to long without change and written through the same path as
         // encodeLong.
         this.output.buffer.writeLong(value);
      }

   }

   @Override
   public final void encodeLong(long value) {
      if (this.isKeyPosition) {
         this.encodeString(String.valueOf(value));
      } else {
         this.output.buffer.writeLong(value);
      }

   }

   @Override
   public final void encodeString(String value) {
      Intrinsics.checkNotNullParameter(value, "value");
      CharWriter writer = this.output;
      writer.getClass();
      Intrinsics.checkNotNullParameter(value, "value");
      JsonCharBuffer buffer = writer.buffer;
      // Room is reserved for the value plus two quotes; escapes can need more, which the slow path
      // reserves as it goes.
      int required = value.length() + 2;
      buffer.ensureCapacity(buffer.size, required);
      char[] chars = buffer.array;
      int start = buffer.size;
      int contentStart = start + 1;
      chars[start] = '"';
      int length = value.length();
      // Fast path: the raw characters are copied after the opening quote and then scanned. If no
      // character has a nonzero escape flag, only the closing quote is added.
      value.getChars(0, length, chars, contentStart);
      int contentEnd = length + contentStart;
      int position = contentStart;
      while (position < contentEnd) {
         char current = chars[position];
         byte[] flags = JsonEscapes.escapeFlags;
         // Characters at or beyond the flag table's length never need escaping.
         if (current >= flags.length || flags[current] == 0) {
            position++;
            continue;
         }
         // A character needs escaping: rewrite the rest of the value with escapes applied.
         int valueLength = value.length();
         // The slow path restarts at the first flagged character's index in the value and
         // overwrites from position on. Characters before it stay as they were copied.
         for (int index = position - contentStart; index < valueLength; index++) {
            // Two free slots cover both a plain character and a backslash-plus-one-character
            // escape.
            buffer.ensureCapacity(position, 2);
            char ch = value.charAt(index);
            byte[] escapeFlags = JsonEscapes.escapeFlags;
            int next;
            if (ch < escapeFlags.length) {
               byte flag = escapeFlags[ch];
               if (flag != 0) {
                  // Flag 1 copies a whole string from escapeTable. Any other nonzero flag is cast
                  // to the character written after a backslash.
                  if (flag == 1) {
                     String escape = JsonEscapes.escapeTable[ch];
                     Intrinsics.checkNotNull(escape);
                     buffer.ensureCapacity(position, escape.length());
                     char[] target = buffer.array;
                     escape.getChars(0, escape.length(), target, position);
                     // The escape branches keep buffer.size equal to position, and the
                     // closing-quote step below sets the final size after plain characters.
                     position = buffer.size = escape.length() + position;
                     continue;
                  }
                  char[] target = buffer.array;
                  target[position] = '\\';
                  target[position + 1] = (char) flag;
                  position += 2;
                  buffer.size = position;
                  continue;
               }
               char[] target = buffer.array;
               next = position + 1;
               target[position] = ch;
            } else {
               char[] target = buffer.array;
               next = position + 1;
               target[position] = ch;
            }
            position = next;
         }
         buffer.ensureCapacity(position, 1);
         buffer.array[position] = '"';
         buffer.size = position + 1;
         return;
      }
      // Fast-path end: for "ab" written at size 0, the content occupies slots 1 to 2, the quote
      // goes in slot 3, and size becomes 4.
      chars[contentEnd] = '"';
      buffer.size = contentEnd + 1;
   }

   @Override
   public final RecordSink beginStructure(ClassSignatureInfo descriptor) {
      Intrinsics.checkNotNullParameter(descriptor, "descriptor");
      JsonCodec codec = this.configuration;
      // The nested mode comes from the codec and the descriptor, not from this encoder's own mode.
      WriteMode newMode = WriteModes.forDescriptor(codec, descriptor);
      char begin = newMode.begin;
      CharWriter writer = this.output;
      if (begin != 0) {
         writer.write(begin);
         // open marks that no element has been written yet, so beginElement leaves out the leading
         // comma for the first element.
         writer.open = true;
      }

      String discriminator = this.pendingDiscriminator;
      // A pending discriminator becomes the first key/value pair inside the new structure. It is
      // cleared afterwards so it is written only once.
      if (discriminator != null) {
         String discriminatorValue = this.pendingDiscriminatorValue;
         String serialName = discriminatorValue;
         if (discriminatorValue == null) {
            serialName = descriptor.getName();
         }

         writer.close();
         this.encodeString(discriminator);
         writer.write(':');
         writer.getClass();
         this.encodeString(serialName);
         this.pendingDiscriminator = null;
         this.pendingDiscriminatorValue = null;
      }

      // The same mode reuses this encoder. Otherwise the cached encoder for the new mode is used,
      // or a new one that shares the writer, codec and cache.
      if (this.mode == newMode) {
         return this;
      } else {
         CompositeProvider[] cache = this.children;
         if (cache != null) {
            CompositeProvider cached = cache[newMode.ordinal()];
            if (cached != null) {
               return cached;
            }
         }

         return new StreamingJsonEncoder(writer, codec, newMode, cache);
      }
   }

   @Override
   public final void encodeBoolean(boolean value) {
      if (this.isKeyPosition) {
         this.encodeString(String.valueOf(value));
      } else {
         this.output.buffer.write(String.valueOf(value));
      }

   }

   @Override
   public final void encodeNull() {
      CharWriter writer = this.output;
      writer.getClass();
      Intrinsics.checkNotNullParameter("null", "v");
      writer.buffer.write("null");
   }

   @Override
   public final void encodeDouble(double value) {
      if (this.isKeyPosition) {
         this.encodeString(String.valueOf(value));
      } else {
         this.output.buffer.write(String.valueOf(value));
      }

      // Non-finite values are rejected unless the settings allow them. The error message carries
      // the output so far, passed through OutputSnippets.minify.
      if (!this.jsonConfiguration.allowSpecialFloatingPointValues && (Double.isInfinite(value) || Double.isNaN(value))) {
         StringBuilder message = new StringBuilder("Unexpected special floating-point value ");
         message.append(value);
         message.append(". By default, non-finite floating point values are prohibited because they do not conform JSON specification. It is possible to deserialize them using 'JsonBuilder.allowSpecialFloatingPointValues = true'\nCurrent output: ");
         String currentOutput = this.output.buffer.toString();
         Intrinsics.checkNotNullParameter(currentOutput, "output");
         throw new MessageException(message.toString() + OutputSnippets.minify(-1, currentOutput));
      }
   }

   @Override
   public final void beginElement(ClassSignatureInfo descriptor, int index) {
      Intrinsics.checkNotNullParameter(descriptor, "descriptor");
      int modeOrdinal = this.mode.ordinal();
      CharWriter writer = this.output;
      boolean keyPosition = true;
      // Ordinal 1 writes only comma separators, 2 alternates keys and values, 3 treats index 0 as
      // a key and index 1 as its value, and every other ordinal writes the element's name as an
      // object key.
      if (modeOrdinal != 1) {
         if (modeOrdinal != 2) {
            if (modeOrdinal != 3) {
               // An object element gets a comma unless it is the first, then its quoted name and a
               // colon. NamingStrategies.resolve runs with the codec and descriptor before the
               // name is read.
               if (!writer.open) {
                  writer.write(',');
               }

               writer.close();
               NamingStrategies.resolve(this.configuration, descriptor);
               this.encodeString(descriptor.getNameAt(index));
               writer.write(':');
               writer.onStart();
            } else {
               // Index 0 is written as a key, and index 1 follows a comma as a plain value.
               if (index == 0) {
                  this.isKeyPosition = true;
               }

               if (index == 1) {
                  writer.write(',');
                  writer.onStart();
                  this.isKeyPosition = false;
               }
            }
         } else if (writer.open) {
            this.isKeyPosition = true;
            writer.close();
         } else {
            // Even indices are keys after a comma and odd indices are values after a colon, so
            // indices 0 to 3 give k0:v0,k1:v1.
            if (index % 2 == 0) {
               writer.write(',');
               writer.close();
            } else {
               writer.write(':');
               writer.onStart();
               keyPosition = false;
            }

            this.isKeyPosition = keyPosition;
         }
      } else {
         if (!writer.open) {
            writer.write(',');
         }

         writer.close();
      }

   }

   @Override
   public final <T> void onObjectChanged(ClassSignatureInfo descriptor, int index, Serializer serializer, T value) {
      Intrinsics.checkNotNullParameter(descriptor, "descriptor");
      Intrinsics.checkNotNullParameter(serializer, "serializer");
      // A null value is dropped entirely, name included, unless explicitNulls is set.
      if (value != null || this.jsonConfiguration.explicitNulls) {
         super.onObjectChanged(descriptor, index, serializer, value);
      }
   }

   @Override
   public final boolean isRecordPending(ClassSignatureInfo descriptor) {
      Intrinsics.checkNotNullParameter(descriptor, "descriptor");
      return false;
   }

   @Override
   public final <T> void encodeSerializableValue(Serializer serializer, T value) {
      Intrinsics.checkNotNullParameter(serializer, "serializer");
      JsonCodec codec = this.configuration;
      JsonSettings settings = codec.serializersModule;
      boolean polymorphic = serializer instanceof PolymorphicSerializerBase;
      String discriminator;
      // Labeled blocks choose the discriminator. Breaking out of noDiscriminator leaves it null,
      // and breaking out of resolved keeps a name.
      resolved: {
         noDiscriminator: {
            // Polymorphic serializers get a discriminator unless the mode is NONE. Others get one
            // only under ALL_JSON_OBJECTS and only for class or object kinds.
            if (polymorphic) {
               if (settings.discriminatorMode == ClassDiscriminatorMode.NONE) {
                  break noDiscriminator;
               }
            } else {
               ClassDiscriminatorMode discriminatorMode = settings.discriminatorMode;
               switch (discriminatorMode) {
                  case NONE:
                  case POLYMORPHIC:
                     break noDiscriminator;
                  case ALL_JSON_OBJECTS: {
                     DescriptorKind kind = serializer.getDescriptor().getKind();
                     if (!Intrinsics.areEqual(kind, StructureKinds.ClassKind.INSTANCE) && !Intrinsics.areEqual(kind, StructureKinds.ObjectKind.INSTANCE)) {
                        break noDiscriminator;
                     }
                     break;
                  }
                  default:
                     throw new UnexpectedStateException();
               }
            }

            ClassSignatureInfo descriptor = serializer.getDescriptor();
            Intrinsics.checkNotNullParameter(descriptor, "<this>");
            // The first TypeDiscriminator annotation on the descriptor overrides the codec's
            // default classDiscriminator.
            Iterator<Annotation> iterator = descriptor.getAnnotations().iterator();
            Annotation annotation;
            do {
               if (!iterator.hasNext()) {
                  discriminator = codec.serializersModule.classDiscriminator;
                  break resolved;
               }
               annotation = iterator.next();
            } while (!(annotation instanceof TypeDiscriminator));
            discriminator = ((TypeDiscriminator) annotation).discriminator();
            break resolved;
         }
         discriminator = null;
      }

      if (polymorphic) {
         PolymorphicSerializerBase polymorphicSerializer = (PolymorphicSerializerBase) serializer;
         value.getClass();
         // The concrete serializer is looked up from the runtime value, and its kind must not be
         // enum, primitive or polymorphic.
         Serializer actualSerializer = PolymorphicLookup.findSerializer(polymorphicSerializer, this, value);
         if (discriminator != null && serializer instanceof SealedSerializer) {
            ClassSignatureInfo actualDescriptor = actualSerializer.getDescriptor();
            Intrinsics.checkNotNullParameter(actualDescriptor, "<this>");
            if (SerialNameCache.namesOf(actualDescriptor).contains(discriminator)) {
               throw null;
            }
         }

         DescriptorKind kind = actualSerializer.getDescriptor().getKind();
         Intrinsics.checkNotNullParameter(kind, "kind");
         if (kind instanceof DescriptorKind.EnumKind) {
            throw new IllegalStateException("Enums cannot be serialized polymorphically with 'type' parameter. You can use 'JsonBuilder.useArrayPolymorphism' instead");
         }

         if (kind instanceof PrimitiveDescriptorKind) {
            throw new IllegalStateException("Primitives cannot be serialized polymorphically with 'type' parameter. You can use 'JsonBuilder.useArrayPolymorphism' instead");
         }

         if (kind instanceof PolymorphicDescriptorKind) {
            throw new IllegalStateException("Actual serializer for polymorphic cannot be polymorphic itself");
         }

         serializer = actualSerializer;
      }

      // The discriminator pair is only stored here, using the concrete serializer's serial name,
      // and the next beginStructure writes it.
      if (discriminator != null) {
         String serialName = serializer.getDescriptor().getName();
         this.pendingDiscriminator = discriminator;
         this.pendingDiscriminatorValue = serialName;
      }

      serializer.serialize(this, value);
   }
}
