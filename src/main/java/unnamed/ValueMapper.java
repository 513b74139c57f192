package unnamed;

/**
 * Four int mappings plus access to a wrapped value.
 */
public interface ValueMapper{

    int mapFirst(int input);
    int mapSecond(int input);
    int mapThird(int input);
    int mapFourth(int input);
    Object getValue();
}
