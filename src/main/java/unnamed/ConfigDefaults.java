package unnamed;

import com.elrefen.apiclient.core.highway.capabilities.MonitoredConfigTag;
import com.elrefen.environments.NovumEnvironment;
import com.elrefen.inappmessages.domain.model.ImageType;
import com.elrefen.statistics.analytics.UserProperty;

/**
 * Shared default settings and tag lists for configuration.
 */
public final class ConfigDefaults {
    public static final ImageType DEFAULT_IMAGE_TYPE = ImageType.STATIC;
    /**
     * Both flags refer to the same boxed true instance.
     */
    public static final Boolean TRUE_FLAG;
    public static final Boolean DEFAULT_TRUE;
    public static final NovumEnvironment DEFAULT_ENVIRONMENT = NovumEnvironment.LIVE;
    /**
     * The user properties the analytics updater sends, in this order. The two accessibility
     * properties and dark mode are not UserProperty constants, so they are not among them.
     */
    public static final UserProperty[] ANALYTICS_USER_PROPERTIES = new UserProperty[]{UserProperty.USER_ID, UserProperty.IS_ADMIN, UserProperty.USER_MULTI_LOGIN, UserProperty.USER_LOGGED};
    /**
     * Configuration tags whose changes are watched whether or not an account is enabled.
     */
    public static final MonitoredConfigTag[] NOT_AUTHENTICATED_MONITORED_CONFIG_TAGS = new MonitoredConfigTag[]{MonitoredConfigTag.NOTIFICATION_MANAGEMENT, MonitoredConfigTag.CONVERT_SUPPORT_LINK_TO_AGENT, MonitoredConfigTag.ALLOWED_DOMAINS, MonitoredConfigTag.OPEN_AREA_CONFIG};
    /**
     * Configuration tags watched only while an account is enabled.
     */
    public static final MonitoredConfigTag[] AUTHENTICATED_MONITORED_CONFIG_TAGS = new MonitoredConfigTag[]{MonitoredConfigTag.CONSENTS_GATHERING};

    static {
        Boolean valueOf = Boolean.valueOf(true);
        TRUE_FLAG = valueOf;
        DEFAULT_TRUE = valueOf;
    }
}
