/*
 * Non-null string identifier that compares by value, so two ids with equal text are equal and hash
 * alike.
 */
package com.elrefen.chat.conversation;

import java.io.Serializable;

public class ConversationId implements Serializable {
   public final String value;

   /**
    * Null is rejected here, so value is never null afterwards.
    */
   public ConversationId(String value) {
      if (value != null) {
         this.value = value;
      } else {
         throw new IllegalArgumentException("ConversationId cannot be null");
      }
   }

   public boolean equals(Object other) {
      if (other == null) {
         return false;
      } else if (this.getClass() != other.getClass()) {
         return false;
      } else {
         ConversationId id = (ConversationId)other;
         return this.value.equals(id.value);
      }
   }

   /**
    * The hash is the string's hash plus 31; for example, an id whose text hashes to 5 yields 36.
    */
   public int hashCode() {
      String value = this.value;
      int hash;
      if (value == null) {
         hash = 0;
      } else {
         hash = value.hashCode();
      }

      return hash + 31;
   }

   public String toString() {
      return this.value;
   }
}
