/*
 * Hands out compiled statements for the query a subclass supplies. acquire claims the lazily built
 * shared statement by flipping mLock, or compiles a fresh one when the flag is already set.
 * release clears the flag only for the shared statement, so a caller that never releases it makes
 * every later acquire compile its own.
 */
package unnamed;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.room.RoomDatabase;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function0;

/**
 * Shares one prepared statement between callers that do not use it at the same time.
 * A caller that finds the shared statement in use gets a newly compiled one.
 */
public abstract class SharedSQLiteStatement {

    public final AtomicBoolean mLock = new AtomicBoolean(false);

    public final RoomDatabase database;

    public final Lazy<SupportSQLiteStatement> defaultStatement;

    public SharedSQLiteStatement(RoomDatabase database) {
        Intrinsics.checkNotNullParameter(database, "database");
        this.database = database;
        final class StatementInitializer extends Lambda implements Function0 {
            public StatementInitializer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return SharedSQLiteStatement.this.createStatement();
            }
        }
        this.defaultStatement = LazyKt.lazy(new StatementInitializer());
    }

    public abstract String createQuery();

    public final SupportSQLiteStatement acquire() {
        database.a();
        // Only one caller can turn false into true, so two callers never hold the shared statement
        // together.
        if (mLock.compareAndSet(false, true)) {
            return defaultStatement.getValue();
        }
        return createStatement();
    }

    public final SupportSQLiteStatement createStatement() {
        String query = createQuery();
        RoomDatabase roomDatabase = database;
        roomDatabase.a();
        roomDatabase.b();
        return roomDatabase.g().W().u(query);
    }

    public final void release(SupportSQLiteStatement statement) {
        Intrinsics.checkNotNullParameter(statement, "statement");
        // Compares by identity, so releasing a freshly compiled statement leaves the flag set.
        if (statement == defaultStatement.getValue()) {
            mLock.set(false);
        }
    }
}
