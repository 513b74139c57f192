package unnamed;

/**
 * The support chat's settings, which its presentation model factory takes and reads nothing from (the chat presenter takes them as its settings provider).
 */
public class ChatSettings {
}
