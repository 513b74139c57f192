/*
 * Holds one mutable Android Message reference in a public field.
 */
package unnamed;

import android.os.Message;

public final class MessageHolder {
    public Message message;
}
