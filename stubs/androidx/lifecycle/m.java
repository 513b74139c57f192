// Stand-in for androidx.lifecycle LifecycleRegistry under the short name the callers use (m).
package androidx.lifecycle;

public class m extends LifecycleRegistry {
    public m(LifecycleOwner owner) {
        super(owner);
    }
}
