package unnamed;

/**
 * Supplies the sender that a screen's web messages go out through.
 */
public interface MessageSenderProvider extends Provider3<MessageSender> {
}
