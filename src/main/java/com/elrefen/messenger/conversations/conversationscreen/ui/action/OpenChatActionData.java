package com.elrefen.messenger.conversations.conversationscreen.ui.action;

import java.io.Serializable;

/**
 * Carries no fields.
 */
public class OpenChatActionData implements Serializable {
}
