/*
 * Collects three unrelated callbacks. One stores two int entries in a map, one logs that the
 * native contacts load completed, and one takes the `second` field of a `GradientStop` as a `Set`.
 */
package unnamed;

import com.elrefen.commons.log.Logger;

import java.util.HashMap;
import java.util.Set;

public final /* synthetic */ class NativeContactsLoader implements CompletionAction, Transformer2 {

    /**
     * Each int goes with the string that follows it. For example, `putPair(1, m, "a", 2, "b")`
     * puts a=1 and b=2, and an existing key is overwritten.
     */
    public static void putPair(int i, HashMap hashMap, String str, int i2, String str2) {
        hashMap.put(str, i);
        hashMap.put(str2, i2);
    }

    @Override // unnamed.CompletionAction
    public void run() {
        Logger.verbose("MainNavigationPresenter", "normalized native contacts load completed");
    }

    @Override // unnamed.Transformer2
    public Object apply(Object obj) {
        return (Set) ((GradientStop) obj).second;
    }
}
