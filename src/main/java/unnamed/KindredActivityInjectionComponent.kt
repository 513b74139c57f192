package unnamed

import com.elrefen.kindred.ui.KindredFinishActivity
import com.elrefen.kindred.ui.KindredSetupActivity

/**
 * The part of the app component that builds the injectors of the accessibility set-up screens.
 */
interface KindredActivityInjectionComponent {
    fun injectSetupActivity(context: LoginContextHolder): Injector<KindredSetupActivity>

    fun injectFinishActivity(context: LoginContextHolder): Injector<KindredFinishActivity>
}
