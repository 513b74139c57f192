/*
 * A job-queue message of the command type that carries one integer command code.
 */
package unnamed;

import com.birbit.android.jobqueue.messaging.Type;

public final class CommandMessage extends BaseMessage {
    public int command;

    public CommandMessage() {
        super(Type.COMMAND);
    }

    @Override
    public final void reset() {
        // Resetting marks the message as holding no command by setting -1.
        this.command = -1;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Command[");
        return PercentFormat.format(this.command, "]", sb);
    }
}
