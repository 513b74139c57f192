/*
 * Holds a conversation's id and name as mutable public fields, compared by value, so two accounts
 * with the same id and name are equal and hash alike.
 */
package unnamed;

import java.util.Objects;

/** The conversation a Direct Line activity belongs to. */
public final class ConversationAccount {
    public String id;
    public String name;

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ConversationAccount)) {
            return false;
        }
        ConversationAccount account = (ConversationAccount) other;
        return Objects.equals(id, account.id) && Objects.equals(name, account.name);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, name);
    }
}
