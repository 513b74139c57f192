// Stand-in for androidx.lifecycle:lifecycle-livedata Observer (not served here).
package androidx.lifecycle;

public interface Observer<T> {
    void onChanged(T value);
}
