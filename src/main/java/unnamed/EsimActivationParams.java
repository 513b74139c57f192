/*
 * Immutable holder of seven values with value-based equality, hashing and a readable text form
 * covering every field. activationCode and afterInstallEsimUrl must be non-null. The other five
 * may be null, and equals, hashCode and toString each handle that case.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class EsimActivationParams {

	public final String msisdn;
	public final String activationCode;
	public final String afterInstallEsimUrl;
	public final Integer errorUserMaxRetries;
	public final String finalErrorCtaUrl;
	public final String finalErrorCtaText;
	public final String experience;

	public EsimActivationParams(String msisdn, String activationCode, String afterInstallEsimUrl,
								Integer errorUserMaxRetries, String finalErrorCtaUrl, String finalErrorCtaText,
								String experience) {
		// Intrinsics.checkNotNullParameter throws on a null argument, so these two fields are
		// never null once construction finishes.
		Intrinsics.checkNotNullParameter(activationCode, "activationCode");
		Intrinsics.checkNotNullParameter(afterInstallEsimUrl, "afterInstallEsimUrl");
		this.msisdn = msisdn;
		this.activationCode = activationCode;
		this.afterInstallEsimUrl = afterInstallEsimUrl;
		this.errorUserMaxRetries = errorUserMaxRetries;
		this.finalErrorCtaUrl = finalErrorCtaUrl;
		this.finalErrorCtaText = finalErrorCtaText;
		this.experience = experience;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof EsimActivationParams)) {
			return false;
		}
		EsimActivationParams other = (EsimActivationParams) obj;
		// Intrinsics.areEqual counts two nulls as equal and otherwise calls equals, so nullable
		// fields compare by value without a null check here.
		return Intrinsics.areEqual(this.msisdn, other.msisdn) && Intrinsics.areEqual(this.activationCode, other.activationCode) && Intrinsics.areEqual(this.afterInstallEsimUrl, other.afterInstallEsimUrl) && Intrinsics.areEqual(this.errorUserMaxRetries, other.errorUserMaxRetries) && Intrinsics.areEqual(this.finalErrorCtaUrl, other.finalErrorCtaUrl) && Intrinsics.areEqual(this.finalErrorCtaText, other.finalErrorCtaText) && Intrinsics.areEqual(this.experience, other.experience);
	}

	@Override
	public final int hashCode() {
		String msisdn = this.msisdn;
		// Hash uses the 31-multiplier pattern: each step is (previous + fieldHash) * 31, with a
		// null field contributing 0. The HashCombiner2 calls fold in the first three fields.
		int result = HashCombiner2.combine(HashCombiner2.combine((msisdn == null ? 0 : msisdn.hashCode()) * 31, 31, this.activationCode), 31, this.afterInstallEsimUrl);
		Integer retries = this.errorUserMaxRetries;
		int withRetries = (result + (retries == null ? 0 : retries.hashCode())) * 31;
		String ctaUrl = this.finalErrorCtaUrl;
		// Worked example: if finalErrorCtaUrl, finalErrorCtaText and experience are all null, the
		// result is withRetries * 31 * 31, i.e. withRetries * 961.
		int withCtaUrl = (withRetries + (ctaUrl == null ? 0 : ctaUrl.hashCode())) * 31;
		String ctaText = this.finalErrorCtaText;
		int withCtaText = (withCtaUrl + (ctaText == null ? 0 : ctaText.hashCode())) * 31;
		String experience = this.experience;
		// The last field is added without a trailing * 31, matching the usual final step of the
		// pattern.
		return withCtaText + (experience != null ? experience.hashCode() : 0);
	}

	@Override
	public final String toString() {
		// The literal pieces produce text of the form Params(msisdn=..., activationCode=..., ...,
		// experience=...).
		StringBuilder builder = StringConcat2.start("Params(msisdn=", this.msisdn, ", activationCode=", this.activationCode, ", afterInstallEsimUrl=");
		builder.append(this.afterInstallEsimUrl);
		builder.append(", errorUserMaxRetries=");
		builder.append(this.errorUserMaxRetries);
		builder.append(", finalErrorCtaUrl=");
		TextUtils2.appendAll(builder, this.finalErrorCtaUrl, ", finalErrorCtaText=", this.finalErrorCtaText, ", experience=");
		return NodeUpdater.concat(builder, this.experience, ")");
	}

}
