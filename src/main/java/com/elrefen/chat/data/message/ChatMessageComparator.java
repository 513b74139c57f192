/*
 * Orders chat messages by parsed timestamp, breaking ties with TimeUtils.compareTimestamps on the
 * raw xmppTimestamp strings.
 */
package com.elrefen.chat.data.message;

import com.elrefen.commons.collections.SortedCollection;

import unnamed.TimeUtils;

public class ChatMessageComparator implements SortedCollection.SerializableComparator {
   public int compare(Object first, Object second) {
      ChatMessage message = (ChatMessage)first;
      ChatMessage other = (ChatMessage)second;
      // Both messages must have a non-null parsed timestamp, or this comparison throws a
      // NullPointerException.
      int result = message.timestamp.compareTo(other.timestamp);
      int order = result;
      if (result == 0) {
         order = TimeUtils.compareTimestamps(message.xmppTimestamp, other.xmppTimestamp);
      }

      return order;
   }
}
