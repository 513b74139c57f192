package unnamed;

/**
 * The support chat's State provider, which its presentation model factory and presenter take and read nothing from.
 */
public class StateProvider {
}
