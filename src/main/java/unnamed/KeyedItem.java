package unnamed;

/**
 * An entry of a UniqueKeyList: its key, which must be unique in the list, and whether it is the
 * selected one.
 */
public interface KeyedItem {

    String key();

    boolean isSelected();
}
