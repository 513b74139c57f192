package unnamed;

import com.elrefen.inappmessages.lib.ActionDO;

public final class UnknownAction extends ActionDO {
    public static final UnknownAction UNKNOWN = new UnknownAction();

    public UnknownAction() {
        // Shared instance through UNKNOWN; the code is "unknown".
        super("unknown");
    }
}
