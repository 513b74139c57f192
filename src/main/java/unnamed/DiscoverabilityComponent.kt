package unnamed

import com.elrefen.messenger.assistant.ui.view.discoverability.DiscoverabilityModeFragment

/** The assistant's discoverability screen's component: it fills the screen's presenter, animator, image loader and job dispatcher. */
interface DiscoverabilityComponent : ComponentBuilder<DiscoverabilityModeFragment>
