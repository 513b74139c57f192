/*
 * Immutable value for one rotary scroll: vertical and horizontal pixel amounts, uptime in
 * milliseconds and a device id. The constructor takes deviceId before uptimeMillis, unlike the
 * field order. Equality checks all four fields, floats with ==, so 0.0f and -0.0f count as equal
 * and NaN never equals itself.
 */
package unnamed;

public final class RotaryScrollEvent {
    public final float verticalScrollPixels;
    public final float horizontalScrollPixels;
    public final long uptimeMillis;
    public final int deviceId;

    public RotaryScrollEvent(float verticalScrollPixels, float horizontalScrollPixels, int deviceId, long uptimeMillis) {
        this.verticalScrollPixels = verticalScrollPixels;
        this.horizontalScrollPixels = horizontalScrollPixels;
        this.uptimeMillis = uptimeMillis;
        this.deviceId = deviceId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof RotaryScrollEvent) {
            RotaryScrollEvent rotaryScrollEvent = (RotaryScrollEvent) obj;
            if (rotaryScrollEvent.verticalScrollPixels == this.verticalScrollPixels && rotaryScrollEvent.horizontalScrollPixels == this.horizontalScrollPixels && rotaryScrollEvent.uptimeMillis == this.uptimeMillis && rotaryScrollEvent.deviceId == this.deviceId) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Feeds the vertical hash times 31, the horizontal value, uptimeMillis and 31 through
        // ComposerUpdate.a and LongHashCombiner.a, then adds the deviceId hash.
        return Integer.hashCode(this.deviceId) + LongHashCombiner.a(this.uptimeMillis, ComposerUpdate.a(this.horizontalScrollPixels, Float.hashCode(this.verticalScrollPixels) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("RotaryScrollEvent(verticalScrollPixels=");
        sb.append(this.verticalScrollPixels);
        sb.append(",horizontalScrollPixels=");
        sb.append(this.horizontalScrollPixels);
        sb.append(",uptimeMillis=");
        sb.append(this.uptimeMillis);
        sb.append(",deviceId=");
        // Appends deviceId and the closing ')' through StringBuilderAppender.a, which returns the
        // finished text.
        return StringBuilderAppender.a(sb, this.deviceId, ')');
    }
}
