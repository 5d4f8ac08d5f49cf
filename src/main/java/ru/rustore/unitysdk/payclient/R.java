package ru.rustore.unitysdk.payclient;

/**
 * Class holding references to Android resources.
 * It contains inner classes for different types of resources and constants
 * that represent the resource identifiers.
 */
public final class R {

    /** Private constructor to prevent instantiation. */
    private R() {}

    /** Defines resources for animations. */
    public static final class anim {
        /** Animation for fade-in effect. */
        public static int anim_fade_in = 2130771980;

        /** Animation for fade-in with movement to the left. */
        public static int anim_fade_in_move_left = 2130771981;

        /** Animation for fade-in with upward movement. */
        public static int anim_fade_in_move_up = 2130771982;

        /** Animation for fade-out effect. */
        public static int anim_fade_out = 2130771983;

        /** Animation for fade-out with movement to the right. */
        public static int anim_fade_out_move_right = 2130771984;

        /** Private constructor to prevent instantiation. */
        private anim() {}
    }

    /** Defines resources for colors. */
    public static final class color {
        /** Secondary background color. */
        public static int bg_secondary = 2131099709;

        /** Primary divider color. */
        public static int divider_primary = 2131099842;

        /** Accent icon color. */
        public static int icon_accent = 2131099852;

        /** Constant icon color. */
        public static int icon_constant = 2131099853;

        /** Quaternary icon color. */
        public static int icon_quaternary = 2131099854;

        /** Tertiary icon color. */
        public static int icon_tertiary = 2131099855;

        /** Primary overlay color with transparency. */
        public static int overlay_primary_alpha = 2131100542;

        /** Rainbow green color. */
        public static int rainbow_green = 2131100554;

        /** Rainbow purple color. */
        public static int rainbow_purple = 2131100555;

        /** Rainbow subdued purple color. */
        public static int rainbow_purple_subdued = 2131100556;

        /** Rainbow raspberry pink color. */
        public static int rainbow_raspberry_pink = 2131100557;

        /** Rainbow red color. */
        public static int rainbow_red = 2131100558;

        /** Rainbow violet color. */
        public static int rainbow_violet = 2131100559;

        /** Ripple effect color. */
        public static int ripple_effect = 2131100560;

        /** Button color for Sber Pay. */
        public static int sber_pay_button_color = 2131100563;

        /** Button color for SBP. */
        public static int sbp_button_color = 2131100564;

        /** Snackbar background color. */
        public static int snackbar_color = 2131100569;

        /** Accent stroke color. */
        public static int stroke_accent = 2131100655;

        /** Negative stroke color. */
        public static int stroke_negative = 2131100656;

        /** Primary stroke color. */
        public static int stroke_primary = 2131100657;

        /** Tertiary stroke color. */
        public static int stroke_tertiary = 2131100658;

        /** Accent surface color. */
        public static int surface_accent = 2131100659;

        /** Input surface color. */
        public static int surface_input = 2131100660;

        /** Primary surface color. */
        public static int surface_primary = 2131100661;

        /** Secondary surface color. */
        public static int surface_secondary = 2131100662;

        /** Tertiary surface color. */
        public static int surface_tertiary = 2131100663;

        /** Accent text color. */
        public static int text_accent = 2131100672;

        /** Negative text color. */
        public static int text_negative = 2131100673;

        /** Primary text color. */
        public static int text_primary = 2131100674;

        /** Quaternary constant text color. */
        public static int text_quaternary_constant = 2131100675;

        /** Secondary text color. */
        public static int text_secondary = 2131100676;

        /** Tertiary text color. */
        public static int text_tertiary = 2131100677;

        /** Private constructor to prevent instantiation. */
        private color() {}
    }

    /** Defines resources for dimensions. */
    public static final class dimen {
        /** Size of the bank app logo. */
        public static int bank_app_logo_size = 2131165286;

        /** Large border radius. */
        public static int border_radius_l = 2131165288;

        /** Medium border radius. */
        public static int border_radius_m = 2131165289;

        /** Pill-shaped border radius. */
        public static int border_radius_pill = 2131165290;

        /** Small border radius. */
        public static int border_radius_s = 2131165291;

        /** Extra large border radius. */
        public static int border_radius_xl = 2131165292;

        /** Extra small border radius. */
        public static int border_radius_xs = 2131165293;

        /** Extra extra large border radius. */
        public static int border_radius_xxl = 2131165294;

