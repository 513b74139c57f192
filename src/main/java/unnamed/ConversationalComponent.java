package unnamed;

import com.elrefen.messenger.assistant.ui.view.conversational.ConversationalModeResponseStateFragment;

/**
 * The assistant's response state screen's component: it fills the screen's request formatter,
 * response renderer and animator from the assistant screen's graph.
 */
public interface ConversationalComponent extends ComponentBuilder<ConversationalModeResponseStateFragment> {
}
