// Stand-in for androidx.databinding:databinding-runtime InverseBindingListener (not served here).
package androidx.databinding;

public interface InverseBindingListener {
    void onChange();
}
