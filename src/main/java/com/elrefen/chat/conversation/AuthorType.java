/*
 * Maps author kinds to the lowercase strings used for them in stored and exchanged data. COMMS is
 * paired with support rather than with its own name.
 */
package com.elrefen.chat.conversation;

public enum AuthorType {
   USER("user"),
   COMMS("support"),
   SUPPORT_AGENT("support_agent"),
   SUPPORT_BOT("support_bot");

   private final String type;

   private AuthorType(final String type) {
      this.type = type;
   }

   /**
    * Matches the string exactly; null or unmatched input defaults to USER.
    */
   public static AuthorType fromString(String value) {
      AuthorType result = USER;
      if (value != null) {
         AuthorType[] types = values();
         int length = types.length;

         for(int i = 0; i < length; ++i) {
            AuthorType candidate = types[i];
            if (candidate.type.equals(value)) {
               result = candidate;
            }
         }
      }

      return result;
   }

   /**
    * Uses the same exact match, but returns null for null or unknown input, so callers can tell an
    * absent value from a user author.
    */
   public static AuthorType fromStringOrNull(String string) {
      AuthorType authorType = null;
      if(string != null) {
         AuthorType[] types = values();
         int length = types.length;

         for(int i = 0; i < length; ++i) {
            AuthorType item = types[i];
            if(item.type.equals(string)) {
               authorType = item;
            }
         }
      }

      return authorType;
   }

   public String getType() {
      return this.type;
   }
}
