/*
 * Content state backed by a byte sequence. The reported timestamp is the sequence's size, no
 * content type is given, and writing config copies the bytes into the sink.
 */
package unnamed;

public final class ClockSource extends ContentState {
    public final ByteSequence clock;

    public ClockSource(ByteSequence clock) {
        this.clock = clock;
    }

    @Override // unnamed.ContentState
    public final long getTimestamp() {
        return this.clock.size();
    }

    @Override // unnamed.ContentState
    public final ContentType getSpec() {
        return null;
    }

    @Override // unnamed.ContentState
    public final void setConfig(ByteSink sink) {
        sink.write(this.clock);
    }
}
