package unnamed;

import com.elrefen.inappmessages.network.model.ModuleDTO;

/**
 * Shared fallback for in-app message modules whose type is not recognized, tagged "unknown".
 */
public final class UnknownModuleDTO extends ModuleDTO {
    public static final UnknownModuleDTO INSTANCE = new UnknownModuleDTO();

    public UnknownModuleDTO() {
        super("unknown");
    }
}
