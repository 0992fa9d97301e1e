/*
 * Gives each entry a named integer identifier, held in public static int fields of one abstract
 * holder, so code refers to StringIds.cancel rather than to a raw number. The fields hold numbers,
 * not text, so a caller must pass the number to a lookup to obtain words. Fields appear in
 * character order of their names and values climb with them, with gaps such as calibrating
 * 2131820594 followed by cancel 2131820602. That order explains several placements below, where
 * numbered names do not sit in numeric order.
 */
package app.di;

/**
 * Abstract with only static members, so it is used through the class name and never instantiated
 * directly. Fields are not final: reads happen at run time, and an assignment from any code would
 * change the id seen by every later reader.
 */
public abstract class StringIds {
	public static int account_settings = 2131820571;
	public static int achievement = 2131820572;
	public static int achievements = 2131820573;
	public static int add = 2131820574;
	public static int advanced = 2131820575;
	public static int age = 2131820576;
	public static int all_fields_are_required = 2131820577;
	public static int already_have_an_account = 2131820578;
	/**
	 * A base key followed by a suffixed variant gets consecutive values because the longer name
	 * sorts right after its prefix: already_have_an_account 2131820578,
	 * already_have_an_account_signup 2131820579; dont_have_an_account and its _signup form follow
	 * the same rule.
	 */
	public static int already_have_an_account_signup = 2131820579;
	public static int amount = 2131820580;
	public static int android = 2131820581;
	public static int app_name = 2131820585;
	public static int apply = 2131820586;
	public static int arms = 2131820587;
	public static int awesome = 2131820588;
	public static int back = 2131820589;
	public static int beginner = 2131820590;
	public static int belly = 2131820591;
	public static int bpm_data = 2131820592;
	public static int calculating = 2131820593;
	public static int calibrating = 2131820594;
	public static int cancel = 2131820602;
	/**
	 * The unnumbered cancel_android_desc comes before _1 to _6 because a name sorts ahead of its
	 * own extensions, so the numbered ones run 2131820604 to 2131820609 and cancel_android_desc_n
	 * equals 2131820603 plus n; the cancel_desktop_desc series repeats the layout with _1 to _3.
	 */
	public static int cancel_android_desc = 2131820603;
	public static int cancel_android_desc_1 = 2131820604;
	public static int cancel_android_desc_2 = 2131820605;
	public static int cancel_android_desc_3 = 2131820606;
	public static int cancel_android_desc_4 = 2131820607;
	public static int cancel_android_desc_5 = 2131820608;
	public static int cancel_android_desc_6 = 2131820609;
	public static int cancel_android_important = 2131820610;
	public static int cancel_desktop_desc = 2131820611;
	public static int cancel_desktop_desc_1 = 2131820612;
	public static int cancel_desktop_desc_2 = 2131820613;
	public static int cancel_desktop_desc_3 = 2131820614;
	public static int cancel_desktop_title = 2131820615;
	public static int cancel_subscription = 2131820616;
	public static int change_daily_goal = 2131820617;
	public static int change_password = 2131820618;
	public static int check_it_out = 2131820619;
	public static int choose_liquid_amount = 2131820620;
	public static int choose_the_period = 2131820621;
	public static int choose_your_current_weight = 2131820622;
	/**
	 * cm, kg and lb each sit one below their _value partners, but ft and ft_value are split by
	 * ft_in and ft_in_value, so ft is 2131820790 and ft_value is 2131820793, three above it.
	 */
	public static int cm = 2131820625;
	public static int cm_value = 2131820626;
	/**
	 * This entry, like facebook_app_id, firebase_database_url, gcm_defaultSenderId, google_api_key
	 * and project_id, is an ordinary field in the same name-ordered run as the rest; only the
	 * integer id is stored here, and coming_soon after it jumps to 2131820651.
	 */
	public static int com_google_firebase_crashlytics_mapping_file_id = 2131820627;
	public static int coming_soon = 2131820651;
	public static int confirm_new_password = 2131820670;
	public static int congratulations = 2131820671;
	public static int continue_label = 2131820672;
	/**
	 * Two forms of the same amount entry for different units, count_fl_oz and count_ml; the bare
	 * unit names ml and oz are separate fields further down, so picking a unit means choosing
	 * between field names at the call site.
	 */
	public static int count_fl_oz = 2131820674;
	public static int count_ml = 2131820675;
	public static int create_account = 2131820676;
	public static int create_account_description = 2131820677;
	public static int current_password = 2131820678;
	public static int current_weight = 2131820679;
	public static int custom = 2131820680;
	public static int custom_period = 2131820681;
	public static int daily_goal = 2131820682;
	public static int day = 2131820683;
	public static int day_number = 2131820684;
	public static int default_text = 2131820687;
	public static int delete = 2131820688;
	public static int delete_account = 2131820689;
	public static int delete_account_dialog_description = 2131820690;
	public static int delete_account_dialog_title = 2131820691;
	/**
	 * The series runs from the unnumbered desktop_desc straight to desktop_desc_2, with values
	 * 2131820692 and 2131820693, and ends at desktop_desc_6.
	 */
	public static int desktop_desc = 2131820692;
	public static int desktop_desc_2 = 2131820693;
	public static int desktop_desc_3 = 2131820694;
	public static int desktop_desc_4 = 2131820695;
	public static int desktop_desc_5 = 2131820696;
	public static int desktop_desc_6 = 2131820697;
	public static int did_you_find_the_answer_you_were_looking_for = 2131820698;
	public static int didn_t_find_what_you_were_looking_for_no_worries = 2131820699;
	public static int disclaimer = 2131820700;
	public static int discover_your_heart_age = 2131820701;
	public static int dont_have_an_account = 2131820702;
	public static int dont_have_an_account_signup = 2131820703;
	public static int easy = 2131820705;
	public static int email = 2131820706;
	public static int end_date = 2131820707;
	public static int end_workout_desc = 2131820708;
	public static int end_workout_title = 2131820709;
	public static int enter_your_email = 2131820710;
	public static int enter_your_email_to_reset_your_password = 2131820711;
	public static int enter_your_password = 2131820712;
	public static int entire_body = 2131820713;
	/**
	 * The error_ keys form one block from 2131820714 to 2131820717, with error_email_not_found and
	 * error_email_password placed after error_email because they extend it.
	 */
	public static int error_email = 2131820714;
	public static int error_email_not_found = 2131820715;
	public static int error_email_password = 2131820716;
	public static int error_password = 2131820717;
	public static int excellent = 2131820718;
	public static int exercise_duration = 2131820719;
	public static int exercises = 2131820720;
	public static int extra = 2131820773;
	public static int facebook_app_id = 2131820774;
	public static int facebook_client_token = 2131820775;
	public static int feedback_desc = 2131820779;
	public static int feedback_error = 2131820780;
	public static int feedback_success = 2131820781;
	public static int female = 2131820782;
	public static int finish = 2131820783;
	public static int firebase_database_url = 2131820784;
	public static int flabby = 2131820785;
	public static int forget_password_info = 2131820786;
	public static int forgot_password = 2131820787;
	public static int free_trial_subscription = 2131820788;
	public static int from = 2131820789;
	public static int ft = 2131820790;
	public static int ft_in = 2131820791;
	public static int ft_in_value = 2131820792;
	public static int ft_value = 2131820793;
	/**
	 * Mixed case does not break the order: gcm_defaultSenderId compares as gc before ge, so it
	 * falls between ft_value and gender at 2131820794.
	 */
	public static int gcm_defaultSenderId = 2131820794;
	public static int gender = 2131820795;
	public static int get_a_refund = 2131820796;
	public static int get_premium = 2131820797;
	public static int give_us_your_feedback = 2131820798;
	public static int go_back = 2131820799;
	public static int good = 2131820800;
	public static int good_to_know = 2131820801;
	public static int google_api_key = 2131820802;
	public static int google_app_id = 2131820803;
	public static int google_crash_reporting_api_key = 2131820804;
	public static int google_storage_bucket = 2131820805;
	public static int got_it = 2131820806;
	public static int greet_job = 2131820807;
	public static int hard = 2131820808;
	public static int heart_age = 2131820809;
	public static int heart_age_important_note = 2131820810;
	/**
	 * Numbered names sort as text, not as numbers, so heart_age_info_10 lands between _1 and _2
	 * and takes 2131820812. As a result, for n from 2 to 9 the value of info_n is info_1 plus n,
	 * not plus n minus 1: info_2 is 2131820813 and info_9 is 2131820820.
	 */
	public static int heart_age_info_1 = 2131820811;
	public static int heart_age_info_10 = 2131820812;
	public static int heart_age_info_2 = 2131820813;
	public static int heart_age_info_3 = 2131820814;
	public static int heart_age_info_4 = 2131820815;
	public static int heart_age_info_5 = 2131820816;
	public static int heart_age_info_6 = 2131820817;
	public static int heart_age_info_7 = 2131820818;
	public static int heart_age_info_8 = 2131820819;
	public static int heart_age_info_9 = 2131820820;
	public static int heart_age_measure_more_days = 2131820821;
	/**
	 * older, same and younger each have a _desc partner one above the plain key, e.g.
	 * heart_age_older 2131820822 and heart_age_older_desc 2131820823.
	 */
	public static int heart_age_older = 2131820822;
	public static int heart_age_older_desc = 2131820823;
	public static int heart_age_same = 2131820824;
	public static int heart_age_same_desc = 2131820825;
	public static int heart_age_younger = 2131820826;
	public static int heart_age_younger_desc = 2131820827;
	public static int heart_rate = 2131820828;
	public static int heart_rate_evaluation = 2131820829;
	/**
	 * All three level descriptions precede all three level titles, so desc_n and title_n of the
	 * heart rate group sit three apart: desc_1 2131820830, title_1 2131820833. The hrv and stress
	 * groups keep the same three-apart gap between desc_n and title_n.
	 */
	public static int heart_rate_level_desc_1 = 2131820830;
	public static int heart_rate_level_desc_2 = 2131820831;
	public static int heart_rate_level_desc_3 = 2131820832;
	public static int heart_rate_level_title_1 = 2131820833;
	public static int heart_rate_level_title_2 = 2131820834;
	public static int heart_rate_level_title_3 = 2131820835;
	public static int heart_rate_variability = 2131820836;
	public static int height = 2131820837;
	public static int here = 2131820838;
	public static int high = 2131820839;
	public static int hips = 2131820840;
	public static int how_can_i_cancel_my_subscription = 2131820841;
	public static int how_can_i_cancel_my_subscription_n_android = 2131820842;
	public static int how_can_i_get_a_refund = 2131820843;
	public static int how_can_i_get_a_refund_android = 2131820844;
	public static int how_was_the_workout = 2131820845;
	public static int hrv = 2131820846;
	public static int hrv_data = 2131820847;
	/**
	 * The hrv and stress description series start at _0 while their title series start at _1, so
	 * there are four descriptions for three titles and _0 has no matching title.
	 */
	public static int hrv_level_desc_0 = 2131820848;
	public static int hrv_level_desc_1 = 2131820849;
	public static int hrv_level_desc_2 = 2131820850;
	public static int hrv_level_desc_3 = 2131820851;
	public static int hrv_level_title_1 = 2131820852;
	public static int hrv_level_title_2 = 2131820853;
	public static int hrv_level_title_3 = 2131820854;
	public static int hydration = 2131820855;
	public static int hydration_description1 = 2131820856;
	public static int hydration_description2 = 2131820857;
	public static int hydration_drop = 2131820858;
	public static int hydration_history = 2131820859;
	public static int important = 2131820860;
	public static int insights = 2131820863;
	public static int insights_for_you = 2131820864;
	public static int intermediate = 2131820865;
	public static int intro_subscription = 2131820866;
	public static int journey = 2131820867;
	public static int kg = 2131820868;
	public static int kg_value = 2131820869;
	public static int knees = 2131820870;
	public static int last_measurements = 2131820871;
	public static int lb = 2131820872;
	public static int lb_value = 2131820873;
	public static int learn_more = 2131820874;
	public static int legs = 2131820875;
	public static int liquid_added_successfully = 2131820876;
	public static int list_of_sources = 2131820877;
	/**
	 * Because the underscore character sorts below lowercase letters, every log_ key comes before
	 * login: log_out_dialog_title is 2131820883 and login 2131820884.
	 */
	public static int log_hydration = 2131820878;
	public static int log_in_to_change_pass = 2131820879;
	public static int log_in_to_delete_your_account = 2131820880;
	public static int log_in_to_logout_your_account = 2131820881;
	public static int log_out = 2131820882;
	public static int log_out_dialog_title = 2131820883;
	public static int login = 2131820884;
	public static int low = 2131820885;
	public static int male = 2131820943;
	public static int man = 2131820944;
	public static int manage_subscription = 2131820945;
	public static int measure = 2131820946;
	public static int measure_again = 2131820947;
	public static int measure_heart_rate = 2131820948;
	public static int measure_tutor_text = 2131820949;
	public static int measuring = 2131820950;
	/**
	 * The six hints have single-digit suffixes, so text order matches numeric order here and
	 * measuring_hint_n equals 2131820950 plus n; for example measuring_hint_4 is 2131820954.
	 */
	public static int measuring_hint_1 = 2131820951;
	public static int measuring_hint_2 = 2131820952;
	public static int measuring_hint_3 = 2131820953;
	public static int measuring_hint_4 = 2131820954;
	public static int measuring_hint_5 = 2131820955;
	public static int measuring_hint_6 = 2131820956;
	public static int measuring_history = 2131820957;
	public static int measuring_history_date = 2131820958;
	public static int medium = 2131820959;
	public static int ml = 2131820961;
	public static int month = 2131820962;
	public static int most_likely = 2131820963;
	public static int my_profile = 2131820964;
	public static int new_password = 2131820966;
	public static int new_password_sent = 2131820967;
	public static int new_passwords_should_be_the_same = 2131820968;
	public static int next = 2131820969;
	public static int next_up = 2131820970;
	public static int no = 2131820971;
	public static int no_data_for_current_period = 2131820972;
	public static int no_go_back = 2131820973;
	public static int no_internet = 2131820974;
	public static int no_internet_desc = 2131820975;
	public static int non_binary = 2131820976;
	public static int normal = 2131820977;
	public static int normal_range = 2131820978;
	public static int not_likely = 2131820979;
	/**
	 * This series and refund_desc1 to refund_desc4 put the digit straight after desc with no
	 * underscore, so a name built as prefix_n would not match them.
	 */
	public static int ob_create_program_desc1 = 2131820981;
	public static int ob_create_program_desc2 = 2131820982;
	public static int ob_create_program_desc3 = 2131820983;
	public static int ob_create_program_desc4 = 2131820984;
	public static int ok = 2131820985;
	public static int oz = 2131820986;
	public static int password = 2131820987;
	public static int password_six_symbols = 2131820988;
	public static int paywall_reviews_bottom_info = 2131820989;
	public static int perfect = 2131820990;
	/**
	 * Period units mostly come in singular and plural pairs one apart, period_day 2131820991 and
	 * period_days 2131820992, and likewise month and week; period_quarter and period_year have no
	 * plural field.
	 */
	public static int period_day = 2131820991;
	public static int period_days = 2131820992;
	public static int period_month = 2131820993;
	public static int period_months = 2131820994;
	public static int period_quarter = 2131820995;
	public static int period_week = 2131820996;
	public static int period_weeks = 2131820997;
	public static int period_year = 2131820998;
	public static int pick_all_the_areas_you_want_to_target = 2131820999;
	public static int please_check_your_email_and_spam = 2131821000;
	public static int plus_create_account = 2131821001;
	public static int popular = 2131821002;
	public static int preferences = 2131821003;
	public static int premium = 2131821004;
	public static int prev = 2131821005;
	public static int preview = 2131821006;
	public static int privacy = 2131821007;
	public static int privacy_onboarding = 2131821008;
	public static int privacy_policy = 2131821009;
	public static int project_id = 2131821010;
	public static int rate_dialog_title = 2131821013;
	public static int read_daily_content = 2131821014;
	public static int refund_desc = 2131821015;
	public static int refund_desc1 = 2131821016;
	public static int refund_desc2 = 2131821017;
	public static int refund_desc3 = 2131821018;
	public static int refund_desc4 = 2131821019;
	public static int regular = 2131821020;
	public static int reset_it_here = 2131821021;
	public static int reset_password = 2131821022;
	public static int resources = 2131821023;
	/**
	 * Each review's desc and title sit next to each other, review1_desc 2131821024 and
	 * review1_title 2131821025, because the number comes before the suffix in the name; the level
	 * keys above put the number last and so are grouped by kind instead.
	 */
	public static int review1_desc = 2131821024;
	public static int review1_title = 2131821025;
	public static int review2_desc = 2131821026;
	public static int review2_title = 2131821027;
	public static int review3_desc = 2131821028;
	public static int review3_title = 2131821029;
	public static int save = 2131821030;
	public static int save_measurement = 2131821031;
	public static int select_date_range = 2131821033;
	public static int signup = 2131821035;
	public static int simple_subscription = 2131821036;
	public static int skip_for_now = 2131821037;
	public static int source = 2131821038;
	public static int start_date = 2131821039;
	public static int start_work_out = 2131821040;
	public static int start_workout = 2131821041;
	public static int stress = 2131821046;
	public static int stress_data = 2131821047;
	public static int stress_level = 2131821048;
	/**
	 * stress_level_2rows sorts before stress_level_desc_0 since the character 2 is below d, which
	 * places it between the plain stress_level and the description series.
	 */
	public static int stress_level_2rows = 2131821049;
	public static int stress_level_desc_0 = 2131821050;
	public static int stress_level_desc_1 = 2131821051;
	public static int stress_level_desc_2 = 2131821052;
	public static int stress_level_desc_3 = 2131821053;
	public static int stress_level_title_1 = 2131821054;
	public static int stress_level_title_2 = 2131821055;
	public static int stress_level_title_3 = 2131821056;
	public static int submit = 2131821057;
	public static int support = 2131821058;
	public static int survey_answers_no = 2131821059;
	public static int survey_answers_yes = 2131821060;
	public static int tap_to_measure_heart_rate = 2131821063;
	public static int terms = 2131821065;
	public static int terms_of_use = 2131821066;
	public static int thank_you = 2131821067;
	public static int thank_you_feedback = 2131821068;
	public static int the_best_we_can_get = 2131821069;
	public static int this_feature_available_only_with_premium_access = 2131821070;
	public static int three_months = 2131821071;
	public static int to = 2131821072;
	public static int to_log_in = 2131821073;
	/**
	 * Three metric-specific variants of one prompt, ending in hrv, rate and stress, at 2131821074
	 * to 2131821076; their order is alphabetical by ending.
	 */
	public static int to_see_your_indicator_please_measure_your_heart_hrv = 2131821074;
	public static int to_see_your_indicator_please_measure_your_heart_rate = 2131821075;
	public static int to_see_your_indicator_please_measure_your_heart_stress = 2131821076;
	public static int today = 2131821077;
	public static int track_your_weight = 2131821080;
	public static int try_another_date_range = 2131821081;
	public static int understanding_your_weight = 2131821082;
	public static int unlock_all_exclusive_features_now = 2131821083;
	public static int update = 2131821084;
	public static int view_all = 2131821085;
	public static int week = 2131821086;
	public static int weight = 2131821087;
	public static int weight_description1 = 2131821088;
	public static int weight_description2 = 2131821089;
	public static int weight_history = 2131821090;
	public static int welcome_back = 2131821091;
	public static int welcome_desc = 2131821092;
	public static int welcome_title = 2131821093;
	public static int welcome_to = 2131821094;
	public static int what_is_hrv = 2131821095;
	public static int what_is_your_heart_age = 2131821096;
	public static int where_do_you_want_to_focus = 2131821097;
	public static int woman = 2131821098;
	/**
	 * workout_loading sorts before workouts since the underscore is below s, giving 2131821099 and
	 * 2131821100.
	 */
	public static int workout_loading = 2131821099;
	public static int workouts = 2131821100;
	public static int yes = 2131821101;
	public static int yes_im_sure = 2131821102;
	public static int you_result = 2131821103;
	public static int you_ve_reached_a_new_milestone_and_earned_this_badge_keep_it_up = 2131821104;
	public static int your_actions_for = 2131821105;
	public static int your_age = 2131821106;
	public static int your_heart_age = 2131821107;
	public static int your_indications = 2131821108;
	public static int your_indicator = 2131821109;
	public static int your_result_is_ready = 2131821110;

	/**
	 * A public no-argument constructor with an empty body; the class being abstract, it runs only
	 * as the super() call of a subclass.
	 */
	public StringIds() {
	}
}
