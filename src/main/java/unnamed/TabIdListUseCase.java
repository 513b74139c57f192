/*
 * Adapts a GetTabIdList to the TabIdListProvider interface by forwarding invoke and returning its
 * list unchanged, with no caching or filtering.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class TabIdListUseCase implements TabIdListProvider {
    public final GetTabIdList getTabIdList;

    public TabIdListUseCase(GetTabIdList getTabIdList) {
        Intrinsics.checkNotNullParameter(getTabIdList, "getTabIdList");
        this.getTabIdList = getTabIdList;
    }

    @Override // unnamed.TabIdListProvider
    public final ArrayList invoke() {
        return this.getTabIdList.invoke();
    }
}
