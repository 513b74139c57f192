/*
 * Identifies a screen by a string, in two forms: Unique draws a new random UUID per instance,
 * while Default always carries the same fallback id. Both compare, hash and print only by their
 * value, and equals requires the same subclass, so a Unique and a Default are never equal even
 * when their strings match.
 */
package unnamed;

import java.util.UUID;
import kotlin.jvm.internal.Intrinsics;

public abstract class ScreenId {
   /**
    * Returns the value each subclass stored when it was built.
    */
   public abstract String getScreenId();

   public static final class Unique extends ScreenId {
      public final String value;

      // The argument is not used; every instance gets a fresh random id.
      public Unique(int ignored) {
         // UUID.randomUUID gives a random version 4 id, so separately built instances almost
         // surely differ and compare unequal.
         String id = UUID.randomUUID().toString();
         Intrinsics.checkNotNull(id, "value");
         this.value = id;
      }

      public String getScreenId() {
         return this.value;
      }

      @Override
      public boolean equals(Object o) {
         if (this == o) {
            return true;
         }
         if (!(o instanceof ScreenId.Unique)) {
            return false;
         }
         ScreenId.Unique other = (ScreenId.Unique) o;
         if (!Intrinsics.areEqual(this.value, other.value)) {
            return false;
         }
         return true;
      }

      @Override
      public int hashCode() {
         return this.value.hashCode();
      }

      @Override
      public String toString() {
         return Strings.concat("Unique(value=", this.value, ")");
      }
   }

   public static final class Default extends ScreenId {
      public final String value;

      // The argument is not used; the value is always the fallback id.
      public Default(int ignored) {
         // Every Default holds this same string, so all Default instances are equal and share one
         // hash code.
         this.value = "unknown_screenId";
      }

      public String getScreenId() {
         return this.value;
      }

      @Override
      public boolean equals(Object o) {
         if (this == o) {
            return true;
         }
         if (!(o instanceof ScreenId.Default)) {
            return false;
         }
         ScreenId.Default other = (ScreenId.Default) o;
         if (!Intrinsics.areEqual(this.value, other.value)) {
            return false;
         }
         return true;
      }

      @Override
      public int hashCode() {
         return this.value.hashCode();
      }

      @Override
      public String toString() {
         return Strings.concat("Default(value=", this.value, ")");
      }
   }
}
