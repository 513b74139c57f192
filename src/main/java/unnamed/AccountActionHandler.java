/*
 * Contract for account action handlers: canHandle tests a module id with extras, requestAction
 * runs an action and returns a promise, and listeners observe.
 */
package unnamed;

import com.elrefen.deferred.Promise;

import java.util.List;

public interface AccountActionHandler {

    Promise<ModuleDetailFallback, ErrorPayload, Void> requestAction(String actionId, List<String> extras);

    boolean canHandle(String targetModuleId, List<String> extras);

    void addListener(ActionListener actionListener);
}
