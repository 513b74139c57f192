package unnamed;

/**
 * Receives the taps on the explore detail's media header.
 */
public interface ModelStore {
    void onMediaHeaderClicked(ViewModelState.MediaHeader mediaHeader);
}
