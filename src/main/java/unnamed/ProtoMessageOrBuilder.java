/*
 * Common view of a message or its builder: the default instance of its type, and whether it is
 * initialized.
 */
package unnamed;

public interface ProtoMessageOrBuilder {
    ProtoMessage getDefaultInstanceForType();

    boolean isInitialized();
}