        /** Extra extra extra large border radius. */
        public static int border_radius_xxxl = 2131165295;

        /** Minimum height of the content in the bottom sheet dialog. */
        public static int bottom_sheet_dialog_content_min_height = 2131165296;

        /** Maximum width of the bottom sheet dialog. */
        public static int bottom_sheet_dialog_max_width = 2131165297;

        /** Radius for the product image in the bottom sheet. */
        public static int bottom_sheet_image_product_radius = 2131165298;

        /** Horizontal padding for UI components. */
        public static int component_horizontal_padding = 2131165334;

        /** Height of the drop handle. */
        public static int drop_handle_height = 2131165389;

        /** Radius of the drop handle. */
        public static int drop_handle_radius = 2131165390;

        /** Width of the drop handle. */
        public static int drop_handle_width = 2131165391;

        /** Size of the bank icon in the payment method. */
        public static int payment_method_bank_icon_size = 2131166067;

        /** Size of the completion icon for the payment method item. */
        public static int payment_method_item_done_icon_size = 2131166068;

        /** Height of the payment method item. */
        public static int payment_method_item_height = 2131166069;

        /** Size of the icon for the payment method item. */
        public static int payment_method_item_icon_size = 2131166070;

        /** Size of the logo for the payment method item. */
        public static int payment_method_item_logo_size = 2131166071;

        /** Minimum height of the payment method item. */
        public static int payment_method_item_min_height = 2131166072;

        /** Stroke width for the payment method item. */
        public static int payment_method_item_stroke_width = 2131166073;

        /** Width of the logo for the system payment method item. */
        public static int payment_method_item_system_logo_width = 2131166074;

        /** Width of the payment method item. */
        public static int payment_method_item_width = 2131166075;

        /** Top margin for the payment method selection marker. */
        public static int payment_method_selection_marker_margin_top = 2131166076;

        /** Height of the payment system. */
        public static int payment_method_system_height = 2131166077;

        /** Width of the payment system. */
        public static int payment_method_system_width = 2131166078;

        /** Top margin for the payment result image. */
        public static int payment_result_image_margin_top = 2131166079;

        /** Size of the product image. */
        public static int product_image_size = 2131166082;

        /** Radius of the progress bar. */
        public static int progress_bar_radius = 2131166083;

        /** Size of the progress bar. */
        public static int progress_bar_size = 2131166084;

        /** Vertical margin for the close icon in purchase with new card. */
        public static int purchase_with_new_card_close_icon_vertical_margin = 2131166091;

        /** Size of the error image for receipt sending. */
        public static int receipt_sending_error_image_size = 2131166092;

        /** Top margin for the Sber Pay button icon. */
        public static int sber_pay_button_icon_top_margin = 2131166093;

        /** Horizontal margin for the select payment method layout. */
        public static int select_payment_method_layout_horizontal_margin = 2131166099;

        /** Size of a small progress bar. */
        public static int small_progress_bar_size = 2131166110;

        /** Large spacer size. */
        public static int spacer_l = 2131166111;

        /** Medium spacer size. */
        public static int spacer_m = 2131166112;

        /** Small spacer size. */
        public static int spacer_s = 2131166113;

        /** Extra large spacer size. */
        public static int spacer_xl = 2131166114;

        /** Extra small spacer size. */
        public static int spacer_xs = 2131166115;

        /** Extra extra large spacer size. */
        public static int spacer_xxl = 2131166116;

        /** Extra extra small spacer size. */
        public static int spacer_xxs = 2131166117;

        /** Extra extra extra large spacer size. */
        public static int spacer_xxxl = 2131166118;

        /** Extra extra extra small spacer size. */
        public static int spacer_xxxs = 2131166119;

        /** Margin for the end of the toolbar title. */
        public static int toolbar_title_margin_end = 2131166355;

        /** Private constructor to prevent instantiation. */
        private dimen() {}
    }

    /** Defines resources for drawables. */
    public static final class drawable {
        /** Background for an action button. */
        public static int action_button_background = 2131230868;

        /** Background for the initial dialog. */
        public static int background_initial_dialog = 2131230929;

        /** Background for coupon count. */
        public static int bg_coupon_count = 2131230940;

        /** Background for coupon segment A. */
        public static int bg_coupon_segment_a = 2131230941;

        /** Background for coupon segment B. */
        public static int bg_coupon_segment_b = 2131230942;

        /** Background for coupon segment C. */
        public static int bg_coupon_segment_c = 2131230943;

