/*
 * Combines the ValueSink2 and RecordSink interfaces into one type and adds no methods.
 */
package unnamed;

public interface ValueAndRecordSink extends ValueSink2, RecordSink {
}
