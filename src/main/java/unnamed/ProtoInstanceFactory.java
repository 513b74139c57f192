/*
 * Produces a new message by calling l on the given object, which must be a GeneratedMessageLite.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.GeneratedMessageLite;

public final class ProtoInstanceFactory implements ProtoMessageFactory {
    @Override
    public final GeneratedMessageLite newInstance(Object obj) {
        return ((GeneratedMessageLite) obj).l();
    }
}
