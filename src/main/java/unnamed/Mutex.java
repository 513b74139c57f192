package unnamed;

/**
 * Base of the shared marker values (SentinelValue): each marker carries the int code it was made
 * with and stands for a value of type T that is not there.
 */
public class Mutex<T> {
    public final int code;

    public Mutex(int code) {
        this.code = code;
    }
}
