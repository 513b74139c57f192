// Stand-in for androidx.lifecycle MutableLiveData under the short names the callers use (n, with d
// for getValue and i for setValue).
package androidx.lifecycle;

public class n<T> extends MutableLiveData<T> {
    public n() {
    }

    public n(T value) {
        super(value);
    }

    public T d() {
        return getValue();
    }

    public void i(T value) {
        setValue(value);
    }
}
