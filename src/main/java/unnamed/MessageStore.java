/*
 * A contract for string-keyed message lookups and for adding a Listener.
 */
package unnamed;

import java.util.ArrayList;

public interface MessageStore {
    boolean contains(String p0);

    void addListener(Listener p0);

    ArrayList getMessages(String p0);

    boolean hasMessage(String p0);
}
