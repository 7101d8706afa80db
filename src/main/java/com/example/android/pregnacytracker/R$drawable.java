/*
 * Maps drawable names to the int resource IDs that Android uses to look each image up at run time.
 * Every value has the same layout: high byte 0x7f for the app's own package, next byte 0x08 for
 * the drawable type, and a 16-bit entry index in the low half. Java code passes one of these ints
 * to Resources, ContextCompat.getDrawable or a view's setImageResource or setBackgroundResource,
 * and the framework resolves it to the matching Drawable for the current configuration.
 */
package com.example.android.pregnacytracker;

/**
 * All members are public static final int compile-time constants, so javac copies their values
 * into every class that reads them; a class compiled against one set of values keeps those numbers
 * until it is rebuilt, so any change to an ID here needs every dependent class recompiled with it.
 */
public final class R$drawable {
    /**
     * Worked example of the ID layout: 0x7f0800ae splits into package 0x7f, type 0x08 and entry
     * 0x00ae, which is entry 174 of the drawable table; it is the lowest value in this class.
     */
    public static final int about_baby1 = 0x7f0800ae;
    public static final int baby = 0x7f080136;
    /**
     * In this listing the values rise with the alphabetical order of the names: baby (0x7f080136)
     * comes right before background_dialog_delete (0x7f080137) because after "ba" the letter 'b'
     * sorts before 'c'.
     */
    public static final int background_dialog_delete = 0x7f080137;
    public static final int background_floating_action_button = 0x7f080138;
    public static final int background_text_floating_action_button = 0x7f080139;
    public static final int bg_age_detail = 0x7f08013b;
    public static final int bg_appointment = 0x7f08013c;
    public static final int bg_calendar = 0x7f08013f;
    public static final int bg_calendar_due_date = 0x7f080140;
    public static final int bg_circle_pink_ffe5eb = 0x7f080141;
    public static final int bg_dialog_add_calendar = 0x7f080143;
    public static final int bg_dropdown = 0x7f080144;
    public static final int bg_edit_text = 0x7f080145;
    public static final int bg_fetus = 0x7f080146;
    public static final int bg_fruit = 0x7f080147;
    public static final int bg_full_line_pink = 0x7f080148;
    public static final int bg_header_checklist_screen = 0x7f080149;
    public static final int bg_header_music_screen = 0x7f08014a;
    public static final int bg_home = 0x7f08014b;
    public static final int bg_in_app_fragment = 0x7f08014c;
    public static final int bg_information = 0x7f08014d;
    public static final int bg_item_calendar_selected = 0x7f08014e;
    public static final int bg_item_home = 0x7f08014f;
    public static final int bg_item_home1 = 0x7f080150;
    public static final int bg_item_in_app = 0x7f080151;
    public static final int bg_item_in_app_label = 0x7f080152;
    public static final int bg_item_in_app_stroke_selected = 0x7f080153;
    public static final int bg_item_tab_layout = 0x7f080154;
    public static final int bg_item_tab_layout_selected = 0x7f080155;
    public static final int bg_kegel_exercises = 0x7f080156;
    /**
     * bg_no_data (0x7f080158) does not directly follow bg_kegel_exercises (0x7f080156), since the
     * entry index skips 0x157, so adding 1 to one ID is not a way to reach the next name.
     */
    public static final int bg_no_data = 0x7f080158;
    public static final int bg_no_data_tools = 0x7f080159;
    /**
     * bg_on_boarding1 to bg_on_boarding6 are six consecutive values, 0x7f08015a to 0x7f08015f;
     * picking one by page number through an explicit array of these constants keeps working if the
     * indices shift, while offsetting from bg_on_boarding1 depends on this run staying unbroken.
     */
    public static final int bg_on_boarding1 = 0x7f08015a;
    public static final int bg_on_boarding2 = 0x7f08015b;
    public static final int bg_on_boarding3 = 0x7f08015c;
    public static final int bg_on_boarding4 = 0x7f08015d;
    public static final int bg_on_boarding5 = 0x7f08015e;
    public static final int bg_on_boarding6 = 0x7f08015f;
    public static final int bg_outline_pink = 0x7f080160;
    public static final int bg_outline_pink_radius10 = 0x7f080161;
    public static final int bg_radius12 = 0x7f080162;
    public static final int bg_radius20 = 0x7f080163;
    public static final int bg_settings = 0x7f080164;
    public static final int bg_settings_color = 0x7f080165;
    public static final int bg_tab_age_detail = 0x7f080166;
    public static final int bg_title_posts_src = 0x7f080168;
    public static final int bg_top_in_app_fragment = 0x7f080169;
    public static final int bg_white_top_rounded_25 = 0x7f08016a;
    public static final int calendar_selector = 0x7f080173;
    public static final int checkbox_selector = 0x7f080174;
    public static final int circle_btn = 0x7f080175;
    public static final int count_down_circle_background = 0x7f08018a;
    public static final int count_down_circular_progress = 0x7f08018b;
    public static final int custom_dot = 0x7f08018c;
    /**
     * The custom_shadow_radius family is six separate IDs, 0x7f08018d to 0x7f080192; the suffix is
     * part of the resource name rather than a parameter, so only the variants listed here can be
     * asked for.
     */
    public static final int custom_shadow_radius = 0x7f08018d;
    public static final int custom_shadow_radius10 = 0x7f08018e;
    public static final int custom_shadow_radius10_fff5f7 = 0x7f08018f;
    public static final int custom_shadow_radius12 = 0x7f080190;
    public static final int custom_shadow_radius12_fff5f7 = 0x7f080191;
    public static final int custom_shadow_radius20 = 0x7f080192;
    public static final int custom_shadow_white_black = 0x7f080193;
    public static final int custom_thumb = 0x7f080194;
    public static final int custom_thumb_pink = 0x7f080195;
    public static final int custom_track = 0x7f080196;
    public static final int custom_track_pink = 0x7f080197;
    /**
     * exercises_info_1 to exercises_info_3 are three consecutive IDs, 0x7f08019d to 0x7f08019f.
     */
    public static final int exercises_info_1 = 0x7f08019d;
    public static final int exercises_info_2 = 0x7f08019e;
    public static final int exercises_info_3 = 0x7f08019f;
    /**
     * fetus_01 to fetus_40 form a run of 40 consecutive IDs: fetus_40 is 0x7f0801c7, and 0x1c7 -
     * 0x1a0 = 0x27 = 39, so here fetus_N equals fetus_01 + (N - 1); for example fetus_20 = 0x1a0 +
     * 19 = 0x1b3. An index used this way must stay in 1..40, since fetus_40 + 1 is already
     * fruit_01_02.
     */
    public static final int fetus_01 = 0x7f0801a0;
    public static final int fetus_02 = 0x7f0801a1;
    public static final int fetus_03 = 0x7f0801a2;
    public static final int fetus_04 = 0x7f0801a3;
    public static final int fetus_05 = 0x7f0801a4;
    public static final int fetus_06 = 0x7f0801a5;
    public static final int fetus_07 = 0x7f0801a6;
    public static final int fetus_08 = 0x7f0801a7;
    public static final int fetus_09 = 0x7f0801a8;
    public static final int fetus_10 = 0x7f0801a9;
    public static final int fetus_11 = 0x7f0801aa;
    public static final int fetus_12 = 0x7f0801ab;
    public static final int fetus_13 = 0x7f0801ac;
    public static final int fetus_14 = 0x7f0801ad;
    public static final int fetus_15 = 0x7f0801ae;
    public static final int fetus_16 = 0x7f0801af;
    public static final int fetus_17 = 0x7f0801b0;
    public static final int fetus_18 = 0x7f0801b1;
    public static final int fetus_19 = 0x7f0801b2;
    public static final int fetus_20 = 0x7f0801b3;
    public static final int fetus_21 = 0x7f0801b4;
    public static final int fetus_22 = 0x7f0801b5;
    public static final int fetus_23 = 0x7f0801b6;
    public static final int fetus_24 = 0x7f0801b7;
    public static final int fetus_25 = 0x7f0801b8;
    public static final int fetus_26 = 0x7f0801b9;
    public static final int fetus_27 = 0x7f0801ba;
    public static final int fetus_28 = 0x7f0801bb;
    public static final int fetus_29 = 0x7f0801bc;
    public static final int fetus_30 = 0x7f0801bd;
    public static final int fetus_31 = 0x7f0801be;
    public static final int fetus_32 = 0x7f0801bf;
    public static final int fetus_33 = 0x7f0801c0;
    public static final int fetus_34 = 0x7f0801c1;
    public static final int fetus_35 = 0x7f0801c2;
    public static final int fetus_36 = 0x7f0801c3;
    public static final int fetus_37 = 0x7f0801c4;
    public static final int fetus_38 = 0x7f0801c5;
    public static final int fetus_39 = 0x7f0801c6;
    public static final int fetus_40 = 0x7f0801c7;
    /**
     * The fruit run holds 37 constants at 0x7f0801c8 to 0x7f0801ec, because 0x1ec - 0x1c8 = 36.
     * For a suffix N from 3 to 37 the ID is fruit_01_02 + (N - 2), e.g. fruit_37 = 0x1c8 + 35 =
     * 0x1eb. The first and last names carry two numbers each and fall outside that formula, and
     * the count of 37 differs from the 40 fetus constants, so one shared index cannot address both
     * runs.
     */
    public static final int fruit_01_02 = 0x7f0801c8;
    public static final int fruit_03 = 0x7f0801c9;
    public static final int fruit_04 = 0x7f0801ca;
    public static final int fruit_05 = 0x7f0801cb;
    public static final int fruit_06 = 0x7f0801cc;
    public static final int fruit_07 = 0x7f0801cd;
    public static final int fruit_08 = 0x7f0801ce;
    public static final int fruit_09 = 0x7f0801cf;
    public static final int fruit_10 = 0x7f0801d0;
    public static final int fruit_11 = 0x7f0801d1;
    public static final int fruit_12 = 0x7f0801d2;
    public static final int fruit_13 = 0x7f0801d3;
    public static final int fruit_14 = 0x7f0801d4;
    public static final int fruit_15 = 0x7f0801d5;
    public static final int fruit_16 = 0x7f0801d6;
    public static final int fruit_17 = 0x7f0801d7;
    public static final int fruit_18 = 0x7f0801d8;
    public static final int fruit_19 = 0x7f0801d9;
    public static final int fruit_20 = 0x7f0801da;
    public static final int fruit_21 = 0x7f0801db;
    public static final int fruit_22 = 0x7f0801dc;
    public static final int fruit_23 = 0x7f0801dd;
    public static final int fruit_24 = 0x7f0801de;
    public static final int fruit_25 = 0x7f0801df;
    public static final int fruit_26 = 0x7f0801e0;
    public static final int fruit_27 = 0x7f0801e1;
    public static final int fruit_28 = 0x7f0801e2;
    public static final int fruit_29 = 0x7f0801e3;
    public static final int fruit_30 = 0x7f0801e4;
    public static final int fruit_31 = 0x7f0801e5;
    public static final int fruit_32 = 0x7f0801e6;
    public static final int fruit_33 = 0x7f0801e7;
    public static final int fruit_34 = 0x7f0801e8;
    public static final int fruit_35 = 0x7f0801e9;
    public static final int fruit_36 = 0x7f0801ea;
    public static final int fruit_37 = 0x7f0801eb;
    /**
     * fruit_38_41 is the last fruit constant; the next value in this class is home_selector at
     * 0x7f080211, so fruit_38_41 + 1 matches no constant here.
     */
    public static final int fruit_38_41 = 0x7f0801ec;
    public static final int home_selector = 0x7f080211;
    public static final int ic_add = 0x7f080212;
    public static final int ic_add_common = 0x7f080213;
    public static final int ic_add_white = 0x7f080214;
    public static final int ic_age = 0x7f080215;
    public static final int ic_alert = 0x7f080216;
    public static final int ic_appointment = 0x7f080217;
    public static final int ic_appointment_pink = 0x7f080218;
    public static final int ic_arrow_circle_left = 0x7f08021a;
    public static final int ic_arrow_down_black = 0x7f08021b;
    public static final int ic_arrow_right = 0x7f08021c;
    public static final int ic_arrow_up = 0x7f08021d;
    public static final int ic_baby = 0x7f080220;
    public static final int ic_baby_congratulation = 0x7f080221;
    public static final int ic_baby_feet = 0x7f080222;
    public static final int ic_baby_pink = 0x7f080223;
    public static final int ic_back = 0x7f080224;
    public static final int ic_back_white = 0x7f080225;
    public static final int ic_bell_ringing = 0x7f080226;
    public static final int ic_blood_pressure = 0x7f080227;
    public static final int ic_button_tap_machine = 0x7f080228;
    public static final int ic_calendar = 0x7f080229;
    public static final int ic_calendar_grey = 0x7f08022a;
    public static final int ic_calendar_selected = 0x7f08022b;
    public static final int ic_camera_pink = 0x7f080232;
    public static final int ic_checkbox_off = 0x7f080233;
    public static final int ic_checkbox_on = 0x7f080234;
    public static final int ic_checked = 0x7f080235;
    public static final int ic_close = 0x7f080239;
    public static final int ic_close_dialog = 0x7f08023a;
    public static final int ic_delete = 0x7f08023b;
    public static final int ic_diary = 0x7f08023e;
    public static final int ic_diary_pink = 0x7f08023f;
    public static final int ic_drink_water = 0x7f080240;
    public static final int ic_edit_pink = 0x7f080241;
    public static final int ic_edit_white = 0x7f080242;
    public static final int ic_exercise = 0x7f080243;
    public static final int ic_fetus = 0x7f080244;
    public static final int ic_gallery_pink = 0x7f080245;
    public static final int ic_gender = 0x7f080246;
    public static final int ic_great_job = 0x7f080247;
    public static final int ic_hand_click = 0x7f080268;
    public static final int ic_heart = 0x7f080269;
    public static final int ic_history = 0x7f08026a;
    public static final int ic_home = 0x7f08026b;
    public static final int ic_home_selected = 0x7f08026c;
    public static final int ic_how_to_use = 0x7f08026d;
    /**
     * ic_in_app_1 to ic_in_app_4 are the four consecutive IDs 0x7f08026e to 0x7f080271, and
     * ic_info at 0x7f080272 follows directly, so ic_in_app_1 + 4 already lands on ic_info rather
     * than on a fifth in-app icon.
     */
    public static final int ic_in_app_1 = 0x7f08026e;
    public static final int ic_in_app_2 = 0x7f08026f;
    public static final int ic_in_app_3 = 0x7f080270;
    public static final int ic_in_app_4 = 0x7f080271;
    public static final int ic_info = 0x7f080272;
    public static final int ic_information = 0x7f080273;
    public static final int ic_information_circle = 0x7f080274;
    public static final int ic_information_selected = 0x7f080275;
    public static final int ic_item_waist_ruler = 0x7f080276;
    public static final int ic_language = 0x7f080278;
    /**
     * These two launcher IDs carry type byte 0x08; R$mipmap has constants with the same names but
     * type byte 0x10 and other values, so they name separate entries, and whichever ID a caller
     * passes decides which one is loaded.
     */
    public static final int ic_launcher_background = 0x7f080279;
    public static final int ic_launcher_foreground = 0x7f08027a;
    public static final int ic_length = 0x7f08027b;
    public static final int ic_mom = 0x7f080285;
    public static final int ic_mom_congratulation = 0x7f080286;
    public static final int ic_more_diary = 0x7f080287;
    /**
     * ic_next1 (0x7f080310) sorts before ic_next_grey (0x7f080311) because '1' precedes '_' in
     * ASCII, and that character order is the order the values follow here.
     */
    public static final int ic_next = 0x7f08030f;
    public static final int ic_next1 = 0x7f080310;
    public static final int ic_next_grey = 0x7f080311;
    public static final int ic_note = 0x7f080312;
    public static final int ic_note_pink = 0x7f080313;
    public static final int ic_nutrition = 0x7f080314;
    public static final int ic_pause = 0x7f080315;
    public static final int ic_pin = 0x7f080316;
    public static final int ic_play = 0x7f080317;
    public static final int ic_play_abdominal = 0x7f080318;
    public static final int ic_post_white = 0x7f080319;
    public static final int ic_pregnancy = 0x7f08031a;
    public static final int ic_previous = 0x7f08031b;
    public static final int ic_previous1 = 0x7f08031c;
    public static final int ic_privacy_policy = 0x7f08031d;
    public static final int ic_rate_us = 0x7f08031e;
    public static final int ic_rb_checked = 0x7f08031f;
    public static final int ic_rb_selected_standard = 0x7f080320;
    public static final int ic_rb_unchecked = 0x7f080321;
    public static final int ic_reminds = 0x7f080322;
    public static final int ic_repeat_all = 0x7f080323;
    public static final int ic_repeat_one = 0x7f080324;
    public static final int ic_save = 0x7f080325;
    public static final int ic_save_normal = 0x7f080326;
    public static final int ic_save_selected = 0x7f080327;
    public static final int ic_search_normal = 0x7f080329;
    public static final int ic_settings = 0x7f08032a;
    public static final int ic_settings_selected = 0x7f08032b;
    public static final int ic_share = 0x7f08032c;
    public static final int ic_share_pink = 0x7f08032d;
    public static final int ic_shuffle = 0x7f08032e;
    public static final int ic_size = 0x7f08032f;
    public static final int ic_sorry = 0x7f080330;
    public static final int ic_tab_indicator = 0x7f080331;
    public static final int ic_thumb_song = 0x7f080332;
    public static final int ic_tick = 0x7f080333;
    public static final int ic_tools = 0x7f080334;
    public static final int ic_tools_selected = 0x7f080335;
    public static final int ic_unpin = 0x7f080337;
    public static final int ic_warning = 0x7f080340;
    public static final int ic_weight = 0x7f080341;
    public static final int ic_widget = 0x7f080342;
    public static final int image_diary = 0x7f080343;
    public static final int img_mom_avatar_default = 0x7f080344;
    public static final int information_selector = 0x7f080345;
    /**
     * playlist_info_1 to playlist_info_3 are the three consecutive IDs 0x7f080432 to 0x7f080434.
     */
    public static final int playlist_info_1 = 0x7f080432;
    public static final int playlist_info_2 = 0x7f080433;
    public static final int playlist_info_3 = 0x7f080434;
    public static final int rb_selector = 0x7f080435;
    public static final int rb_standard_selector = 0x7f080436;
    public static final int reminder_choose_selector = 0x7f080437;
    public static final int save_selector = 0x7f080438;
    public static final int selected_dot = 0x7f080439;
    public static final int settings_selector = 0x7f08043a;
    public static final int tab_layout_on_boarding_selector = 0x7f08043b;
    public static final int tab_layout_selector = 0x7f08043c;
    public static final int text_count_down_background = 0x7f08043e;
    public static final int tools_selector = 0x7f08043f;
    public static final int unselected_dot = 0x7f080500;
    /**
     * water_suggest_1 to water_suggest_5 are consecutive, 0x7f080501 to 0x7f080505; for N from 1
     * to 5 the ID is water_suggest_1 + (N - 1), so N = 3 gives 0x7f080503.
     */
    public static final int water_suggest_1 = 0x7f080501;
    public static final int water_suggest_2 = 0x7f080502;
    public static final int water_suggest_3 = 0x7f080503;
    public static final int water_suggest_4 = 0x7f080504;
    public static final int water_suggest_5 = 0x7f080505;
    /**
     * window_background, at 0x7f080506, is the highest value in the class; every value here keeps
     * the fixed 0x7f08 prefix and only the low 16 bits vary.
     */
    public static final int window_background = 0x7f080506;

    /**
     * The private constructor blocks instantiation, so the class serves only as a namespace and
     * its constants are read as R$drawable.name with no object.
     */
    private R$drawable() {}
}
