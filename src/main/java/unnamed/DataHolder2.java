/*
 * Holds one DataSource2 reference, set once at construction in a final field.
 */
package unnamed;

public final class DataHolder2 {
    public final DataSource2 source;

    public DataHolder2(DataSource2 dataSource2) {
        this.source = dataSource2;
    }
}
