/*
 * Immutable holder for the settings of an assistant conversation, with value-based equality,
 * hashing and a readable string form over all six fields. Only token and auraId are required; the
 * other four may be null, and every member below handles that.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class AssistantConversationConfig {
  public final String token;

  public final String auraId;

  public final String channelId;

  public final String auraDeploymentEnvironment;

  public final String auraCognitiveApisEndpoint;

  public final String directLineApisEndpoint;

  /**
   * Rejects a null token or auraId with an exception before any field is set; the remaining four
   * arguments are stored as given, null included.
   */
  public AssistantConversationConfig(String token, String auraId, String channelId, String auraDeploymentEnvironment, String auraCognitiveApisEndpoint, String directLineApisEndpoint) {
    Intrinsics.checkNotNullParameter(token, "token");
    Intrinsics.checkNotNullParameter(auraId, "auraId");
    this.token = token;
    this.auraId = auraId;
    this.channelId = channelId;
    this.auraDeploymentEnvironment = auraDeploymentEnvironment;
    this.auraCognitiveApisEndpoint = auraCognitiveApisEndpoint;
    this.directLineApisEndpoint = directLineApisEndpoint;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof AssistantConversationConfig)) {
      return false;
    }
    AssistantConversationConfig assistantConversationConfig = (AssistantConversationConfig) obj;
    if (!Intrinsics.areEqual(this.token, assistantConversationConfig.token)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.auraId, assistantConversationConfig.auraId)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.channelId, assistantConversationConfig.channelId)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.auraDeploymentEnvironment, assistantConversationConfig.auraDeploymentEnvironment)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.auraCognitiveApisEndpoint, assistantConversationConfig.auraCognitiveApisEndpoint)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.directLineApisEndpoint, assistantConversationConfig.directLineApisEndpoint)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // Uses the usual 31-multiplier chain: the token hash times 31 is folded with auraId, then each
    // nullable field adds its hash, or 0 when null, before the next multiply by 31. Objects that
    // are equal under equals therefore get the same value.
    int combine = HashCombiner2.combine(this.token.hashCode() * 31, 31, this.auraId);
    String channel = this.channelId;
    // A null channelId adds 0 rather than throwing, so configs that differ only by a null versus a
    // missing value hash alike.
    int hashCode = (combine + (channel == null ? 0 : channel.hashCode())) * 31;
    String environment = this.auraDeploymentEnvironment;
    int hashCode2 = (hashCode + (environment == null ? 0 : environment.hashCode())) * 31;
    String cognitiveEndpoint = this.auraCognitiveApisEndpoint;
    int hashCode3 = (hashCode2 + (cognitiveEndpoint == null ? 0 : cognitiveEndpoint.hashCode())) * 31;
    String directLineEndpoint = this.directLineApisEndpoint;
    return hashCode3 + (directLineEndpoint != null ? directLineEndpoint.hashCode() : 0);
  }

  @Override
  public final String toString() {
    // Builds the text in three appends, ending with a closing parenthesis, so every field appears
    // in order even when null.
    StringBuilder create = StringConcat2.create("AssistantConversationConfig(token=", this.token, ", auraId=", this.auraId, ", channelId=");
    TextUtils2.appendAll(create, this.channelId, ", auraDeploymentEnvironment=", this.auraDeploymentEnvironment, ", auraCognitiveApisEndpoint=");
    TextUtils2.appendAll(create, this.auraCognitiveApisEndpoint, ", directLineApisEndpoint=", this.directLineApisEndpoint, ")");
    return create.toString();
  }
}
