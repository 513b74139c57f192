/*
 * Runs a preparation callback and then starts a conversation through the launcher, using the
 * config passed to invoke plus the id, contact name and entry point fixed at construction.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ConversationConfigAction2 implements Function1 {
    public final AuraSdkLauncher conversationStarter;
    public final String conversationId;
    public final String contactName;
    public final String entryPoint;
    public final PreparationCallback prepareAction;

    public ConversationConfigAction2(PreparationCallback prepareAction, AuraSdkLauncher conversationStarter, String conversationId, String contactName, String entryPoint) {
        this.prepareAction = prepareAction;
        this.conversationStarter = conversationStarter;
        this.conversationId = conversationId;
        this.contactName = contactName;
        this.entryPoint = entryPoint;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        AssistantConversationConfig conversationConfig = (AssistantConversationConfig) obj;
        // A null config throws here, before the preparation callback or the launch runs.
        Intrinsics.checkNotNullParameter(conversationConfig, "conversationConfig");
        // Runs first, so its work is done before launchSdk is called.
        this.prepareAction.invoke();
        this.conversationStarter.launchSdk(conversationConfig, this.conversationId, this.contactName, this.entryPoint);
        return ie9.a;
    }
}
