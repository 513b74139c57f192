package unnamed;

/**
 * The chat screen's model holder, injected with the screen.
 */
public class ChatModel {
}
