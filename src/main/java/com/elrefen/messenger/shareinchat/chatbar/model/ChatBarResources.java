/*
 * Keeps the given support strings inside a nested provider object, built once by the constructor
 * and then exposed as a final field.
 */
package com.elrefen.messenger.shareinchat.chatbar.model;

import unnamed.SupportStrings;

/**
 * The texts the chat bar shows.
 */
public class ChatBarResources {
    public final ResourceProvider resourceProvider;

    public ChatBarResources(SupportStrings strings) {
        // Each instance makes its own provider, which holds the same strings object it was given.
        this.resourceProvider = new ResourceProvider(strings);
    }

    public static class ResourceProvider {
        public final SupportStrings strings;

        public ResourceProvider(SupportStrings strings) {
            this.strings = strings;
        }
    }
}
