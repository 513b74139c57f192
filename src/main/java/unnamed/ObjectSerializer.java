package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Both read and write are suspending calls; the continuation carries the result.
 */
public interface ObjectSerializer<T> {

    T getDefaultValue();

    Object readFrom(InputStream inputStream, Continuation2<? super T> continuation) throws ChainedIoException;

    Object writeTo(T t, OutputStream outputStream, Continuation2<? super UnitResult> continuation) throws IOException;
}
