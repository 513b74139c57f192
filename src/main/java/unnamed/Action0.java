package unnamed;

/** A callback with no argument (the eSIM download's success). */
public interface Action0 {
    void invoke();
}
