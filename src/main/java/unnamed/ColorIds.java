/*
 * Maps names to int values through public static fields, with no methods or logic, so code reads a
 * value as ColorIds.name. The fields are not final, so each read fetches the field's current value
 * at run time instead of a constant folded into the caller, and an assignment anywhere changes
 * what every later reader sees. Values are distinct and ascend in declaration order, which follows
 * the alphabetical order of the names, but the sequence has gaps.
 */
package unnamed;

public final class ColorIds {
    /**
     * The abc_ entries form one unbroken run: 25 fields take every value from 2131099648 to
     * 2131099672, each one more than the field above it.
     */
    public static int abc_background_cache_hint_selector_material_dark = 2131099648;
    public static int abc_background_cache_hint_selector_material_light = 2131099649;
    public static int abc_btn_colored_borderless_text_material = 2131099650;
    public static int abc_btn_colored_text_material = 2131099651;
    public static int abc_color_highlight_material = 2131099652;
    public static int abc_decor_view_status_guard = 2131099653;
    public static int abc_decor_view_status_guard_light = 2131099654;
    public static int abc_hint_foreground_material_dark = 2131099655;
    public static int abc_hint_foreground_material_light = 2131099656;
    public static int abc_primary_text_disable_only_material_dark = 2131099657;
    public static int abc_primary_text_disable_only_material_light = 2131099658;
    public static int abc_primary_text_material_dark = 2131099659;
    public static int abc_primary_text_material_light = 2131099660;
    public static int abc_search_url_text = 2131099661;
    public static int abc_search_url_text_normal = 2131099662;
    public static int abc_search_url_text_pressed = 2131099663;
    public static int abc_search_url_text_selected = 2131099664;
    public static int abc_secondary_text_material_dark = 2131099665;
    public static int abc_secondary_text_material_light = 2131099666;
    public static int abc_tint_btn_checkable = 2131099667;
    public static int abc_tint_default = 2131099668;
    public static int abc_tint_edittext = 2131099669;
    public static int abc_tint_seek_thumb = 2131099670;
    public static int abc_tint_spinner = 2131099671;
    public static int abc_tint_switch_track = 2131099672;
    /**
     * Most names come in a dark and a light variant, declared dark first, with the light value
     * exactly one more, as here with 2131099673 and 2131099674.
     */
    public static int accent_material_dark = 2131099673;
    public static int accent_material_light = 2131099674;
    public static int androidx_core_ripple_material_light = 2131099675;
    public static int androidx_core_secondary_text_default_material_light = 2131099676;
    /**
     * 2131099677 is skipped between the androidx_core entries and this one, so no field can be
     * found by adding an offset to a neighbour's value.
     */
    public static int background_floating_material_dark = 2131099678;
    public static int background_floating_material_light = 2131099679;
    public static int background_material_dark = 2131099680;
    public static int background_material_light = 2131099681;
    public static int biometric_error_color = 2131099682;
    /**
     * A larger jump follows, from biometric_error_color at 2131099682 to 2131099743. Smaller gaps
     * come before the button, cardview, dim, error and foreground entries.
     */
    public static int bright_foreground_disabled_material_dark = 2131099743;
    public static int bright_foreground_disabled_material_light = 2131099744;
    public static int bright_foreground_inverse_material_dark = 2131099745;
    public static int bright_foreground_inverse_material_light = 2131099746;
    public static int bright_foreground_material_dark = 2131099747;
    public static int bright_foreground_material_light = 2131099748;
    public static int button_material_dark = 2131099755;
    public static int button_material_light = 2131099756;
    public static int cardview_dark_background = 2131099764;
    public static int cardview_light_background = 2131099765;
    public static int cardview_shadow_end_color = 2131099766;
    public static int cardview_shadow_start_color = 2131099767;
    public static int dim_foreground_disabled_material_dark = 2131099817;
    public static int dim_foreground_disabled_material_light = 2131099818;
    public static int dim_foreground_material_dark = 2131099819;
    public static int dim_foreground_material_light = 2131099820;
    public static int error_color_material_dark = 2131099823;
    public static int error_color_material_light = 2131099824;
    public static int foreground_material_dark = 2131099827;
    public static int foreground_material_light = 2131099828;
    public static int highlighted_text_material_dark = 2131099829;
    public static int highlighted_text_material_light = 2131099830;
    /**
     * The palette run skips 2131100446 between blue_grey_950 and deep_teal_200.
     */
    public static int material_blue_grey_800 = 2131100443;
    public static int material_blue_grey_900 = 2131100444;
    public static int material_blue_grey_950 = 2131100445;
    public static int material_deep_teal_200 = 2131100447;
    public static int material_deep_teal_500 = 2131100448;
    /**
     * The grey shades are consecutive, from 2131100523 to 2131100529, but they are sorted as text
     * and not by shade number: grey_50 gets 2131100525, between grey_300 and grey_600, because
     * "50" sorts after "300".
     */
    public static int material_grey_100 = 2131100523;
    public static int material_grey_300 = 2131100524;
    public static int material_grey_50 = 2131100525;
    public static int material_grey_600 = 2131100526;
    public static int material_grey_800 = 2131100527;
    public static int material_grey_850 = 2131100528;
    public static int material_grey_900 = 2131100529;
    public static int notification_action_color_filter = 2131100817;
    public static int notification_icon_bg_color = 2131100818;
    /**
     * From here to switch_thumb_normal_material_light the values run from 2131100887 to
     * 2131100908, leaving out only 2131100895 and 2131100896, between the primary_text_disabled
     * pair and the ripple pair.
     */
    public static int primary_dark_material_dark = 2131100887;
    public static int primary_dark_material_light = 2131100888;
    public static int primary_material_dark = 2131100889;
    public static int primary_material_light = 2131100890;
    public static int primary_text_default_material_dark = 2131100891;
    public static int primary_text_default_material_light = 2131100892;
    public static int primary_text_disabled_material_dark = 2131100893;
    public static int primary_text_disabled_material_light = 2131100894;
    public static int ripple_material_dark = 2131100897;
    public static int ripple_material_light = 2131100898;
    public static int secondary_text_default_material_dark = 2131100899;
    public static int secondary_text_default_material_light = 2131100900;
    public static int secondary_text_disabled_material_dark = 2131100901;
    public static int secondary_text_disabled_material_light = 2131100902;
    public static int switch_thumb_disabled_material_dark = 2131100903;
    public static int switch_thumb_disabled_material_light = 2131100904;
    public static int switch_thumb_material_dark = 2131100905;
    public static int switch_thumb_material_light = 2131100906;
    public static int switch_thumb_normal_material_dark = 2131100907;
    public static int switch_thumb_normal_material_light = 2131100908;
    /**
     * The tooltip pair closes the table with its highest value, 2131100986.
     */
    public static int tooltip_background_dark = 2131100985;
    public static int tooltip_background_light = 2131100986;
}
