package unnamed;

/**
 * Static slot for a shared SingletonInstance; it may be null until assigned.
 */
public final class SingletonHolder {
    public static SingletonInstance instance;
}
