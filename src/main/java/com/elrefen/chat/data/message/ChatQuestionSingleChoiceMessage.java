/*
 * Rich message for a single-choice question. Its option list is copied from the chunk at
 * construction with null entries removed. Each Option holds a choice's text, key and description,
 * plus its own copy of the answers array.
 */
package com.elrefen.chat.data.message;

import com.elrefen.chat.data.domain.RichMediaChunkDTO;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.ChatAuthor;
import unnamed.Collectors;
import unnamed.Finisher;
import unnamed.FilteringIterator;
import unnamed.ListSource;
import unnamed.NonNullPredicate;

public class ChatQuestionSingleChoiceMessage extends ChatRichMessage {
   /**
    * Taken from the chunk's sessionId field.
    */
   public final int choiceCount;
   public final List<ChatQuestionSingleChoiceMessage.Option> options;

   public ChatQuestionSingleChoiceMessage(ChatAuthor author, boolean isFromMe, String body, RichMediaChunkDTO.RichMediaQuestionSingleChoiceChunkDTO chunk, String xmppTimestamp, String messageId) {
      super(author, isFromMe, body, chunk, xmppTimestamp, messageId);
      // A null option list on the chunk yields an empty ArrayList instead.
      List source = chunk.options;
      List result = new ArrayList<>();
      if (source != null) {
         ListSource listSource = new ListSource(source);
         NonNullPredicate predicate = NonNullPredicate.INSTANCE;
         // The filtering iterator skips entries the predicate rejects, so only non-null options
         // reach the collector. The collector's supplier creates the container and its accumulator
         // adds each option. A non-null finisher then converts the container before it is cast to
         // List.
         Iterator iterator = new FilteringIterator(listSource, predicate);
         Collectors.c collector = (Collectors.c)Collectors.b();
         Object container = collector.supplier.get();

         while(iterator.hasNext()) {
            Object item = iterator.next();
            collector.accumulator.accept(container, item);
         }

         Finisher finisher = collector.finisher;
         if (finisher != null) {
            container = finisher.apply(container);
         }

         result = (List)container;
      }

      this.options = result;
      this.choiceCount = chunk.sessionId;
   }

   public static final class Option implements Serializable {
      public final String[] answers;
      public final String description;
      public final String key;
      public final String text;

      public Option(String text, String[] answers, String key, String description) {
         this.text = text;
         // The array is cloned so that later changes to the caller's array do not reach the
         // option; a null answers array throws here.
         this.answers = (String[])answers.clone();
         this.key = key;
         this.description = description;
      }
   }
}
