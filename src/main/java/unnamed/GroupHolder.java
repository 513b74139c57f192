package unnamed;

import java.util.LinkedHashMap;
import java.util.List;

/**
 * The native contacts of each normalized phone number; putting a number again replaces its list.
 */
public final class GroupHolder {
    public final LinkedHashMap<String, List> entries = new LinkedHashMap<>();
}
