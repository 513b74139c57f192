/*
 * Immutable value pairing a non-null button title with a chevron flag; equality, hashing and the
 * string form all derive from exactly these two fields, so two buttons with the same title and
 * flag are interchangeable.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ActionButton {

  public final String title;
  public final boolean withChevron;

  public ActionButton(
      final String title,
      final boolean withChevron) {
    Intrinsics.checkNotNullParameter(title, "title");
    this.title = title;
    this.withChevron = withChevron;
  }

  @Override
  public boolean equals(final Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof ActionButton)) {
      return false;
    }
    final ActionButton otherButton = (ActionButton) other;
    if (!Intrinsics.areEqual(title, otherButton.title)) {
      return false;
    }
    return withChevron == otherButton.withChevron;
  }

  @Override
  public int hashCode() {
    // Title "A" with chevron: 65 * 31 = 2015, plus Boolean.hashCode(true) = 1231, gives 3246; with
    // the flag false it adds 1237 instead.
    int hash = title.hashCode() * 31;
    hash += Boolean.hashCode(withChevron);
    return hash;
  }

  @Override
  public String toString() {
    return new StringBuilder()
        .append("ActionButton(title=")
        .append(title)
        .append(", withChevron=")
        .append(withChevron)
        .append(')')
        .toString();
  }
}
