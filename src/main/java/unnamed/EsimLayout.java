package unnamed;

/** The eSIM screen's layouts that have bindings. */
public final class EsimLayout {
    public static final int esim_flow_activity = R.layout.esim_flow_activity;
    public static final int esim_flow_start_layout = R.layout.esim_flow_start_layout;
}
