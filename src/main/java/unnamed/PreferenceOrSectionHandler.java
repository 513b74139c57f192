/*
 * Acts as a one-argument function whose behaviour is chosen by kind: it either edits preferences
 * or forwards to a web section fragment.
 */
package unnamed;
import kotlin.Unit;

import android.content.SharedPreferences;

import com.elrefen.messenger.websection.view.WebSectionFragment;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PreferenceOrSectionHandler implements Function1 {
    public final int kind;
    public final Object target;

    public PreferenceOrSectionHandler(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        // kind 0 removes preference keys through the given editor; any other kind passes the
        // Unit to markFirstLoadComplete on the fragment.
        switch (this.kind) {
            case 0:
                Map map = (Map) this.target;
                SharedPreferences.Editor editor = (SharedPreferences.Editor) obj;
                Intrinsics.checkNotNullParameter(editor, "$this$edit");
                // Every map key is tested against every prefix in FIRST_KEY_GROUP and is removed
                // whenever a prefix matches, so a key matched by several prefixes is simply
                // removed again. Removals go through the editor, not the map, so the iteration is
                // not disturbed. For example, key draft_12 with prefix draft_ is removed.
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    Iterator<ValueWrapper> it = PreferenceKeyLists.FIRST_KEY_GROUP.iterator();
                    while (it.hasNext()) {
                        String str = (String) it.next().value;
                        Object key = entry.getKey();
                        Intrinsics.checkNotNullExpressionValue(key, "<get-key>(...)");
                        if (StringExtensionsKt.startsWith((String) key, str, false)) {
                            editor.remove((String) entry.getKey());
                        }
                    }
                }
                // Keys in SECOND_KEY_GROUP are removed by exact name whether or not the map holds
                // them. Nothing here commits the editor, so these removals persist only once it is
                // applied or committed.
                Iterator it2 = PreferenceKeyLists.SECOND_KEY_GROUP.iterator();
                while (it2.hasNext()) {
                    editor.remove((String) ((ValueWrapper) it2.next()).value);
                }
                return Unit.INSTANCE;
            default:
                return WebSectionFragment.markFirstLoadComplete((WebSectionFragment) this.target, (Unit) obj);
        }
    }
}
