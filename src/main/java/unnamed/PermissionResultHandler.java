/*
 * Receives a permission result as a Boolean and runs the granted or the denied action. On denial
 * it also shows feedback with the camera-permission message. It returns Unit in both cases.
 */
package unnamed;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class PermissionResultHandler implements Function1 {
    public final GrantedAction grantedAction;
    public final DeniedAction deniedAction;
    public final WebNavigationPermissionHolder feedbackHolder;

    public PermissionResultHandler(GrantedAction grantedAction, DeniedAction deniedAction, WebNavigationPermissionHolder feedbackHolder) {
        this.grantedAction = grantedAction;
        this.deniedAction = deniedAction;
        this.feedbackHolder = feedbackHolder;
    }

    @Override
    public final Object invoke(Object o) {
        if (((Boolean)o).booleanValue()) {
            this.grantedAction.invoke();
        } else {
            this.deniedAction.invoke();
            // Host, options and callback are read from the holder's navigationCallback when the
            // result arrives, not when the handler is built, and the denied action has already run
            // by then.
            ListFetcherMessage listFetcherMessage = this.feedbackHolder.navigationCallback;
            int messageRes = ResStrings.feedback_camera_permission_message;
            new FeedbackBuilder(listFetcherMessage.host, messageRes, listFetcherMessage.options, listFetcherMessage.callback).show();
        }
        return Unit.INSTANCE;
    }
}
