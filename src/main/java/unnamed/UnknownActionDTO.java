package unnamed;

import com.elrefen.inappmessages.network.model.ActionDTO;

/**
 * Shared fallback for action types that are not recognized, tagged "unknown".
 */
public final class UnknownActionDTO extends ActionDTO {
    public static final UnknownActionDTO unknown = new UnknownActionDTO();

    public UnknownActionDTO() {
        super("unknown");
    }
}
