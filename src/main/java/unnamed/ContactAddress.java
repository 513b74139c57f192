/*
 * Holds a postal address as four nullable strings: street, city, country and postal code.
 * Equality, hashing and the string form all read the four parts in that same order, so addresses
 * that are equal also hash equally.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ContactAddress {
   public final String street;
   public final String city;
   public final String country;
   public final String postalCode;

   public ContactAddress(String street, String city, String country, String postalCode) {
      this.street = street;
      this.city = city;
      this.country = country;
      this.postalCode = postalCode;
   }

   /**
    * Parts are compared with null-aware equality, so two addresses whose streets are both null
    * still match on street.
    */
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof ContactAddress)) {
         return false;
      } else {
         ContactAddress other = (ContactAddress)o;
         if (!Intrinsics.areEqual(this.street, other.street)) {
            return false;
         } else if (!Intrinsics.areEqual(this.city, other.city)) {
            return false;
         } else if (!Intrinsics.areEqual(this.country, other.country)) {
            return false;
         } else if (!Intrinsics.areEqual(this.postalCode, other.postalCode)) {
            return false;
         } else {
            return true;
         }
      }
   }

   /**
    * A null part counts as 0 in the hash, so an address with all four parts null hashes to 0.
    */
   public int hashCode() {
      String value = this.street;
      int postalCodeHash = 0;
      int streetHash;
      if (value == null) {
         streetHash = 0;
      } else {
         streetHash = value.hashCode();
      }

      value = this.city;
      int cityHash;
      if (value == null) {
         cityHash = 0;
      } else {
         cityHash = value.hashCode();
      }

      value = this.country;
      int countryHash;
      if (value == null) {
         countryHash = 0;
      } else {
         countryHash = value.hashCode();
      }

      value = this.postalCode;
      if (value != null) {
         postalCodeHash = value.hashCode();
      }

      // For part hashes s, c, k and p the result is ((s*31+c)*31+k)*31+p. Overflow wraps silently
      // in int arithmetic, which is harmless for a hash.
      return ((streetHash * 31 + cityHash) * 31 + countryHash) * 31 + postalCodeHash;
   }

   /**
    * A null part prints as the text null, for example ContactAddress(street=null, city=X,
    * country=Y, postalCode=null).
    */
   public String toString() {
      String street = this.street;
      String city = this.city;
      String country = this.country;
      String postalCode = this.postalCode;
      StringBuilder builder = new StringBuilder("ContactAddress(street=");
      builder.append(street);
      builder.append(", city=");
      builder.append(city);
      builder.append(", country=");
      builder.append(country);
      builder.append(", postalCode=");
      builder.append(postalCode);
      builder.append(")");
      return builder.toString();
   }
}
