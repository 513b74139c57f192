/*
 * ImageDTO subclass whose instances are all built from the same constant argument.
 */
package unnamed;

import com.elrefen.inappmessages.network.model.ImageDTO;

public final class UnknownImageDTO extends ImageDTO {

    /**
     * Shared placeholder instance built with "unknown".
     */
    public static final UnknownImageDTO UNKNOWN = new UnknownImageDTO();

    public UnknownImageDTO() {
        super("unknown");
    }
}
