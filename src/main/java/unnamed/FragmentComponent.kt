package unnamed

import com.elrefen.messenger.websection.view.WebSectionFragment

/**
 * The component the host screen builds for a web section tab; it fills the fragment's members.
 */
interface FragmentComponent : Injector<WebSectionFragment>
