/*
 * Runnable that, when run, copies the value given at construction into the target slot's value
 * field.
 */
package unnamed;

public final class AssignValueRunnable implements Runnable {
    public final ValueContainer.Slot target;
    public final Object value;
    public AssignValueRunnable(ValueContainer.Slot target, Object value) {
        this.target = target;
        this.value = value;
    }

    @Override
    public final void run() {
        target.value = value;
    }
}
