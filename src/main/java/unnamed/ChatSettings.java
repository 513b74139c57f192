package unnamed;

/**
 * The support chat's ChatSettings, which its presentation model factory and presenter take and read nothing from.
 */
public class ChatSettings {
}
