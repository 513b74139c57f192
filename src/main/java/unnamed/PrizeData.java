/*
 * Immutable value pairing a prize id with its title; equality, hashing and the text form all use
 * both fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class PrizeData {
   public final String id;
   public final String title;

   public PrizeData(String id, String title) {
      this.id = id;
      this.title = title;
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) return true;
      if (!(o instanceof PrizeData)) return false;
      PrizeData prizeData = (PrizeData) o;
      if (!Intrinsics.areEqual(this.id, prizeData.id)) return false;
      return Intrinsics.areEqual(this.title, prizeData.title);
   }

   @Override
   public final int hashCode() {
      // Gives 31 * id.hashCode() + title.hashCode(); both fields must be non-null here, or a
      // NullPointerException is thrown.
      int result = this.id.hashCode();
      result = result * 31 + this.title.hashCode();
      return result;
   }

   @Override
   public final String toString() {
      return "PrizeData(id=" + this.id + ", title=" + this.title + ")";
   }
}
