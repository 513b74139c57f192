package unnamed

import com.elrefen.esim.ui.EsimFlowActivity

/** The app graph's part that injects the eSIM install screen. */
internal interface EsimActivityComponent {
    fun esimFlowInjector(module: LoginContextHolder): Injector<EsimFlowActivity>
}
