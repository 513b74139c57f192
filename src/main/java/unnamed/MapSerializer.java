/*
 * Encodes and decodes maps as a flat run of alternating key and value elements, with String keys
 * and a supplied value serializer. While decoding it fills a mutable map builder one key-value
 * pair at a time. While encoding it walks the entries and writes each key followed by its value.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public abstract class MapSerializer<Key, Value, Collection, Builder extends Map<Key,Value>> extends MapLikeSerializer<Map.Entry<? extends Key, ? extends Value>, Collection, Builder> {
	public final StringSerializer keySerializer;
	public final Serializer<Value> valueSerializer;

	public MapSerializer(Serializer<Value> valueSerializer) {
		this.keySerializer = StringSerializer.INSTANCE;
		this.valueSerializer = valueSerializer;
	}

	@Override
	public final void readElement(AbstractEncoderDecoder decoder, int index, Object intermediate1) {
		Map intermediate2 = (Map) intermediate1;
		Intrinsics.checkNotNullParameter(intermediate2, "builder");
		PairedRange descriptor = ((DescriptorHolder)this).descriptor;
		// The key is decoded at the index the decoder reported, and the value must come at exactly
		// the next index. Anything else, such as key 4 followed by value 6, raises
		// IllegalArgumentException.
		Object key = decoder.decodeSerializable(descriptor, index, this.keySerializer, null);
		int index2 = decoder.decodeElementIndex(descriptor);
		if(index2 != (index + 1)) {
			String errMsg = BooleanJsonWriter.format(
				"Value must follow key in a map, index for key: ",
				index,
				index2,
				", returned index for value: "
			);
			throw new IllegalArgumentException(errMsg.toString());
		}
		boolean containsKey = intermediate2.containsKey(key);

		// When the key is already present and the value kind is not ScreenMode, the old value is
		// passed in as the previous value, so the decoder can merge into it. Otherwise the value
		// is decoded fresh and any duplicate key's value is replaced.
		Serializer<Value> valueSerializer = this.valueSerializer;
		intermediate2.put(
			key,
			(containsKey && !(valueSerializer.getDescriptor().getKind() instanceof ScreenMode))
				? decoder.decodeSerializable(descriptor, index2, valueSerializer, MapUtils.getOrNull(intermediate2, key))
				: decoder.decodeSerializable(descriptor, index2, valueSerializer, null)
		);
	}

	@Override
	public final void serialize(ValueSink2 encoder, Collection value) {
		this.checkCapacity(value);
		DescriptorHolder self = (DescriptorHolder) this;
		ValueSink2 structureEncoder = (AbstractEncoderDecoder) encoder;
		PairedRange descriptor = self.descriptor;
		Intrinsics.checkNotNullParameter(descriptor, "descriptor");
		RecordSink compositeEncoder = structureEncoder.beginStructure(descriptor);

		Iterator iterator = this.collectionIterator(value);
		int i = 0;
		while(iterator.hasNext()) {
			Map.Entry element = (Map.Entry) iterator.next();
			Object key = element.getKey();
			Object value2 = element.getValue();
			// Entry n is written with its key at index 2n and its value at 2n + 1. For example,
			// the second entry uses 2 for its key and 3 for its value, which matches the pairing
			// readElement expects.
			int valueIndex = i + 1;
			compositeEncoder.onObjectAdded(descriptor, i, this.keySerializer, key);
			i += 2;
			Serializer<Value> valueSerializer = this.valueSerializer;
			compositeEncoder.onObjectAdded(descriptor, valueIndex, valueSerializer, value2);
		}

		// Closes the structure opened by beginStructure after every entry has been written.
		compositeEncoder.flushRecord(descriptor);
	}
}
