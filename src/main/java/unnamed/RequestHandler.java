/*
 * Maps a login context holder to an injector for PinNfeActivity.
 */
package unnamed;

import com.elrefen.securesession.ui.view.PinNfeActivity;

public interface RequestHandler
{
    Injector<PinNfeActivity> handle(LoginContextHolder p0);
}