        /** Background for coupon segment D. */
        public static int bg_coupon_segment_d = 2131230944;

        /** Background for selected coupon segment A. */
        public static int bg_coupon_selected_segment_a = 2131230945;

        /** Background for selected coupon segment B. */
        public static int bg_coupon_selected_segment_b = 2131230946;

        /** Background for selected coupon segment C. */
        public static int bg_coupon_selected_segment_c = 2131230947;

        /** Background for selected coupon segment D. */
        public static int bg_coupon_selected_segment_d = 2131230948;

        /** Background for the drop handle. */
        public static int bg_drop_handle = 2131230950;

        /** Background for product details. */
        public static int bg_product_details = 2131230951;

        /** Background for selected coupon. */
        public static int bg_selected_coupon = 2131230958;

        /** Background for the snack bar. */
        public static int bg_snack_bar = 2131230962;

        /** Background for test mode marker. */
        public static int bg_test_mode = 2131230963;

        /** Custom email cursor. */
        public static int custom_email_cursor = 2131231030;

        /** Icon for back arrow (outline). */
        public static int ic_arrow_back_outline = 2131231055;

        /** Icon for down arrow. */
        public static int ic_arrow_down = 2131231056;

        /** Icon for right arrow. */
        public static int ic_arrow_right = 2131231060;

        /** Icon for bank logo. */
        public static int ic_bank_logo = 2131231071;

        /** Icon for clearing input. */
        public static int ic_clear = 2131231121;

        /** Icon for close action. */
        public static int ic_close = 2131231125;

        /** Icon for coupon. */
        public static int ic_coupon = 2131231133;

        /** Icon for done action. */
        public static int ic_done = 2131231152;

        /** Placeholder for empty bank logo. */
        public static int ic_empty_bank_logo = 2131231157;

        /** Icon for adding a new card. */
        public static int ic_new_card = 2131231239;

        /** Placeholder icon for payment systems. */
        public static int ic_payment_system_placeholder = 2131231259;

        /** Placeholder for product image. */
        public static int ic_product_image_placeholder = 2131231271;

        /** Icon for pointing right. */
        public static int ic_right = 2131231280;

        /** Logo for RuStore SDK payment. */
        public static int ic_rustore_logo_sdk_pay = 2131231288;

        /** Logo for Sber Pay. */
        public static int ic_sberpay_logo = 2131231294;

        /** Icon for SBP. */
        public static int ic_sbp = 2131231295;

        /** Icon for selected coupon. */
        public static int ic_selected_coupon = 2131231304;

        /** Icon for snack bar error. */
        public static int ic_snackbar_error = 2131231313;

        /** Illustration for fail result. */
        public static int illustration_fail_result = 2131231370;

        /** Illustration for mail success. */
        public static int illustration_mail_success = 2131231371;

        /** Illustration for Sber Pay logo. */
        public static int illustration_sber_pay_logo = 2131231372;

        /** Illustration for SBP full logo. */
        public static int illustration_sbp_full_logo = 2131231373;

        /** Illustration for success result. */
        public static int illustration_success_result = 2131231374;

        /** Image for coupon connection error. */
        public static int im_coupon_connection_error = 2131231375;

        /** Background for medium-sized buttons. */
        public static int medium_button_background = 2131231558;

        /** Background for payment methods. */
        public static int payment_method_background = 2131231637;

        /** Background for payment method items. */
        public static int payment_method_item_background = 2131231638;

        /** Foreground ripple effect. */
        public static int ripple_foreground = 2131231640;

        /** Background for selected payment method. */
        public static int selected_payment_method_background = 2131231641;

        /** Background for selected payment method items. */
        public static int selected_payment_method_item_background = 2131231642;

        /** Private constructor to prevent instantiation. */
        private drawable() {}
    }

    /** Defines resources for IDs. */
    public static final class id {
        /** Logo for the bank app. */
        public static int bank_app_logo = 2131361931;

        /** Name of the bank app. */
        public static int bank_app_name = 2131361932;

        /** Content container for bank apps. */
        public static int bank_apps_content = 2131361933;

        /** List of bank apps. */
        public static int bank_apps_list = 2131361934;

        /** Progress indicator for bank apps. */
        public static int bank_apps_progress_indicator = 2131361935;

        /** Logo of the bank. */
        public static int bank_logo = 2131361936;

        /** Layout for the basic purchase button. */
        public static int basic_purchase_button_layout = 2131361947;

