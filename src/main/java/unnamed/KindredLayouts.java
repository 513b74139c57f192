package unnamed;

import com.callarix.android.mimovistar.es.R;

/**
 * Layout resource ids of the kindred screens, the keys of the kindred data binder mapper.
 */
public final class KindredLayouts {
    public static final int activity_kindred_finish = R.layout.activity_kindred_finish;
    public static final int activity_kindred_setup = R.layout.activity_kindred_setup;

    private KindredLayouts() {
    }
}
