package unnamed;

/**
 * Receives item-range changes: position and count, or from and to for moves.
 */
public interface ListUpdateListener {
    void onChanged(int i, int i2, Object obj);

    void onInserted(int i, int i2);

    void onMoved(int i, int i2);

    void onRemoved(int i, int i2);
}
