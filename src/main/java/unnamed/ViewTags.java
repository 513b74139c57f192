/*
 * Wraps a map from class keys to tag values, with equality, hashing and printing delegated to that
 * map. EMPTY wraps the shared empty-map holder.
 */
package unnamed;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class ViewTags {
  public static final ViewTags EMPTY = new ViewTags(EmptyMapHolder.INSTANCE);
  public final Map<Class<?>, Object> tags;

  public ViewTags(Map<Class<?>, ? extends Object> tags) {
    // The map is stored as given, not copied; the cast only widens the value type.
    this.tags = (Map<Class<?>, Object>) tags;
  }

  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    } else if (!(o instanceof ViewTags)) {
      return false;
    } else {
      ViewTags other = (ViewTags)o;
      return Intrinsics.areEqual(this.tags, other.tags);
    }
  }

  public final int hashCode() {
    return this.tags.hashCode();
  }

  public final String toString() {
    return "Tags(tags=" + this.tags + ')';
  }
}
