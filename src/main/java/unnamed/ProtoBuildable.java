/*
 * Contract for objects that produce a protobuf-lite message.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.GeneratedMessageLite;

public interface ProtoBuildable {
    GeneratedMessageLite buildMessage();
}
