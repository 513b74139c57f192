package unnamed;

import com.elrefen.apiclient.core.highway.capabilities.MonitoredConfigTag;
import com.elrefen.environments.NovumEnvironment;

/**
 * Shared default settings and tag lists for configuration.
 */
public final class ConfigDefaults {
    public static final ImageType DEFAULT_IMAGE_TYPE = ImageType.IMAGE;
    /**
     * Both flags refer to the same boxed true instance.
     */
    public static final Boolean TRUE_FLAG;
    public static final Boolean DEFAULT_TRUE;
    public static final NovumEnvironment DEFAULT_ENVIRONMENT = NovumEnvironment.LIVE;
    public static final FeatureFlag[] DEFAULT_FEATURE_FLAGS = new FeatureFlag[]{FeatureFlag.ACCESSIBILITY_1, FeatureFlag.ACCESSIBILITY_2, FeatureFlag.USER_ID, FeatureFlag.IS_ADMIN, FeatureFlag.USER_MULTI_LOGIN, FeatureFlag.USER_LOGGED, FeatureFlag.DARK_MODE};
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
