package unnamed;

/**
 * One attempt to open the highway connection again.
 */
public interface ApiConnectionTask {
    void connect();
}
