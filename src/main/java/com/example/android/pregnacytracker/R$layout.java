/*
 * Maps layout names to the int IDs, type byte 0x0d, that Android uses to find each layout at run
 * time. An ID here is given to Activity.setContentView or LayoutInflater.inflate, which builds the
 * view tree from it. The int is only a key, so a wrong but valid ID compiles and inflates the
 * wrong layout instead of failing at build time.
 */
package com.example.android.pregnacytracker;

/**
 * Every member is a compile-time int constant, so readers hold inlined copies of these values and
 * must be rebuilt along with any change to them.
 */
public final class R$layout {
    public static final int activity_kegel_exercises = 0x7f0d001c;
    /**
     * Worked example: 0x7f0d001d splits into package 0x7f, type 0x0d and entry 0x001d, which is
     * entry 29 of the layout table.
     */
    public static final int activity_main = 0x7f0d001d;
    public static final int activity_music_playing = 0x7f0d001e;
    public static final int activity_on_boarding = 0x7f0d001f;
    public static final int activity_test = 0x7f0d0020;
    public static final int calendar = 0x7f0d0035;
    public static final int calendar_item = 0x7f0d0036;
    public static final int custom_calendar = 0x7f0d0038;
    /**
     * The nine custom_dialog_choose_* constants are consecutive, 0x7f0d003a to 0x7f0d0042 (0x42 -
     * 0x3a = 8), and date1 sits directly after date because the digit extends the same name.
     */
    public static final int custom_dialog_choose_age = 0x7f0d003a;
    public static final int custom_dialog_choose_date = 0x7f0d003b;
    public static final int custom_dialog_choose_date1 = 0x7f0d003c;
    public static final int custom_dialog_choose_gender = 0x7f0d003d;
    public static final int custom_dialog_choose_image = 0x7f0d003e;
    public static final int custom_dialog_choose_language = 0x7f0d003f;
    public static final int custom_dialog_choose_number = 0x7f0d0040;
    public static final int custom_dialog_choose_repeat = 0x7f0d0041;
    public static final int custom_dialog_choose_weight_baby = 0x7f0d0042;
    public static final int custom_dialog_delete = 0x7f0d0043;
    public static final int custom_dialog_restart = 0x7f0d0044;
    public static final int dialog_confrim = 0x7f0d0054;
    public static final int fragment_add_note = 0x7f0d0056;
    /**
     * The seven fragment_boarding_* IDs run without gaps from 0x7f0d0057 to 0x7f0d005d, and their
     * numeric order is simply name order, from calculate_due_date to privacy.
     */
    public static final int fragment_boarding_calculate_due_date = 0x7f0d0057;
    public static final int fragment_boarding_do_not_worry = 0x7f0d0058;
    public static final int fragment_boarding_enter_info = 0x7f0d0059;
    public static final int fragment_boarding_enter_menstrual_cycle = 0x7f0d005a;
    public static final int fragment_boarding_first = 0x7f0d005b;
    public static final int fragment_boarding_last = 0x7f0d005c;
    public static final int fragment_boarding_privacy = 0x7f0d005d;
    public static final int fragment_calendar = 0x7f0d005e;
    public static final int fragment_diary = 0x7f0d005f;
    public static final int fragment_diary_detail = 0x7f0d0060;
    public static final int fragment_history_tools = 0x7f0d0061;
    public static final int fragment_home = 0x7f0d0062;
    public static final int fragment_in_app = 0x7f0d0063;
    public static final int fragment_kegel_exercises_level = 0x7f0d0064;
    public static final int fragment_kegel_exercises_level_detail = 0x7f0d0065;
    public static final int fragment_kegel_exercises_start = 0x7f0d0066;
    public static final int fragment_list_posts = 0x7f0d0067;
    public static final int fragment_music_playlist = 0x7f0d0068;
    public static final int fragment_playlist_playing = 0x7f0d0069;
    public static final int fragment_post_detail = 0x7f0d006a;
    public static final int fragment_posts_src_details = 0x7f0d006b;
    public static final int fragment_privacy_policy = 0x7f0d006c;
    public static final int fragment_remind = 0x7f0d006d;
    public static final int fragment_search_posts_src = 0x7f0d006e;
    public static final int fragment_settings = 0x7f0d006f;
    public static final int fragment_tab_posts = 0x7f0d0070;
    public static final int fragment_terms_of_use = 0x7f0d0071;
    public static final int fragment_thing_to_do = 0x7f0d0072;
    /**
     * fragment_tools at 0x7f0d0073 is followed directly by the four fragment_tools_* IDs,
     * 0x7f0d0074 to 0x7f0d0077, because the longer names sort after it.
     */
    public static final int fragment_tools = 0x7f0d0073;
    public static final int fragment_tools_abdominal = 0x7f0d0074;
    public static final int fragment_tools_blood_pressure = 0x7f0d0075;
    public static final int fragment_tools_machine = 0x7f0d0076;
    public static final int fragment_tools_waist = 0x7f0d0077;
    public static final int fragment_update_baby = 0x7f0d0078;
    public static final int fragment_update_mom_information = 0x7f0d0079;
    public static final int fragment_update_mom_sub = 0x7f0d007a;
    public static final int fragment_viewstub = 0x7f0d007b;
    public static final int fragment_weight_tools = 0x7f0d007c;
    /**
     * The item_* constants span 0x7f0d0091 to 0x7f0d00ad, 29 values, but only 27 names appear,
     * since 0x7f0d0094 and 0x7f0d009d match no constant here, so their positions cannot be derived
     * by counting.
     */
    public static final int item_add_item = 0x7f0d0091;
    public static final int item_advice_content = 0x7f0d0092;
    public static final int item_age = 0x7f0d0093;
    public static final int item_calendar = 0x7f0d0095;
    public static final int item_category_post_src = 0x7f0d0096;
    public static final int item_checklist = 0x7f0d0097;
    public static final int item_cramps_history = 0x7f0d0098;
    public static final int item_diary_history = 0x7f0d0099;
    public static final int item_header_checklist = 0x7f0d009a;
    public static final int item_image_diary = 0x7f0d009b;
    public static final int item_language = 0x7f0d009c;
    public static final int item_nav = 0x7f0d009e;
    public static final int item_note_of_day = 0x7f0d009f;
    public static final int item_pinned_post = 0x7f0d00a0;
    public static final int item_posts_src = 0x7f0d00a1;
    public static final int item_rv_level = 0x7f0d00a2;
    public static final int item_rv_level_detail = 0x7f0d00a3;
    public static final int item_song = 0x7f0d00a4;
    public static final int item_string_spinner = 0x7f0d00a5;
    public static final int item_sub_cramps_history = 0x7f0d00a6;
    public static final int item_suggest_home_screen = 0x7f0d00a7;
    public static final int item_tab_age = 0x7f0d00a8;
    public static final int item_tab_age_detail = 0x7f0d00a9;
    public static final int item_tab_week = 0x7f0d00aa;
    public static final int item_tablayout_common = 0x7f0d00ab;
    public static final int item_tools_history = 0x7f0d00ac;
    public static final int item_waist_ruler = 0x7f0d00ad;
    public static final int layout_music_controller = 0x7f0d00ae;
    public static final int layout_number_picker_material = 0x7f0d00af;
    /**
     * The popup_* IDs jump to 0x7f0d013b from 0x7f0d00af just before, another case where
     * neighbouring names are not neighbouring numbers.
     */
    public static final int popup_pressure_type_chart_selector = 0x7f0d013b;
    public static final int popup_update_selector = 0x7f0d013c;
    public static final int popup_warning = 0x7f0d013d;
    public static final int test_layout = 0x7f0d0142;
    public static final int view_info_baby = 0x7f0d0143;
    public static final int view_notify = 0x7f0d0144;
    public static final int view_tools_controller = 0x7f0d0145;

    /**
     * The private constructor blocks instantiation, so the class is only a holder for the
     * constants above.
     */
    private R$layout() {}
}
