package com.elrefen.chat.util;

import com.elrefen.chat.data.message.ChatMessage;
import com.elrefen.chat.data.message.ChatMessageComparator;
import com.elrefen.commons.collections.SortedCollection;

import java.util.Iterator;

import unnamed.ChatMessageKeyIndexer;
import unnamed.FilterPredicate;
import unnamed.FilteredIterator;
import unnamed.MessageFilter;
import unnamed.Optional;
import unnamed.TimeUtils;

/**
 * Messages kept in comparator order and indexed by the key from ChatMessageKeyIndexer, so a
 * message whose key is already present is not added again.
 */
public class ChatMessageCollection extends SortedCollection<String, ChatMessage> {

    public ChatMessageCollection() {
        super(new ChatMessageComparator(), ChatMessageKeyIndexer.INSTANCE);
    }

    @Override
    public Object clone() {
        synchronized (this) {
            // Each item is cloned as it is added, so changes to messages in the copy do not reach
            // this collection.
            ChatMessageCollection clone = new ChatMessageCollection();
            for (ChatMessage item : this) {
                clone.add(item.clone());
            }
            return clone;
        }
    }

    /**
     * Walks from the newest end, so the first message MessageFilter accepts is the latest such
     * one; returns null when none matches.
     */
    public final synchronized ChatMessage findLastMatching() {
        Iterator<ChatMessage> iterator = descendingIterator();
        FilterPredicate filter = new FilterPredicate(MessageFilter.INSTANCE);
        Iterator filtered = new FilteredIterator<>(iterator, filter);
        Optional found;
        if (filtered.hasNext()) {
            found = new Optional<>(filtered.next());
        } else {
            found = Optional.EMPTY;
        }
        return (ChatMessage) found.orElse(null);
    }

    /**
     * Empty collections return before the timestamp is parsed.
     */
    public void markReadBefore(String xmppTimeStamp) {
        if (isEmpty()) {
            return;
        }
        long externalTimeStamp = TimeUtils.parseTimestamp(xmppTimeStamp);
        synchronized (this) {
            // Walks newest to oldest, skipping finished deliveries and messages not sent by this
            // user.
            for (Iterator<ChatMessage> iterator = descendingIterator(); iterator.hasNext(); ) {
                ChatMessage item = iterator.next();
                if (item.isDeliveryFinished() || !item.isFromMe) {
                    continue;
                }
                // Only messages strictly older than the given timestamp change; states 0 and 1
                // become 2.
                if (item.timestamp < externalTimeStamp) {
                    switch (item.deliveryState) {
                        case 0:
                        case 1:
                            item.deliveryState = 2;
                            break;
                        // A message already in state 2 ends the walk, since older ones are taken
                        // to be in state 2 already.
                        case 2:
                            // Stop here!
                            return;
                        default:
                            break;
                    }
                }
            }
        }
    }
}
