/*
 * Checked exception with no message, cause or fields of its own.
 */
package com.elrefen.chat.conversation;

public class InvalidConversationIdException extends Exception {
}
