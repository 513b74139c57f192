package unnamed;

import java.nio.ByteBuffer;

public class Table {
    public int bufferOffset;
    public int vtableOffset;
    public int length;
    public ByteBuffer buffer;

    /**
     * Ensures the shared TableSupport instance exists before any table is used.
     */
    public Table() {
        // Creates the shared instance on first use.
        if (TableSupport.instance == null) {
            TableSupport.instance = new TableSupport(0);
        }
    }

    /**
     * Get the value of the {@code short} field in the VTable.
     *
     * @param offset The offset of the field in the VTable.
     *
     * @return Returns the value of the field, or 0 if the offset is not below the length.
     */
    public final int readShort(int offset) {
        // Offsets at or beyond the vtable length mean the field is absent, which reads as 0.
        return offset < this.length ? this.buffer.getShort(this.bufferOffset + offset) : 0;
    }
}
