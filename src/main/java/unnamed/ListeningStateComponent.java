package unnamed;

import com.elrefen.assistant.ui.views.conversational.ConversationalModeListeningStateFragment;

/**
 * The assistant's listening state screen's component: it fills the screen's animator from the
 * assistant screen's graph.
 */
public interface ListeningStateComponent extends ComponentBuilder<ConversationalModeListeningStateFragment> {
}
