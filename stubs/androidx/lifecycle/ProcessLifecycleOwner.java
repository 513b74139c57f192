// Stand-in for androidx.lifecycle:lifecycle-process ProcessLifecycleOwner (not served here): the
// process lifecycle, created at first use and moved along by the activities' starts and stops.
package androidx.lifecycle;

public class ProcessLifecycleOwner extends p {
    ProcessLifecycleOwner() {
    }

    public static LifecycleOwner get() {
        return p.m;
    }
}
