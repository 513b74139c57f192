/*
 * Writer contract for primitive and string values and serializer-driven values, with reset and a
 * sink lookup by signature.
 */
package unnamed;

public interface ValueSink2 {

    WorkerInstantiator getSettings();

    void writeInt(int value);

    void writeLong(long value);

    void writeString(String value);

    RecordSink resolve(ClassSignatureInfo signature);

    void reset();

    <T> void putValue(Serializer<T> reader, T value);

    void writeDouble(double value);

    void writeBoolean(boolean value);
}
