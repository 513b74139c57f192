/*
 * HashSet of Startable entries with no added behavior, used by ServiceRegistry as its backing set.
 */
package unnamed;

import java.util.HashSet;

public final class ServiceSet extends HashSet<Startable> {
}
