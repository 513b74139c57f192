/*
 * Adapts TimestampFormatter.format to a one-argument function: the Number argument is converted
 * with longValue and passed along with the stored owner and index.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class TimestampCallback extends LambdaBase implements Function1 {
    public final int index;
    public final TimestampFormatter owner;

    public TimestampCallback(TimestampFormatter timestampFormatter, int i) {
        super(1);
        this.owner = timestampFormatter;
        this.index = i;
    }

    @Override
    public final Object invoke(Object obj) {
        return TimestampFormatter.format(this.owner, this.index, ((Number) obj).longValue());
    }
}
