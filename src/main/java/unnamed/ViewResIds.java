package unnamed;

/**
 * View ids of the PIN screens.
 */
public final class ViewResIds {
    public static final int main_container = com.callarix.android.mimovistar.es.R.id.main_container;
    public static final int pin_nfe_empty_state = com.callarix.android.mimovistar.es.R.id.pin_nfe_empty_state;
}
