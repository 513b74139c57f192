package unnamed

import com.elrefen.messenger.assistant.ui.view.error.AssistantErrorStateFragment

/** The assistant's error state screen's component: it fills the screen's presenter, animator and request formatter. */
interface ErrorStateComponent : ComponentBuilder<AssistantErrorStateFragment>
