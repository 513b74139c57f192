/*
 * ActionDO built with null and zero; since the class is final, only code in this package can
 * create one.
 */
package unnamed;

import com.elrefen.inappmessages.lib.ActionDO;

public final class EmptyInAppAction extends ActionDO {
    protected EmptyInAppAction() {
        super(null, 0);
    }
}
