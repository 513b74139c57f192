package unnamed

import com.elrefen.support.area.data.api.SupportAreaDTO
import com.squareup.moshi.JsonClass

/**
 * Sent as the "getSupportArea" call of the SupportArea service, version "1", with no parameters;
 * the response is parsed as SupportAreaDTO.
 */
@JsonClass(generateAdapter = true)
object GetSupportAreaRequest : ApiRequest<SupportAreaDTO>("SupportArea", "1", "getSupportArea", SupportAreaDTO::class.java)
