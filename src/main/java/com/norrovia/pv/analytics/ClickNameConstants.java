/*
 * Declares the event-name strings for click analytics as interface constants in lowercase snake
 * case, so every caller uses one shared spelling per click event.
 */
package com.norrovia.pv.analytics;

public interface ClickNameConstants {
  String CL_VIEW_CONTENT = "cl_view_content";
  String CL_VIEW_ALL = "cl_view_all";
  String CL_GALLERY_CLICK = "cl_gallery";
  String CL_HYP_LINK = "cl_hyp_link";
  String CL_PAUSE_HGLT = "cl_pause_hglt";
  String CL_KEYWRD_SUGGEST = "cl_keyword_suggestion";
  String CL_MENU_OPTIONS = "cl_menu_options";
  String CL_MENU_TOP_SECTIONS = "cl_menu_top_section";
  String CL_MENU_TOPIC = "cl_menu_topic";
  String CL_MENU_MANAGE_HP = "cl_menu_manage_hp";
  String CL_BCK_PRESS = "cl_bck_press";
  String CL_SELECT_STATE = "cl_select_state";
}
