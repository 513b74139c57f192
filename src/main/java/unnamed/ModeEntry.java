package unnamed;

import java.util.Objects;

/**
 * A web navigation mode with the URLs it covers. Two entries are equal when both parts are, so a
 * set of entries keeps one of each.
 */
public final class ModeEntry<M, U> {
    public final M mode;
    public final U urls;

    public ModeEntry(M mode, U urls) {
        this.mode = mode;
        this.urls = urls;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ModeEntry)) {
            return false;
        }
        ModeEntry<?, ?> entry = (ModeEntry<?, ?>) other;
        return Objects.equals(mode, entry.mode) && Objects.equals(urls, entry.urls);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(mode, urls);
    }

    @Override
    public final String toString() {
        return "(" + mode + ", " + urls + ")";
    }
}