        /** Root container for the bottom sheet. */
        public static int bottom_sheet_root = 2131361959;

        /** Button for canceling an action. */
        public static int cancel_button = 2131361986;

        /** Icon for the card bank. */
        public static int card_bank_icon = 2131361993;

        /** Information container for the card. */
        public static int card_info = 2131361994;

        /** Displays the card number. */
        public static int card_number = 2131361995;

        /** Displays the payment system of the card. */
        public static int card_payment_system = 2131361996;

        /** Button for closing the interface. */
        public static int close_button = 2131362018;

        /** Link to the conditions. */
        public static int conditions_link = 2131362037;

        /** Container for the content layout. */
        public static int content_layout = 2131362050;

        /** Error message when coupon connection fails. */
        public static int coupon_connection_error = 2131362058;

        /** Container for coupon content. */
        public static int coupon_content_layout = 2131362059;

        /** Item representation of a coupon. */
        public static int coupon_item = 2131362060;

        /** Description of the coupon. */
        public static int coupon_item_description = 2131362061;

        /** Interval or validity of the coupon. */
        public static int coupon_item_interval = 2131362062;

        /** Nominal value of the coupon. */
        public static int coupon_item_nominal = 2131362063;

        /** Progress indicator for coupons. */
        public static int coupon_progress_indicator = 2131362064;

        /** Checkmark for a selected coupon. */
        public static int coupon_selected_check = 2131362065;

        /** Progress indicator for unselecting a coupon. */
        public static int coupon_unselect_progress_indicator = 2131362066;

        /** Layout container for coupon cells. */
        public static int coupons_cell_layout = 2131362067;

        /** Count of available coupons. */
        public static int coupons_count = 2131362068;

        /** List of coupons. */
        public static int coupons_list = 2131362069;

        /** Icon indicating a discount. */
        public static int details_discount_icon = 2131362097;

        /** Displays discount information. */
        public static int discount = 2131362107;

        /** Container for discount layout. */
        public static int discount_layout = 2131362108;

        /** Field for email input. */
        public static int email_field = 2131362130;

        /** Input field for email. */
        public static int email_input = 2131362131;

        /** Container for email input content. */
        public static int email_input_content = 2131362132;

        /** Displays the value of the email. */
        public static int email_value_text = 2131362134;

        /** Container for empty content. */
        public static int empty_content = 2131362140;

        /** Container for error buttons content. */
        public static int error_buttons_content = 2131362153;

        /** Container for error message content. */
        public static int error_message_content = 2131362155;

        /** Message displayed when no bank apps are available. */
        public static int no_bank_apps_text = 2131362562;

        /** Icon for opening the list of coupons. */
        public static int open_coupon_list_icon = 2131362576;

        /** Displays the original price before discount. */
        public static int original_price = 2131362579;

        /** Container for the payment interface. */
        public static int pay_container = 2131362594;

        /** Title for the payment interface. */
        public static int pay_title = 2131362596;

        /** Block for payment method selection. */
        public static int payment_method_block = 2131362599;

        /** Container for payment methods. */
        public static int payment_methods = 2131362600;

        /** Button for payment methods. */
        public static int payment_methods_button = 2131362601;

        /** List of available payment methods. */
        public static int payment_methods_list = 2131362602;

        /** Progress indicator for payment methods. */
        public static int payment_methods_progress_indicator = 2131362603;

        /** Toolbar for payment methods. */
        public static int payment_methods_toolbar = 2131362604;

        /** Logo of the payment system. */
        public static int payment_system_logo = 2131362605;

        /** Web view for payment processing. */
        public static int payment_web_view = 2131362606;

        /** Displays the price of the product. */
        public static int price = 2131362622;

        /** Cell showing the price. */
        public static int price_cell = 2131362623;

        /** Layout container for price details. */
        public static int price_details_layout = 2131362624;

        /** Container for product details. */
        public static int product_details = 2131362628;

        /** Displays the image of the product. */
        public static int product_image = 2131362629;

        /** Subtitle or additional information about the product. */
        public static int product_subtitle = 2131362630;

        /** Title of the product. */
        public static int product_title = 2131362631;

        /** Container for progress-related content. */
        public static int progress_content = 2131362637;

        /** General progress indicator. */
        public static int progress_indicator = 2131362639;

        /** Layout container for progress indicator. */
        public static int progress_indicator_layout = 2131362640;

