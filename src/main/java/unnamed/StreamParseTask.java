/*
 * Callable that reads the held byte stream through StreamReaders and passes the data to
 * StreamParser with a null second argument, so the parsing can run wherever the task is executed.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.util.concurrent.Callable;

public final class StreamParseTask implements Callable {

    public final ByteArrayInputStream stream;

    public StreamParseTask(ByteArrayInputStream stream) {
        this.stream = stream;
    }

    @Override
    public final Object call() {
        return StreamParser.parse(StreamReaders.read(this.stream), null);
    }
}
