package unnamed;

/**
 * The support chat's state provider, which its presentation model factory takes and reads nothing from.
 */
public class StateProvider {
}
