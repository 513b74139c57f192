/*
 * Acts as a Function1 callback: when invoked with an AssistantConversationConfig, it forwards that
 * config and the three strings captured at construction to the presenter's config handler, then
 * returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ConversationConfigAction implements Function1 {
    public final ConversationPresenter presenter;
    public final String textA;
    public final String textB;
    public final String textC;

    public ConversationConfigAction(ConversationPresenter presenter, String str, String str2, String str3) {
        this.presenter = presenter;
        this.textA = str;
        this.textB = str2;
        this.textC = str3;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p0) {
        // Any other argument type fails this cast with ClassCastException, and a null argument
        // passes the cast but is rejected by the null check that follows.
        AssistantConversationConfig assistantConversationConfig = (AssistantConversationConfig) p0;
        Intrinsics.checkNotNullParameter(assistantConversationConfig, "conversationConfig");
        presenter.configHandler.onConfigLoaded(assistantConversationConfig, this.textA, this.textB, this.textC);
        return Unit.INSTANCE;
    }
}