        /** Container for promotional tariff cells. */
        public static int promo_tariff_cell = 2131362641;

        /** Time interval for the promotional tariff. */
        public static int promo_tariff_interval = 2131362642;

        /** Displays the price of the promotional tariff. */
        public static int promo_tariff_price = 2131362643;

        /** Button for completing a purchase. */
        public static int purchase_button = 2131362644;

        /** Time interval for the purchase. */
        public static int purchase_interval = 2131362645;

        /** Progress indicator during receipt sending. */
        public static int receipt_sending_progress_indicator = 2131362649;

        /** Container for result content. */
        public static int result_content = 2131362655;

        /** Image displayed after a result. */
        public static int result_image = 2131362656;

        /** Message displayed for the result. */
        public static int result_message = 2131362657;

        /** Progress indicator during result processing. */
        public static int result_progress_indicator = 2131362658;

        /** Button for retrying an action. */
        public static int retry_button = 2131362659;

        /** Root container for the bottom sheet. */
        public static int root_bottom_sheet = 2131362673;

        /** Icon of the Sber Pay button. */
        public static int sber_pay_button_icon = 2131362685;

        /** Content layout for Sber Pay item. */
        public static int sber_pay_item_content_layout = 2131362686;

        /** Button for completing a purchase using Sber Pay. */
        public static int sber_pay_purchase_button = 2131362687;

        /** Displays the price for a Sber Pay purchase button. */
        public static int sber_pay_purchase_button_price = 2131362688;

        /** Icon of the SBP button. */
        public static int sbp_button_icon = 2131362691;

        /** Content layout for SBP item. */
        public static int sbp_item_content_layout = 2131362692;

        /** Logo for the SBP (Fast Payment System). */
        public static int sbp_logo = 2131362693;

        /** Button for completing a purchase using SBP. */
        public static int sbp_purchase_button = 2131362694;

        /** Displays the price for an SBP purchase button. */
        public static int sbp_purchase_button_price = 2131362695;

        /** Logo for the RuStore payment. */
        public static int sdk_pay_rustore_logo = 2131362709;

        /** Nominal value of the selected coupon. */
        public static int selected_coupon_nominal = 2131362737;

        /** Layout containing the nominal value of the selected coupon. */
        public static int selected_coupon_nominal_layout = 2131362738;

        /** Marker for selected items. */
        public static int selection_marker = 2131362739;

        /** Button to send a receipt. */
        public static int send_receipt_button = 2131362742;

        /** Container for standard tariff cells. */
        public static int standard_tariff_cell = 2131363055;

        /** Time interval for the standard tariff. */
        public static int standard_tariff_interval = 2131363056;

        /** Displays the price of the standard tariff. */
        public static int standard_tariff_price = 2131363057;

        /** Container for start tariff cells. */
        public static int start_tariff_cell = 2131363062;

        /** Time interval for the start tariff. */
        public static int start_tariff_interval = 2131363063;

        /** Displays the price of the start tariff. */
        public static int start_tariff_price = 2131363064;

        /** Container for subscription promo tariff purchase content. */
        public static int subscription_promo_tariff_purchase_content = 2131363075;

        /** Layout for subscription tariffs. */
        public static int subscription_tariffs_layout = 2131363076;

        /** Total price for subscription tariffs. */
        public static int subscription_total_price = 2131363077;

        /** Title for successful sending of receipts. */
        public static int success_send_title = 2131363079;

        /** Marker indicating test mode. */
        public static int test_mode_marker = 2131363100;

        /** Close icon in the toolbar. */
        public static int toolbar_close_icon = 2131363126;

        /** Title in the toolbar. */
        public static int toolbar_title = 2131363127;

        /** Total price for the purchase. */
        public static int total_price = 2131363135;

        /** Container for unauthorized conditions content. */
        public static int unauthorized_conditions_content = 2131363145;

        /** Icon for unselecting a coupon. */
        public static int unselect_coupon_icon = 2131363153;

        /** Private constructor to prevent instantiation. */
        private id() {}
    }

    /** Defines resources for integers. */
    public static final class integer {
        /** Duration of fade animation in milliseconds. */
        public static int fade_anim_duration_ms = 2131427339;

        /** Duration of translate animation in milliseconds. */
        public static int translate_anim_duration_ms = 2131427406;

        /** Private constructor to prevent instantiation. */
        private integer() {}
    }

    /** Defines resources for layouts. */
    public static final class layout {
        /** Layout for each bank app item. */
        public static int bank_app_item = 2131558434;

