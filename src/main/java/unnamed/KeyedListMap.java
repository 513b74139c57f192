/*
 * Holds one public, mutable map from string keys to lists of NativeContact.
 */
package unnamed;

import java.util.HashMap;
import java.util.List;

public final class KeyedListMap {

    public final HashMap<String, List<NativeContact>> entries = new HashMap<>(0);
}
