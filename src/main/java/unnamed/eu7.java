package unnamed;

import androidx.datastore.preferences.protobuf.GeneratedMessageLite;
import androidx.datastore.preferences.protobuf.Writer;

/**
 * Internal interface that serializes/deserializes proto objects.
 *
 * @param <T> the message type handled by this schema
 */
public interface eu7<T> {
    boolean d(GeneratedMessageLite first, GeneratedMessageLite second);

    int b(GeneratedMessageLite message);

    void e(Object message, androidx.datastore.preferences.protobuf.f input, androidx.datastore.preferences.protobuf.i registry);

    boolean isInitialized(T message);

    void makeImmutable(T message);

    /**
     * Merges other into message. Only message is modified.
     */
    void mergeFrom(T message, T other);

    /**
     * Returns a new, empty instance of T.
     */
    T newInstance();

    int a(androidx.datastore.preferences.protobuf.a message);

    void c(T message, Writer writer);
}
