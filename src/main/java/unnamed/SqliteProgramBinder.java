/*
 * Maps EventWriter's typed writes one to one onto bind calls of the wrapped SQLiteProgram, using
 * SQLite's 1-based parameter indices. close closes the wrapped program.
 */
package unnamed;

import android.database.sqlite.SQLiteProgram;

import kotlin.jvm.internal.Intrinsics;

public class SqliteProgramBinder implements EventWriter {
    public final SQLiteProgram delegate;

    public SqliteProgramBinder(SQLiteProgram delegate) {
        Intrinsics.checkNotNullParameter(delegate, "delegate");
        this.delegate = delegate;
    }

    @Override
    public final void writeNull(int idx) {
        this.delegate.bindNull(idx);
    }

    @Override
    public final void writeLong(int idx, long value) {
        this.delegate.bindLong(idx, value);
    }

    @Override
    public final void writeDouble(int idx, double value) {
        this.delegate.bindDouble(idx, value);
    }

    @Override
    public final void writeBytes(int idx, byte[] value) {
        this.delegate.bindBlob(idx, value);
    }

    @Override
    public final void writeString(int idx, String value) {
        // Null strings are rejected here; a null value is written with writeNull instead.
        Intrinsics.checkNotNullParameter(value, "value");
        this.delegate.bindString(idx, value);
    }

    @Override
    public final void close() {
        this.delegate.close();
    }
}
