/*
 * Maps names to integer identifiers through public static int fields on one holder class, so other
 * code can write DrawableIds.ic_close instead of a bare number. Nothing here loads or computes
 * anything; a caller reads a field and passes the number on to whatever resolves it. Going down
 * the list, names rise in character order and values rise with them, but the values are not
 * contiguous: bg_workouts_item_default is 2131230904 and the next field, default_man, is
 * 2131230957.
 */
package app.di;

/**
 * Abstract, so new DrawableIds() does not compile even though the constructor is public; all state
 * is static. The fields are not final, so each read fetches the current value at run time rather
 * than a constant copied into callers when they compile, and an assignment anywhere changes what
 * every later reader sees.
 */
public abstract class DrawableIds {
	/**
	 * Body-area names pair a plain form with a _woman form, and the _woman value is one above its
	 * partner: arms 2131230879 and arms_woman 2131230880, and likewise back, belly, hips, knees
	 * and legs.
	 */
	public static int arms = 2131230879;
	public static int arms_woman = 2131230880;
	public static int back = 2131230881;
	public static int back_woman = 2131230882;
	public static int belly = 2131230883;
	public static int belly_woman = 2131230884;
	public static int bg_confetti = 2131230885;
	public static int bg_empty_history = 2131230886;
	public static int bg_heart_rate_result = 2131230887;
	public static int bg_hydration_empty_state = 2131230888;
	public static int bg_measuring_tutor = 2131230889;
	/**
	 * The bg_ob_ series is numbered by suffix (finish_1 and _2, info_1 to _5, start_quiz_1) with
	 * consecutive values, yet it is reachable only as separate fields, so choosing one by step
	 * number means a switch or table written by the caller.
	 */
	public static int bg_ob_finish_1 = 2131230890;
	public static int bg_ob_finish_2 = 2131230891;
	public static int bg_ob_info_1 = 2131230892;
	public static int bg_ob_info_2 = 2131230893;
	public static int bg_ob_info_3 = 2131230894;
	public static int bg_ob_info_4 = 2131230895;
	public static int bg_ob_info_5 = 2131230896;
	public static int bg_ob_start_quiz_1 = 2131230897;
	public static int bg_paywall = 2131230898;
	public static int bg_rate_dialog = 2131230899;
	public static int bg_reset_password_success = 2131230900;
	public static int bg_weight_empty_state = 2131230901;
	public static int bg_workouts_exercise_default = 2131230902;
	public static int bg_workouts_finish = 2131230903;
	public static int bg_workouts_item_default = 2131230904;
	/**
	 * Here both sides of the pair carry a suffix, _man and _woman, unlike the arms style above;
	 * the _woman value is still one higher, as 2131230957 and 2131230958 show, and entire_body_
	 * follows the same pattern.
	 */
	public static int default_man = 2131230957;
	public static int default_woman = 2131230958;
	public static int entire_body_man = 2131230959;
	public static int entire_body_woman = 2131230960;
	public static int heart_age_info_image = 2131231044;
	public static int heart_age_top_image = 2131231045;
	public static int heart_rate_calculated = 2131231046;
	public static int hips = 2131231047;
	public static int hips_woman = 2131231048;
	public static int ic_achieved_placeholder = 2131231049;
	public static int ic_action_done = 2131231050;
	public static int ic_action_undone = 2131231051;
	public static int ic_advanced = 2131231052;
	public static int ic_arrow_back = 2131231053;
	public static int ic_arrow_left = 2131231054;
	public static int ic_arrow_right = 2131231055;
	public static int ic_arrow_right_history = 2131231056;
	public static int ic_beginner = 2131231057;
	public static int ic_bottle = 2131231058;
	public static int ic_check_insights = 2131231065;
	public static int ic_checkmark_measuring = 2131231066;
	public static int ic_checkmark_ob = 2131231067;
	public static int ic_circle_gradient = 2131231068;
	public static int ic_clear_input_field = 2131231069;
	public static int ic_close = 2131231070;
	public static int ic_close_notice = 2131231071;
	public static int ic_daily_content_action = 2131231072;
	public static int ic_date_settings = 2131231073;
	public static int ic_extra_man = 2131231074;
	public static int ic_extra_woman = 2131231075;
	public static int ic_filldata_hint_heart = 2131231076;
	public static int ic_flabby_man = 2131231077;
	public static int ic_flabby_woman = 2131231078;
	public static int ic_glass = 2131231079;
	public static int ic_heart = 2131231080;
	public static int ic_history = 2131231081;
	public static int ic_history_calendar = 2131231082;
	/**
	 * The ic_history_, ic_indication_, ic_indicator_ and ic_normal_ groups each list the same
	 * three endings, heart_rate, hrv and stress, in that order and with consecutive values.
	 */
	public static int ic_history_heart_rate = 2131231083;
	public static int ic_history_hrv = 2131231084;
	public static int ic_history_stress = 2131231085;
	public static int ic_hydration_action = 2131231086;
	public static int ic_hydration_mode_edit = 2131231087;
	public static int ic_indication_heart_rate = 2131231088;
	public static int ic_indication_hrv = 2131231089;
	public static int ic_indication_stress = 2131231090;
	public static int ic_indicator_heart_rate = 2131231091;
	public static int ic_indicator_hrv = 2131231092;
	public static int ic_indicator_stress = 2131231093;
	public static int ic_info_icon = 2131231094;
	public static int ic_insights = 2131231095;
	public static int ic_insights_hrv = 2131231096;
	public static int ic_insights_lock = 2131231097;
	public static int ic_insights_selected = 2131231098;
	public static int ic_intermediate = 2131231099;
	public static int ic_jar = 2131231100;
	public static int ic_launcher_background = 2131231101;
	public static int ic_launcher_foreground = 2131231102;
	public static int ic_main_history = 2131231103;
	public static int ic_measure = 2131231104;
	public static int ic_measure_action = 2131231105;
	public static int ic_measure_selected = 2131231106;
	/**
	 * Enabled and disabled forms sit side by side: ic_next 2131231107 with ic_next_disabled
	 * 2131231108, and ic_previous with ic_previous_disabled one apart in the same way.
	 */
	public static int ic_next = 2131231107;
	public static int ic_next_disabled = 2131231108;
	public static int ic_no_internet = 2131231109;
	public static int ic_normal_heart_rate = 2131231110;
	public static int ic_normal_hrv = 2131231111;
	public static int ic_normal_stress = 2131231112;
	public static int ic_not_achieved_placeholder = 2131231113;
	public static int ic_pass_hidden = 2131231115;
	public static int ic_pass_visible = 2131231116;
	public static int ic_player_compress = 2131231119;
	public static int ic_player_expand = 2131231120;
	public static int ic_plus = 2131231121;
	public static int ic_premium_badge = 2131231122;
	public static int ic_previous = 2131231123;
	public static int ic_previous_disabled = 2131231124;
	public static int ic_profile_arrow_down = 2131231125;
	public static int ic_profile_arrow_right = 2131231126;
	public static int ic_rate_arrow = 2131231127;
	public static int ic_refresh = 2131231128;
	public static int ic_regular_man = 2131231129;
	public static int ic_regular_woman = 2131231130;
	public static int ic_review_paywall_star = 2131231131;
	public static int ic_settings = 2131231132;
	public static int ic_today = 2131231133;
	public static int ic_today_selected = 2131231134;
	public static int ic_user = 2131231135;
	public static int ic_water_action_add = 2131231136;
	public static int ic_weight_action = 2131231137;
	public static int ic_workout_action = 2131231138;
	public static int ic_workouts = 2131231139;
	public static int ic_workouts_clock = 2131231140;
	public static int ic_workouts_close_button = 2131231141;
	public static int ic_workouts_easy = 2131231142;
	public static int ic_workouts_hard = 2131231143;
	public static int ic_workouts_left = 2131231144;
	public static int ic_workouts_lock = 2131231145;
	public static int ic_workouts_pause = 2131231146;
	public static int ic_workouts_perfect = 2131231147;
	public static int ic_workouts_play = 2131231148;
	public static int ic_workouts_selected = 2131231149;
	public static int ic_workouts_volume = 2131231150;
	public static int ic_workouts_volume_mute = 2131231151;
	public static int knees = 2131231153;
	public static int knees_woman = 2131231154;
	public static int legs = 2131231155;
	public static int legs_woman = 2131231156;
	public static int premium_quality = 2131231179;

	/**
	 * Takes no arguments and does nothing; since the class is abstract it can run only as the
	 * implicit super() call of a subclass constructor.
	 */
	public DrawableIds() {
	}
}
