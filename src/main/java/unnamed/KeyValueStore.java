/*
 * Holds a single KeyValueStorage reference set at construction; every value of n stores the same
 * argument.
 */
package unnamed;

public final class KeyValueStore {

    public final KeyValueStorage keyValueStorage;

    public KeyValueStore(KeyValueStorage keyValueStorage, int n) {
        switch (n) {
            case 1: {
                this.keyValueStorage = keyValueStorage;
                break;
            }

            default: {
                this.keyValueStorage = keyValueStorage;
            }
            break;
        }
    }
}
