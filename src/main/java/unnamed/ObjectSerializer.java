/*
 * Contract for reading and writing a value of type T from and to streams, with a default value.
 * Both read and write take a Kotlin Continuation and return Object, as suspending calls compiled
 * for Java use.
 */
package unnamed;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public interface ObjectSerializer<T> {

    T getDefaultValue();

    Object readFrom(InputStream inputStream, Continuation<? super T> continuation) throws ChainedIoException;

    Object writeTo(T t, OutputStream outputStream, Continuation<? super Unit> continuation) throws IOException;
}
