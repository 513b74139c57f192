// Stand-in for androidx.fragment FragmentActivity under the short name the callers use (e); the
// FragmentActivity stand-in extends it. e.a is the short name of its host-callbacks type.
package androidx.fragment.app;

import androidx.activity.ComponentActivity;

public class e extends ComponentActivity {
    e() {
    }

    public static class a {
        a() {
        }
    }
}
