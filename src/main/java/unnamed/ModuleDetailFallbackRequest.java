/*
 * Request model for the fallback module detail type. Flag bit 8 turns the first option on, and
 * flag bit 16 turns the second option off.
 */
package unnamed;

public class ModuleDetailFallbackRequest extends RequestModel<ModuleDetailFallback> {
    public ModuleDetailFallbackRequest(int i, String str, String str2, String str3) {
        super(str, str2, str3, ModuleDetailFallback.class, (i & 8) != 0, (i & 16) == 0);
    }
}
