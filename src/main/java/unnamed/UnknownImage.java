/*
 * Shared ImageDO singleton whose only data is the string "unknown".
 */
package unnamed;

import com.elrefen.inappmessages.lib.ImageDO;

public final class UnknownImage extends ImageDO {
    public static final UnknownImage UNKNOWN = new UnknownImage();

    public UnknownImage() {
        super("unknown");
    }
}
