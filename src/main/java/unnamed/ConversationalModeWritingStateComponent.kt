package unnamed

import com.elrefen.messenger.assistant.ui.view.conversational.ConversationalModeWritingStateFragment

/** The assistant's writing state screen's component: it fills the screen's animator. */
interface ConversationalModeWritingStateComponent : ComponentBuilder<ConversationalModeWritingStateFragment>
