/*
 * Links an activity id to the conversation account it belongs to, with value equality over both
 * fields.
 */
package unnamed;

import java.util.Objects;

/** The activity of a conversation that another activity relates to. */
public final class ConversationReference {
    public String activityId;
    public ConversationAccount conversation;

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ConversationReference)) {
            return false;
        }
        ConversationReference reference = (ConversationReference) other;
        // Conversations compare through ConversationAccount.equals, so matching ids and names
        // suffice even for different instances; a null field equals only null.
        return Objects.equals(activityId, reference.activityId) && Objects.equals(conversation, reference.conversation);
    }

    @Override
    public int hashCode() {
        return Objects.hash(activityId, conversation);
    }
}
