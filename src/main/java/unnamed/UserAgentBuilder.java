/*
 * Builds a user-agent string by appending slash-joined name/value tokens, and also serves as a
 * holder for two untyped slots whose contents depend on which constructor ran. Only the String and
 * ReadDeviceSupportsEsim constructor stores a String, so appendBrand and buildUserAgent work only
 * on instances made that way, while copy needs the WebNavigationModeList constructor. Any other
 * pairing fails its cast with a ClassCastException.
 */
package unnamed;

import com.elrefen.messenger.bottomnavbar.data.BottomNavBarRepository;
import com.elrefen.messenger.bottomnavbar.domain.BottomNavBarBL;
import com.elrefen.web.domain.WebNavigationMode;

import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class UserAgentBuilder {
    public Object userAgent;
    public final Object deviceSupport;
    
    public UserAgentBuilder(WebNavigationModeList navigationModes) {
        this.userAgent = navigationModes;
        // The second slot gets a fixed navigation mode built from constant arguments.
        deviceSupport = new WebNavigationMode("stay", true, false, false, true, null, null, null, null, false, null, 0L, 0L, WebNavigationMode.MODAL, false, false, null, false, false, false, null);
    }
    
    // Appends the value separated by a space, unless the value is blank.
    public static String joinNonEmpty(String base, String value) {
        // Turning a blank value into null lets one check cover both cases; joinNonEmpty("A", " ")
        // returns "A".
        if (StringsKt.isBlank(value)) value = null;
        if (value != null) {
            String joined = Strings.concat(base, " ", value);
            // If the concatenation yields null, the unchanged base is returned.
            if (joined != null) {
                return joined;
            }
        }
        return base;
    }
    
    public static String joinWithSlash(String base, String value) {
        return Strings.concat(base, "/", value);
    }
    
    public void appendBrand(String brand) {
        // Replaces the stored string, so with base "X" and brand "B" userAgent becomes "X
        // ExampleBrand/B".
        userAgent = Strings.concat((String) userAgent, " ", joinWithSlash("ExampleBrand", brand));
    }
    
    public WebNavigationModeList copy() {
        // Returns a new list built from the stored one rather than the stored object itself.
        WebNavigationModeList list = (WebNavigationModeList) userAgent;
        return new WebNavigationModeList(list);
    }
    
    /**
     * Needs the String/ReadDeviceSupportsEsim constructor. With base "X" and no eSIM support the
     * result is "X NovumUITheme/standard ESIM/false"; the two blank joins leave it unchanged.
     */
    public String buildUserAgent() {
        String ua = (String) userAgent;
        ua = Strings.concat(ua, " ", joinWithSlash("NovumUITheme", "standard"));
        
        // The flag defaults to false when the preference key is absent.
        boolean deviceSupportsEsim = ((ReadDeviceSupportsEsim) deviceSupport).settingsHolder
                .preferences.getBoolean(EsimFeatureFlags.DEVICE_SUPPORTS_ESIM, false);
        ua = joinNonEmpty(ua, joinWithSlash("ESIM", String.valueOf(deviceSupportsEsim)));
        ua = joinNonEmpty(ua, "");
        
        return joinNonEmpty(ua, "");
        
    }
    
    public UserAgentBuilder(String userAgent, ReadDeviceSupportsEsim readDeviceSupportsEsim) {
        Intrinsics.checkNotNullParameter(userAgent, "userAgent");
        Intrinsics.checkNotNullParameter(readDeviceSupportsEsim, "readDeviceSupportsEsim");
        this.userAgent = userAgent;
        deviceSupport = readDeviceSupportsEsim;
    }
    
    /**
     * userAgent is assigned before the action captures this, so the holder is already in place
     * when the action is built.
     */
    public UserAgentBuilder(RepositoryHolder holder) {
        this.userAgent = holder;
        this.deviceSupport = new DeferredActionWrapper(new DeferredAction4(this, 3));
    }
    
    /**
     * holder2 is not stored; the gate goes into userAgent.
     */
    public UserAgentBuilder(BindingHolder holder2, DisposableGate gate) {
        this.userAgent = gate;
        this.deviceSupport = new OnStartCallback(new DeferredAction4(this, 0));
    }
    
    public UserAgentBuilder(List list, Map map) {
        this.userAgent = list;
        this.deviceSupport = map;
    }
    
    public UserAgentBuilder(BottomNavBarRepository bottomNavBarRepository, BottomNavBarBL bottomNavBarBL, NoOpConstructors noOpConstructors) {
        Intrinsics.checkNotNullParameter(bottomNavBarRepository, "bottomNavBarRepository");
        Intrinsics.checkNotNullParameter(bottomNavBarBL, "bottomNavBarBL");
        userAgent = bottomNavBarRepository;
        deviceSupport = bottomNavBarBL;
    }
}
