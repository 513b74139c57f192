package unnamed;

/**
 * A store of the app's values, as the soft keyboard detector is given one; the detector only keeps it.
 */
public interface DataStore {
}