        /** Layout for the bank apps fragment. */
        public static int bank_apps_fragment = 2131558435;

        /** Layout for calculations cell. */
        public static int calculations_cell = 2131558439;

        /** Layout for an individual coupon item. */
        public static int coupon_item = 2131558445;

        /** Layout for the coupon list. */
        public static int coupon_list_layout = 2131558446;

        /** Layout for individual coupon cells. */
        public static int coupons_cell = 2131558447;

        /** Layout for coupon connection error. */
        public static int coupons_connection_error_layout = 2131558448;

        /** Layout for the external payment result fragment. */
        public static int external_payment_result_fragment = 2131558466;

        /** Initial layout for the bottom sheet. */
        public static int initial_bottom_sheet_layout = 2131558475;

        /** Layout for adding a new card. */
        public static int new_card_item = 2131558597;

        /** Layout for the pay title. */
        public static int pay_title_layout = 2131558613;

        /** Layout for payment method cells. */
        public static int payment_method_cell = 2131558614;

        /** Layout for payment method with a new card. */
        public static int payment_method_new_card_item = 2131558615;

        /** Layout for saved card payment method. */
        public static int payment_method_saved_card_item = 2131558616;

        /** Layout for Sber Pay payment method. */
        public static int payment_method_sber_pay_item = 2131558617;

        /** Layout for SBP payment method. */
        public static int payment_method_sbp_item = 2131558618;

        /** Layout for payment methods fragment. */
        public static int payment_methods_fragment = 2131558619;

        /** Layout for payment progress indicator. */
        public static int payment_progress_layout = 2131558620;

        /** Layout for product details. */
        public static int product_details_layout = 2131558621;

        /** Layout for purchase button. */
        public static int purchase_button_layout = 2131558623;

        /** Layout for creating a purchase. */
        public static int purchase_creation_layout = 2131558624;

        /** Layout for purchase price cell. */
        public static int purchase_price_cell = 2131558625;

        /** Layout for the purchase result fragment. */
        public static int purchase_result_fragment = 2131558626;

        /** Layout for purchasing with a new card. */
        public static int purchase_with_new_card_fragment = 2131558627;

        /** Layout for purchasing with a saved card. */
        public static int purchase_with_saved_card_fragment = 2131558628;

        /** Layout for purchasing with Sber Pay. */
        public static int purchase_with_sber_pay_fragment = 2131558629;

        /** Layout for receipt sending fragment. */
        public static int receipt_sending_fragment = 2131558630;

        /** Layout for saved card items. */
        public static int saved_card_item = 2131558631;

        /** Layout for Sber Pay item. */
        public static int sber_pay_item = 2131558632;

        /** Layout for Sber Pay purchase button. */
        public static int sber_pay_purchase_button = 2131558633;

        /** Layout for SBP item. */
        public static int sbp_item = 2131558634;

        /** Layout for SBP purchase button. */
        public static int sbp_purchase_button = 2131558635;

        /** Layout for subscription promotional tariff purchase. */
        public static int subscription_promo_tariff_purchase_layout = 2131558702;

        /** Layout for subscription tariff cells. */
        public static int subscription_tariffs_cell = 2131558703;

        /** Layout for successful receipt sending fragment. */
        public static int success_receipt_sending_fragment = 2131558704;

        /** Layout for the toolbar container. */
        public static int toolbar_layout = 2131558707;

        /** Layout for unauthorized conditions. */
        public static int unauthorized_conditions_layout = 2131558709;

        /** Private constructor to prevent instantiation. */
        private layout() {}
    }

    /** Defines resources for plural strings. */
    public static final class plurals {
        /** Plural form for days count. */
        public static int days_count = 2131820544;

        /** Plural form for months count. */
        public static int months_count = 2131820545;

        /** Plural form for years count. */
        public static int years_count = 2131820552;

        /** Private constructor to prevent instantiation. */
        private plurals() {}
    }

    /** Defines resources for raw files. */
    public static final class raw {
        /** Resource for Harica DV TLS RSA certificate. */
        public static int harica_dv_tls_rsa = 2131886085;

        /** Resource for Harica TLS RSA root certificate. */
        public static int harica_tls_rsa_root = 2131886086;

        /** Resource for Mail.ru infrastructure root certificate. */
        public static int mail_ru_infrastructure_root = 2131886088;

