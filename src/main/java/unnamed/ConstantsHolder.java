package unnamed;

public final class ConstantsHolder {
    public static final int NONE;

    static {
        NONE = 0;
        // reading the array makes sure its holder class is initialized
        int[] iArr = Constants4.VALUES;
    }
}
