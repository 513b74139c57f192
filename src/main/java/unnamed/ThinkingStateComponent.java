package unnamed;

import com.elrefen.assistant.ui.views.conversational.ConversationalModeThinkingStateFragment;

/**
 * The assistant's thinking state screen's component: it fills the screen's request formatter and
 * animator from the assistant screen's graph.
 */
public interface ThinkingStateComponent extends ComponentBuilder<ConversationalModeThinkingStateFragment> {
}
