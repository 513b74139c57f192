package unnamed;

/**
 * Told when the user presses the system Back key on a screen.
 */
public interface SystemBackClickListener {
    void onSystemBackClick();
}
