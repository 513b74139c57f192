/*
 * Account widget combining host and element roles, exposing visibility, items and state.
 */
package unnamed;

import java.util.List;

public interface AccountWidgetContract extends AccountWidgetHost, AccountWidgetElement {
    boolean isVisible();

    List<AccountWidgetItem> getItems();

    AccountWidgetState getState();
}
