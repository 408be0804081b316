/*
 * Declares int constants named after string resources, all public static final, so other classes
 * can refer to them by name rather than repeat the literal values.
 */
package yuth.photo.number.locator.amblem.inc;

/**
 * Final, so it cannot be subclassed; it holds only static constants, so no caller needs an
 * instance.
 */
public final class StringResources {
	/**
	 * Each field is a compile-time constant, so the compiler copies its value into every class
	 * that reads it; after changing a value, recompile every class that reads it or they keep the
	 * old number.
	 */
	public static final int ApplicationID = 2131230786;
	/**
	 * The fields are sorted by name, not by value, so code must not assume that neighbouring
	 * fields hold neighbouring values.
	 */
	public static final int abc_action_bar_home_description = 2131230764;
	public static final int abc_action_bar_home_description_format = 2131230768;
	public static final int abc_action_bar_home_subtitle_description_format = 2131230769;
	public static final int abc_action_bar_up_description = 2131230765;
	public static final int abc_action_menu_overflow_description = 2131230766;
	public static final int abc_action_mode_done = 2131230763;
	public static final int abc_activity_chooser_view_see_all = 2131230777;
	public static final int abc_activitychooserview_choose_application = 2131230776;
	public static final int abc_capital_off = 2131230782;
	public static final int abc_capital_on = 2131230781;
	public static final int abc_search_hint = 2131230771;
	public static final int abc_searchview_description_clear = 2131230773;
	public static final int abc_searchview_description_query = 2131230772;
	public static final int abc_searchview_description_search = 2131230770;
	public static final int abc_searchview_description_submit = 2131230774;
	public static final int abc_searchview_description_voice = 2131230775;
	public static final int abc_shareactionprovider_share_with = 2131230779;
	public static final int abc_shareactionprovider_share_with_application = 2131230778;
	public static final int abc_toolbar_collapse_description = 2131230767;
	public static final int accept = 2131230722;
	public static final int app_name = 2131230783;
	public static final int auth_google_play_services_client_facebook_display_name = 2131230727;
	public static final int auth_google_play_services_client_google_display_name = 2131230726;
	/**
	 * Names are used exactly as declared; renaming a field breaks every reference to it at compile
	 * time, while changing only its value does not.
	 */
	public static final int cast_notification_connected_message = 2131230757;
	public static final int cast_notification_connecting_message = 2131230756;
	public static final int cast_notification_disconnect = 2131230758;
	public static final int common_google_play_services_api_unavailable_text = 2131230749;
	public static final int common_google_play_services_enable_button = 2131230735;
	public static final int common_google_play_services_enable_text = 2131230734;
	public static final int common_google_play_services_enable_title = 2131230733;
	public static final int common_google_play_services_install_button = 2131230732;
	public static final int common_google_play_services_install_text_phone = 2131230730;
	public static final int common_google_play_services_install_text_tablet = 2131230731;
	public static final int common_google_play_services_install_title = 2131230729;
	public static final int common_google_play_services_invalid_account_text = 2131230744;
	public static final int common_google_play_services_invalid_account_title = 2131230743;
	public static final int common_google_play_services_network_error_text = 2131230742;
	public static final int common_google_play_services_network_error_title = 2131230741;
	public static final int common_google_play_services_notification_ticker = 2131230728;
	public static final int common_google_play_services_restricted_profile_text = 2131230753;
	public static final int common_google_play_services_restricted_profile_title = 2131230752;
	public static final int common_google_play_services_sign_in_failed_text = 2131230751;
	public static final int common_google_play_services_sign_in_failed_title = 2131230750;
	public static final int common_google_play_services_unknown_issue = 2131230759;
	public static final int common_google_play_services_unsupported_text = 2131230746;
	public static final int common_google_play_services_unsupported_title = 2131230745;
	public static final int common_google_play_services_update_button = 2131230747;
	public static final int common_google_play_services_update_text = 2131230737;
	public static final int common_google_play_services_update_title = 2131230736;
	public static final int common_google_play_services_updating_text = 2131230740;
	public static final int common_google_play_services_updating_title = 2131230739;
	public static final int common_google_play_services_wear_update_text = 2131230738;
	public static final int common_open_on_phone = 2131230748;
	public static final int common_signin_button_text = 2131230754;
	public static final int common_signin_button_text_long = 2131230755;
	public static final int create_calendar_message = 2131230725;
	public static final int create_calendar_title = 2131230724;
	public static final int decline = 2131230723;
	/**
	 * Like every field here, these are plain ints; nothing in this class checks what they are used
	 * with.
	 */
	public static final int google_banner_id = 2131230784;
	public static final int google_full_id = 2131230785;
	public static final int google_map_api = 2131230787;
	public static final int place_autocomplete_clear_button = 2131230761;
	public static final int place_autocomplete_search_hint = 2131230760;
	public static final int status_bar_notification_info_overflow = 2131230780;
	public static final int store_picture_message = 2131230721;
	public static final int store_picture_title = 2131230720;
	public static final int wallet_buy_button_place_holder = 2131230762;

}
