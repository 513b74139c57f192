package unnamed;

import com.elrefen.messenger.settingsdetail.ui.view.SecurityFragment;

/**
 * The component that injects the security settings fragment.
 */
public interface SecurityComponent extends InjectionComponent<SecurityFragment> {
}
