/*
 * Holds JSR-305 annotation report levels, a global one and a migration one, as a value object
 * whose equality and hash cover both levels and the per-annotation map. The allIgnore flag is
 * computed once in the constructor from the two levels.
 */
package unnamed;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.load.java.ReportLevel;

public final class Jsr305Settings {
    public final ReportLevel globalLevel;
    public final ReportLevel migrationLevel;
    public final Map<QualifiedName, ReportLevel> userDefinedLevels;
    public final boolean allIgnore;

    public Jsr305Settings(final ReportLevel globalLevel, final ReportLevel migrationLevel) {
        super();
        this.globalLevel = globalLevel;
        this.migrationLevel = migrationLevel;
        // Every instance built by this constructor uses NoEntriesMap.INSTANCE here.
        this.userDefinedLevels = NoEntriesMap.INSTANCE;
        Lazies.create(new Jsr305SettingsDescription(this));
        final ReportLevel ignore = ReportLevel.IGNORE;
        // True only when both levels are IGNORE; for example, IGNORE with WARN gives false.
        this.allIgnore = (globalLevel == ignore && migrationLevel == ignore);
    }

    @Override
    public boolean equals(final Object other) {
        // Levels are compared by identity; allIgnore is not compared, since it follows from the
        // two levels.
        return this == other || (other instanceof Jsr305Settings && this.globalLevel == ((Jsr305Settings) other).globalLevel && this.migrationLevel == ((Jsr305Settings) other).migrationLevel && Intrinsics.areEqual(this.userDefinedLevels, ((Jsr305Settings) other).userDefinedLevels));
    }

    @Override
    public int hashCode() {
        // globalLevel must be non-null, or this throws; migrationLevel is allowed to be null and
        // then adds 0.
        final int level = this.globalLevel.hashCode();
        final ReportLevel migrationLevel = this.migrationLevel;
        int n;
        if (migrationLevel == null) {
            n = 0;
        } else {
            n = migrationLevel.hashCode();
        }
        // Standard 31-multiplier combine, for example 31 times (31 times a plus b) plus c for
        // hashes a, b and c.
        return (level * 31 + n) * 31 + this.userDefinedLevels.hashCode();
    }

    @Override
    public String toString() {
        return "Jsr305Settings(globalLevel=" + this.globalLevel + ", migrationLevel=" + this.migrationLevel + ", userDefinedLevelForSpecificAnnotation=" + this.userDefinedLevels + ')';
    }
}