        /** Resource for Ministry of Digital root certificate. */
        public static int ministry_of_digital_root = 2131886089;

        /** Resource for Ministry of Digital subordinate certificate. */
        public static int ministry_of_digital_sub = 2131886090;

        /** Resource for VK certificate authority. */
        public static int vk_ca = 2131886113;

        /** Resource for VK mail certificate authority. */
        public static int vk_mail_ca = 2131886114;

        /** Private constructor to prevent instantiation. */
        private raw() {}
    }

    /** Defines resources for strings. */
    public static final class string {
        /** Subtitle for application purchase. */
        public static int application_purchase_subtitle = 2131951670;

        /** Text displayed when no bank apps are available. */
        public static int bank_apps_empty_text = 2131951917;

        /** Subtitle for bank apps selection. */
        public static int bank_apps_subtitle = 2131951918;

        /** Title for bank apps selection. */
        public static int bank_apps_title = 2131951919;

        /** Text for cancel action. */
        public static int cancel_action = 2131951936;

        /** Title for the cost or price. */
        public static int coast_title = 2131951944;

        /** Error message for coupon connection failure. */
        public static int coupon_connection_error_message = 2131951990;

        /** Title for coupon connection error. */
        public static int coupon_connection_error_title = 2131951991;

        /** Text for updating coupon connection. */
        public static int coupon_connection_update = 2131951992;

        /** Title for coupon end date. */
        public static int coupon_end_date_title = 2131951993;

        /** Message for locked coupon selection. */
        public static int coupon_select_locked_message = 2131951994;

        /** Error message for coupon selection connection failure. */
        public static int coupon_selection_connection_error = 2131951995;

        /** Generic error message for coupon selection. */
        public static int coupon_selection_error = 2131951996;

        /** Error message for coupon unselection. */
        public static int coupon_unselect_error = 2131951997;

        /** Message for locked coupon unselection. */
        public static int coupon_unselect_locked_message = 2131951998;

        /** Title for the list of coupons. */
        public static int coupons_title = 2131951999;

        /** Text for default open error message. */
        public static int default_open_error = 2131952003;

        /** Title for discount information. */
        public static int discount_title = 2131952008;

        /** Hint for entering an email address. */
        public static int email_hint = 2131952028;

        /** Message for empty field text. */
        public static int empty_field_text = 2131952029;

        /** Prompt for entering an email address. */
        public static int enter_email_text = 2131952030;

        /** Message for failure in sending a receipt. */
        public static int failure_receipt_sending_text = 2131952046;

        /** Title for one-time purchase option. */
        public static int one_time_purchase_title = 2131952303;

        /** Error message for already purchased app. */
        public static int pay_error_already_purchased_app = 2131952309;

        /** Error message for already purchased product. */
        public static int pay_error_already_purchased_product = 2131952310;

        /** Error message for unable to purchase app. */
        public static int pay_error_cannot_purchase_app = 2131952311;

        /** Error message for unable to purchase product. */
        public static int pay_error_cannot_purchase_product = 2131952312;

        /** Generic error message for payment processing. */
        public static int pay_error_cant_pay = 2131952313;

        /** Generic error message for payment failure. */
        public static int pay_error_common = 2131952314;

        /** Error message for invalid app ID. */
        public static int pay_error_invalid_console_app_id = 2131952315;

        /** Error message for invalid purchase. */
        public static int pay_error_invalid_purchase = 2131952316;

        /** Error message for RuStore not being installed. */
        public static int pay_error_rustore_not_installed = 2131952317;

        /** Error message for outdated RuStore version. */
        public static int pay_error_rustore_outdated = 2131952318;

        /** Error message for unauthorized access to RuStore. */
        public static int pay_error_rustore_unauthorized = 2131952319;

        /** Label for "more" payment methods. */
        public static int payment_method_more = 2131952320;

        /** Label for entering a new card. */
        public static int payment_method_new_card = 2131952321;

        /** Label for Sber Pay payment method. */
        public static int payment_method_sber_pay = 2131952322;

        /** Label for SBP payment method. */
        public static int payment_method_sbp = 2131952323;

        /** Title for selecting a payment method. */
        public static int payment_method_title = 2131952324;

        /** Error message for payment result when the bank app fails. */
        public static int payment_result_bank_app_error_message = 2131952325;

        /** Error message for payment result failure. */
        public static int payment_result_failure_message = 2131952326;

        /** Button text to navigate to payment methods. */
        public static int payment_result_payment_methods_button = 2131952327;

