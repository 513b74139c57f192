package unnamed;

import com.elrefen.inappmessages.lib.ModuleDO;

public final class UnknownModuleDO extends ModuleDO {
    /**
     * Shared instance built with the name "unknown".
     */
    public static final UnknownModuleDO INSTANCE = new UnknownModuleDO();

    public UnknownModuleDO() {
        super("unknown");
    }
}
