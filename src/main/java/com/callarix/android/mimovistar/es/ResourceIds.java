package com.callarix.android.mimovistar.es;

/**
 * Ids the older Kotlin screens and custom views read by name: view ids of their layouts and the
 * attribute arrays of their custom views. Each value is the one aapt gives the resource of the
 * same name, so the layouts and these names stay one set.
 */
public final class ResourceIds {

    private ResourceIds() {
    }

    public static final class ViewIds {
        public static final int flBillClosedPopUp = R.id.flBillClosedPopUp;
        public static final int banner_close = R.id.banner_close;
        public static final int rl_prepaid_banner = R.id.rl_prepaid_banner;
        public static final int bill_closed_pop_up_accept = R.id.bill_closed_pop_up_accept;
        public static final int cl_bottom_sheet_admin = R.id.cl_bottom_sheet_admin;
        public static final int iv_bottom_sheet_close = R.id.iv_bottom_sheet_close;
        public static final int bt_bottom_sheet = R.id.bt_bottom_sheet;
        public static final int tv_price_text_view_upper = R.id.tv_price_text_view_upper;
        public static final int tv_price_text_view_lower = R.id.tv_price_text_view_lower;
        public static final int tvErrorViewDescription = R.id.tvErrorViewDescription;
        public static final int ivErrorViewIcon = R.id.ivErrorViewIcon;
        public static final int cv_scroll_help_view_message = R.id.cv_scroll_help_view_message;
        public static final int v_scroll_help_view_circle = R.id.v_scroll_help_view_circle;
        public static final int tv_custom_text_view_upper = R.id.tv_custom_text_view_upper;
        public static final int tv_custom_text_view_lower = R.id.tv_custom_text_view_lower;
        public static final int ivCardIconTitleDescriptionGenericContentIcon = R.id.ivCardIconTitleDescriptionGenericContentIcon;
        public static final int tvCardIconTitleDescriptionGenericContentTitle = R.id.tvCardIconTitleDescriptionGenericContentTitle;
        public static final int tvCardIconTitleDescriptionGenericContentDescription = R.id.tvCardIconTitleDescriptionGenericContentDescription;
        public static final int ll_switch_options_container = R.id.ll_switch_options_container;
        public static final int v_switch_indicator = R.id.v_switch_indicator;
        public static final int tv_prepaid_details_toolbar_title = R.id.tv_prepaid_details_toolbar_title;
        public static final int ptv_prepaid_details_toolbar_price = R.id.ptv_prepaid_details_toolbar_price;
        public static final int tv_prepaid_details_toolbar_date = R.id.tv_prepaid_details_toolbar_date;
        public static final int ll_prepaid_details_toolbar_date_cont = R.id.ll_prepaid_details_toolbar_date_cont;
        public static final int iv_prepaid_details_toolbar_back = R.id.iv_prepaid_details_toolbar_back;
        public static final int ll_circle_image_view_container = R.id.ll_circle_image_view_container;
        public static final int iv_circle_image_view_icon = R.id.iv_circle_image_view_icon;
        public static final int tv_circle_image_view_text = R.id.tv_circle_image_view_text;
        public static final int v_custom_icon_badge = R.id.v_custom_icon_badge;
        public static final int tv_extra_up_toolbar_title = R.id.tv_extra_up_toolbar_title;
        public static final int tv_extra_up_content_money = R.id.tv_extra_up_content_money;
        public static final int tv_extra_up_content_period = R.id.tv_extra_up_content_period;
        public static final int tv_extra_up_content_closure = R.id.tv_extra_up_content_closure;
        public static final int tv_extra_up_content_closure_text = R.id.tv_extra_up_content_closure_text;
        public static final int ll_extra_up_content_closure = R.id.ll_extra_up_content_closure;
        public static final int tvAdvanceServiceRowName = R.id.tvAdvanceServiceRowName;
        public static final int btnAdvanceServiceRowContract = R.id.btnAdvanceServiceRowContract;
        public static final int btnAdvanceServiceRowPrice = R.id.btnAdvanceServiceRowPrice;
        public static final int ivAdvanceServiceRowLogo = R.id.ivAdvanceServiceRowLogo;
        public static final int tvAdvanceServiceRowPromoOldPrice = R.id.tvAdvanceServiceRowPromoOldPrice;
        public static final int tvAdvanceServiceRowBonusName = R.id.tvAdvanceServiceRowBonusName;
        public static final int btnAdvanceServiceRowBonusContract = R.id.btnAdvanceServiceRowBonusContract;
        public static final int btnAdvanceServiceRowBonusPrice = R.id.btnAdvanceServiceRowBonusPrice;
        public static final int clAdvanceServiceRowBonusContainer = R.id.clAdvanceServiceRowBonusContainer;
        public static final int tvUpgradeBody = R.id.tvUpgradeBody;
        public static final int btUpgradeButton = R.id.btUpgradeButton;
    }

    public static final class Styleables {
        public static final int[] PriceTextViewSt = R.styleable.PriceTextViewSt;
    }

    public static final class Styleable {
        public static final int[] ChipCloud = R.styleable.ChipCloud;
    }

    public static final class ChartStyleables {
        public static final int[] comsumptionsTextViewSt = R.styleable.comsumptionsTextViewSt;
        public static final int[] title_description_icon_card_view = R.styleable.title_description_icon_card_view;
        public static final int[] StepSeekBarrSt = R.styleable.StepSeekBarrSt;
        public static final int[] CircularProgressBarSt = R.styleable.CircularProgressBarSt;
        public static final int[] CircleImageTextSt = R.styleable.CircleImageTextSt;
        public static final int[] movistar_lottie_aniamtion_view = R.styleable.movistar_lottie_aniamtion_view;
        public static final int[] ImageProgressViewSt = R.styleable.ImageProgressViewSt;
    }
}