        /** Message for successful payment. */
        public static int payment_result_success_message = 2131952328;

        /** Button text to proceed with a purchase. */
        public static int proceed_purchase_button = 2131952330;

        /** Subtitle for a product purchase. */
        public static int product_purchase_subtitle = 2131952331;

        /** Button text for completing a purchase. */
        public static int purchase_button = 2131952333;

        /** Text for retry action. */
        public static int retry_action = 2131952336;

        /** Button text for sending a check. */
        public static int send_check_text = 2131952345;

        /** Text for sending a receipt via email. */
        public static int send_receipt_by_mail_text = 2131952346;

        /** Title for combined period purchase interval in subscriptions. */
        public static int subscription_combine_period_purchase_interval_title = 2131952528;

        /** Button text for non-required purchase in subscriptions. */
        public static int subscription_not_required_period_purchase_button = 2131952529;

        /** Title for price in promo period subscriptions. */
        public static int subscription_promo_period_price_title = 2131952530;

        /** Title for purchase interval in promo period subscriptions. */
        public static int subscription_promo_period_purchase_interval_title = 2131952531;

        /** Title for purchase in promo period subscriptions. */
        public static int subscription_promo_period_purchase_title = 2131952532;

        /** Subtitle for subscription purchase. */
        public static int subscription_purchase_subtitle = 2131952533;

        /** Title for single standard period subscription details. */
        public static int subscription_single_standard_period_details_title = 2131952534;

        /** Title for standard period subscription details. */
        public static int subscription_standard_period_details_title = 2131952535;

        /** Title for price in standard period subscriptions. */
        public static int subscription_standard_period_price_title = 2131952536;

        /** Button text for purchase in standard period subscriptions. */
        public static int subscription_standard_period_purchase_button = 2131952537;

        /** Title for purchase interval in standard period subscriptions. */
        public static int subscription_standard_period_purchase_interval_title = 2131952538;

        /** Title for subscription details in start period subscriptions. */
        public static int subscription_start_period_details_title = 2131952539;

        /** Title for price in start period subscriptions. */
        public static int subscription_start_period_price_title = 2131952540;

        /** Title for purchase interval in start period subscriptions. */
        public static int subscription_start_period_purchase_interval_title = 2131952541;

        /** Text for successful receipt sending action. */
        public static int success_receipt_sending_action_text = 2131952542;

        /** Message for successful receipt sending. */
        public static int success_receipt_sending_text = 2131952543;

        /** Text indicating the purchase is in test mode. */
        public static int test_purchase_mode = 2131952548;

        /** Title for the amount to be paid. */
        public static int to_pay_title = 2131952550;

        /** End text for unauthorized user purchase conditions. */
        public static int unauthorized_user_purchase_conditions_end = 2131952587;

        /** Start text for unauthorized user purchase conditions. */
        public static int unauthorized_user_purchase_conditions_start = 2131952588;

        /** Text displayed while waiting for payment result. */
        public static int waiting_payment_result_text = 2131952590;

        /** Error message for incorrect email format. */
        public static int wrong_email_text = 2131952591;

        /** Private constructor to prevent instantiation. */
        private string() {}
    }

    /** Defines resources for styles. */
    public static final class style {
        /** Body text style Body10. */
        public static int Body_Body10 = 2132017443;

        /** Body text style Body30. */
        public static int Body_Body30 = 2132017444;

        /** Style for the bottom sheet. */
        public static int BottomSheetStyle = 2132017447;

        /** Caption style Caption20. */
        public static int Captions_Caption20 = 2132017454;

        /** Style for the email input handle. */
        public static int EmailTextInputHandle = 2132017479;

        /** Headline style Headline20. */
        public static int Headlines_Headline20 = 2132017513;

        /** Theme for the RuStore Pay bottom sheet dialog. */
        public static int RuStorePayBottomSheetDialogTheme = 2132017636;

        /** Subheadline style 10. */
        public static int Subheadline10 = 2132017798;

        /** Subheadline style 20. */
        public static int Subheadline20 = 2132017799;

        /** Theme for action buttons. */
        public static int Theme_ActionButton = 2132018037;

        /** Theme for medium-sized buttons. */
        public static int Theme_MediumButton = 2132018146;

        /** General theme for RuStore Pay. */
        public static int Theme_RuStorePay = 2132018149;

        /** Private constructor to prevent instantiation. */
        private style() {}
    }
}
