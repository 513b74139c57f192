package unnamed;

import com.elrefen.assistant.ui.views.conversational.ConversationalModeInitialStateFragment;

/**
 * The assistant's initial state screen's component: it fills the screen's presenter, animator,
 * response renderer and job dispatcher from the assistant screen's graph.
 */
public interface InitialStateComponent extends ComponentBuilder<ConversationalModeInitialStateFragment> {
}
