/*
 * An immutable value pairing an enabled flag with a nullable client id, with equality, hashing and
 * text all built from both fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class TopazConfigData {
  public final boolean isEnabled;
  public final String clientId;

  public TopazConfigData(final boolean isEnabled, final String clientId) {
    this.isEnabled = isEnabled;
    this.clientId = clientId;
  }

  @Override
  public boolean equals(final Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof TopazConfigData)) {
      return false;
    }
    final TopazConfigData other = (TopazConfigData) obj;
    if (isEnabled != other.isEnabled) {
      return false;
    }
    // areEqual treats two null ids as equal, so TopazConfigData(true, null) equals another
    // TopazConfigData(true, null).
    if (!Intrinsics.areEqual(clientId, other.clientId)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Example: isEnabled true gives 1231 * 31 = 38161, and a null client id adds 0, so the hash is
    // 38161.
    final int result = Boolean.hashCode(isEnabled) * 31;
    final String clientId = this.clientId;
    return result + (clientId == null ? 0 : clientId.hashCode());
  }

  @Override
  public String toString() {
    return "TopazConfigData(isEnabled=" + isEnabled + ", clientId=" + clientId + ")";
  }
}
