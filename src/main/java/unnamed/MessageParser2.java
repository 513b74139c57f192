/*
 * A generic parser that turns a MessageInput into MessageType, using an ExtensionLookup.
 */
package unnamed;

public interface MessageParser2<MessageType> {
    MessageType parseFrom(MessageInput inputStream, ExtensionLookup extensionRegistry);
}
