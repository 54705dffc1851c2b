/*
 * Gives each drawable name a fixed int id as a static final field, so other code reads ids by name
 * from the class without creating an instance. Most fields get their value in their declaration;
 * seven are declared without one and get it in the static block at the end. Down the list the
 * values strictly rise, so no two names share an id.
 */
package app.resources.drawable;

/**
 * Resource ids of the drawables.
 */
public final class DrawableIds {

  /**
   * Lowest id in the list. Each later field holds a larger value, for example 2131165201 here and
   * 2131165202 on the next line, so sorting by value keeps this order.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 2131165201;
  public static final int abc_action_bar_item_background_material = 2131165202;
  public static final int abc_btn_borderless_material = 2131165203;
  public static final int abc_btn_check_material = 2131165204;
  public static final int abc_btn_check_material_anim = 2131165205;
  public static final int abc_btn_check_to_on_mtrl_000 = 2131165206;
  public static final int abc_btn_check_to_on_mtrl_015 = 2131165207;
  public static final int abc_btn_colored_material = 2131165208;
  public static final int abc_btn_default_mtrl_shape = 2131165209;
  public static final int abc_btn_radio_material = 2131165210;
  public static final int abc_btn_radio_material_anim = 2131165211;
  public static final int abc_btn_radio_to_on_mtrl_000 = 2131165212;
  public static final int abc_btn_radio_to_on_mtrl_015 = 2131165213;
  public static final int abc_btn_switch_to_on_mtrl_00001 = 2131165214;
  public static final int abc_btn_switch_to_on_mtrl_00012 = 2131165215;
  public static final int abc_cab_background_internal_bg = 2131165216;
  public static final int abc_cab_background_top_material = 2131165217;
  public static final int abc_cab_background_top_mtrl_alpha = 2131165218;
  public static final int abc_control_background_material = 2131165219;
  public static final int abc_dialog_material_background = 2131165220;
  public static final int abc_edit_text_material = 2131165221;
  public static final int abc_ic_ab_back_material = 2131165222;
  public static final int abc_ic_arrow_drop_right_black_24dp = 2131165223;
  public static final int abc_ic_clear_material = 2131165224;
  public static final int abc_ic_commit_search_api_mtrl_alpha = 2131165225;
  public static final int abc_ic_go_search_api_material = 2131165226;
  public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131165227;
  public static final int abc_ic_menu_cut_mtrl_alpha = 2131165228;
  public static final int abc_ic_menu_overflow_material = 2131165229;
  public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131165230;
  public static final int abc_ic_menu_selectall_mtrl_alpha = 2131165231;
  public static final int abc_ic_menu_share_mtrl_alpha = 2131165232;
  public static final int abc_ic_search_api_material = 2131165233;
  public static final int abc_ic_voice_search_api_material = 2131165234;
  public static final int abc_item_background_holo_dark = 2131165235;
  public static final int abc_item_background_holo_light = 2131165236;
  public static final int abc_list_divider_material = 2131165237;
  public static final int abc_list_divider_mtrl_alpha = 2131165238;
  public static final int abc_list_focused_holo = 2131165239;
  public static final int abc_list_longpressed_holo = 2131165240;
  public static final int abc_list_pressed_holo_dark = 2131165241;
  public static final int abc_list_pressed_holo_light = 2131165242;
  public static final int abc_list_selector_background_transition_holo_dark = 2131165243;
  public static final int abc_list_selector_background_transition_holo_light = 2131165244;
  public static final int abc_list_selector_disabled_holo_dark = 2131165245;
  public static final int abc_list_selector_disabled_holo_light = 2131165246;
  public static final int abc_list_selector_holo_dark = 2131165247;
  public static final int abc_list_selector_holo_light = 2131165248;
  public static final int abc_menu_hardkey_panel_mtrl_mult = 2131165249;
  public static final int abc_popup_background_mtrl_mult = 2131165250;
  public static final int abc_ratingbar_indicator_material = 2131165251;
  public static final int abc_ratingbar_material = 2131165252;
  public static final int abc_ratingbar_small_material = 2131165253;
  public static final int abc_scrubber_control_off_mtrl_alpha = 2131165254;
  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131165255;
  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131165256;
  public static final int abc_scrubber_primary_mtrl_alpha = 2131165257;
  public static final int abc_scrubber_track_mtrl_alpha = 2131165258;
  public static final int abc_seekbar_thumb_material = 2131165259;
  public static final int abc_seekbar_tick_mark_material = 2131165260;
  public static final int abc_seekbar_track_material = 2131165261;
  public static final int abc_spinner_mtrl_am_alpha = 2131165262;
  /**
   * Ids are not always one apart: this one is 2131165263 and the next is 2131165266. A neighbour's
   * id cannot be found by adding one, so look each name up here.
   */
  public static final int abc_spinner_textfield_background_material = 2131165263;
  public static final int abc_switch_thumb_material = 2131165266;
  public static final int abc_switch_track_mtrl_alpha = 2131165267;
  public static final int abc_tab_indicator_material = 2131165268;
  public static final int abc_tab_indicator_mtrl_alpha = 2131165269;
  public static final int abc_text_cursor_material = 2131165270;
  /**
   * Another step of four, from 2131165270 on the line above to 2131165274 here, which also rules
   * out working out ids by offset.
   */
  public static final int abc_textfield_activated_mtrl_alpha = 2131165274;
  public static final int abc_textfield_default_mtrl_alpha = 2131165275;
  public static final int abc_textfield_search_activated_mtrl_alpha = 2131165276;
  public static final int abc_textfield_search_default_mtrl_alpha = 2131165277;
  public static final int abc_textfield_search_material = 2131165278;
  public static final int abc_vector_test = 2131165279;
  /**
   * Here the values jump from 2131165279 to 2131165319. Sorted order still holds because the next
   * name's value is larger than the last abc_ value.
   */
  public static final int avd_hide_password = 2131165319;
  public static final int avd_show_password = 2131165320;
  public static final int btn_checkbox_checked_mtrl = 2131165335;
  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131165336;
  public static final int btn_checkbox_unchecked_mtrl = 2131165337;
  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131165338;
  public static final int btn_radio_off_mtrl = 2131165339;
  public static final int btn_radio_off_to_on_mtrl_animation = 2131165340;
  public static final int btn_radio_on_mtrl = 2131165341;
  public static final int btn_radio_on_to_off_mtrl_animation = 2131165342;
  public static final int design_bottom_navigation_item_background = 2131165375;
  public static final int design_fab_background = 2131165376;
  public static final int design_ic_visibility = 2131165377;
  public static final int design_ic_visibility_off = 2131165378;
  /**
   * Blank final: its value 2131165379 is set in the static block. It still fits the rising order,
   * between 2131165378 above and 2131165380 below.
   */
  public static final int design_password_eye;
  /**
   * Follows design_password_eye's 2131165379 with 2131165380, so reading the values in field order
   * still gives a strictly rising sequence.
   */
  public static final int design_snackbar_background = 2131165380;
  public static final int ic_clock_black_24dp = 2131165461;
  public static final int ic_keyboard_black_24dp = 2131165464;
  public static final int ic_mtrl_checked_circle = 2131165467;
  public static final int ic_mtrl_chip_checked_black = 2131165468;
  public static final int ic_mtrl_chip_checked_circle = 2131165469;
  public static final int ic_mtrl_chip_close_circle = 2131165470;
  public static final int material_cursor_drawable = 2131165497;
  /**
   * Blank final set to 2131165498 in the static block. It sits between 2131165497 and 2131165499,
   * keeping the step of one in this run.
   */
  public static final int material_ic_calendar_black_24dp;
  public static final int material_ic_clear_black_24dp = 2131165499;
  /**
   * Also a blank final, given 2131165500, between 2131165499 above and 2131165501 below.
   */
  public static final int material_ic_edit_black_24dp;
  public static final int material_ic_keyboard_arrow_left_black_24dp = 2131165501;
  public static final int material_ic_keyboard_arrow_next_black_24dp = 2131165502;
  public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131165503;
  public static final int material_ic_keyboard_arrow_right_black_24dp = 2131165504;
  public static final int material_ic_menu_arrow_down_black_24dp = 2131165505;
  public static final int material_ic_menu_arrow_up_black_24dp = 2131165506;
  public static final int mtrl_dialog_background = 2131165520;
  /**
   * Three blank finals in this run, the others on the next line and on mtrl_ic_cancel. With the
   * assigned 2131165521, 2131165522 and 2131165524 they fill the run from 2131165520 to 2131165528
   * with no gaps.
   */
  public static final int mtrl_dropdown_arrow;
  public static final int mtrl_ic_arrow_drop_down;
  public static final int mtrl_ic_arrow_drop_up = 2131165523;
  public static final int mtrl_ic_cancel;
  public static final int mtrl_ic_error = 2131165525;
  public static final int mtrl_popupmenu_background = 2131165526;
  public static final int mtrl_popupmenu_background_dark = 2131165527;
  public static final int mtrl_tabs_default_indicator = 2131165528;
  /**
   * Last blank final, given 2131165532 in the static block, one below
   * notification_action_background's 2131165533.
   */
  public static final int navigation_empty_icon;
  public static final int notification_action_background = 2131165533;
  public static final int notification_bg = 2131165534;
  public static final int notification_bg_low = 2131165535;
  public static final int notification_bg_low_normal = 2131165536;
  public static final int notification_bg_low_pressed = 2131165537;
  public static final int notification_bg_normal = 2131165538;
  public static final int notification_bg_normal_pressed = 2131165539;
  public static final int notification_icon_background = 2131165540;
  public static final int notification_template_icon_bg = 2131165541;
  public static final int notification_template_icon_low_bg = 2131165542;
  public static final int notification_tile_bg = 2131165543;
  public static final int notify_panel_notification_icon_bg = 2131165544;
  /**
   * The values jump from 2131165544 to 2131165562, so this test_ entry is well apart from the
   * notification group.
   */
  public static final int test_custom_background = 2131165562;
  public static final int tooltip_frame_dark = 2131165564;
  /**
   * Highest id in the class at 2131165565, one above tooltip_frame_dark.
   */
  public static final int tooltip_frame_light = 2131165565;

  // Assigned at class initialization, so these are not compile-time constants.
  static {
    // Java requires each blank static final to be assigned exactly once here. Leaving one out, or
    // assigning it twice, fails to compile. Because these are not constant expressions, none of
    // the seven can serve as a switch case label, unlike the fields set in their declarations.
    design_password_eye = 2131165379;
    material_ic_calendar_black_24dp = 2131165498;
    material_ic_edit_black_24dp = 2131165500;
    mtrl_dropdown_arrow = 2131165521;
    mtrl_ic_arrow_drop_down = 2131165522;
    mtrl_ic_cancel = 2131165524;
    // Assignments follow the declaration order, each matching its field's place in the rising
    // sequence. Other code reading these fields sees them only after this block has run.
    navigation_empty_icon = 2131165532;
  }
}
