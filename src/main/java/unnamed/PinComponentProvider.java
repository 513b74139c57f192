package unnamed;

import com.elrefen.securesession.ui.view.PinActivity;

/**
 * The part of the app's component that builds the PIN screen's injector.
 */
public interface PinComponentProvider {
    Injector<PinActivity> pinActivityInjector(LoginContextHolder module);
}
