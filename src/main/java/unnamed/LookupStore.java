/*
 * Contract for registering lookup entries and retrieving entries by name as a list.
 */
package unnamed;

import java.util.ArrayList;

public interface LookupStore {
    void register(LookupEntry entry);

    ArrayList findByName(String name);
}
