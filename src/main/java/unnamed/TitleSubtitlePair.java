/*
 * Immutable title and subtitle pair with equality over both strings. A null subtitle is accepted;
 * it counts as hash 0 and is shown as an empty string.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class TitleSubtitlePair {
    public final String title;
    public final String subtitle;

    public TitleSubtitlePair(String title,
                             String subtitle) {
        this.title = title;
        this.subtitle = subtitle;
    }

    public boolean equals(Object other) {
        boolean result = true;
        if (this == other) {
            return true;
        } else if (!(other instanceof TitleSubtitlePair)) {
            return false;
        } else {
            TitleSubtitlePair that = (TitleSubtitlePair)other;
            if (!Intrinsics.areEqual(this.title, that.title)) {
                return false;
            } else if (!Intrinsics.areEqual(this.subtitle, that.subtitle)) {
                result = false;
            }

            return result;
        }
    }

    public int hashCode() {
        int subtitleHash = 0;
        int result = this.title.hashCode();
        if (this.subtitle != null) {
            subtitleHash = this.subtitle.hashCode();
        }

        // Combines hashes as title * 31 + subtitle, so pairs that equals accepts, matching on both
        // fields, give equal hashes.
        return result * 31 + subtitleHash;
    }

    public String toString() {
        // A null subtitle is passed to Strings.concat as an empty string, after the title and a
        // single space.
        String subtitleText = this.subtitle == null ? "" : this.subtitle;
        return Strings.concat(this.title, " ", subtitleText);
    }
}
