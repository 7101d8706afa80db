/*
 * Maps each styleable group to an array of attribute resource IDs, plus int constants that index
 * into that array. The arrays are in the form Android's obtainStyledAttributes accepts, and the
 * returned TypedArray is read in the same order, so each index constant picks the value for the
 * attribute it names. The static initializer fills every array once, when the class is
 * initialized. Each array is in ascending numeric order, so an index follows the sorted position
 * of its ID, not the order of declaration. That is why some groups number their attributes out of
 * name order.
 */
package com.example.android.pregnacytracker;

/**
 * The index fields are compile-time constants, so Java copies their values into every class that
 * reads them. An index changed here reaches those classes only after they are recompiled, and it
 * must still point at the slot the static block fills for that attribute.
 */
public final class R$styleable {
  /**
   * Holds seven IDs set in the static block, picked by indices 0 to 6 below;
   * CubicChartView_hasAxis = 4 reads slot 4, which holds 2130969188.
   */
  public static final int[] CubicChartView;
  
  public static final int CubicChartView_axisColor = 0;
  
  public static final int CubicChartView_axisWidth = 1;
  
  public static final int CubicChartView_colColor = 2;
  
  public static final int CubicChartView_colColorSelected = 3;
  
  public static final int CubicChartView_hasAxis = 4;
  
  /**
   * Slot 5 holds 2130969531, the same ID LineChartView keeps at slot 1, so both groups read one
   * attribute, each at its own index.
   */
  public static final int CubicChartView_modeData = 5;
  
  public static final int CubicChartView_typeData = 6;
  
  /**
   * Holds 37 IDs, read by the FloatingActionButton_* indices 0 to 36, which are declared
   * interleaved with the FloatingActionMenu_* ones.
   */
  public static final int[] FloatingActionButton;
  
  public static final int[] FloatingActionMenu;
  
  /**
   * Indexes the FloatingActionMenu array, not FloatingActionButton despite where it sits; used
   * against the FloatingActionButton array, slot 0 would return that group's enabled value
   * instead.
   */
  public static final int FloatingActionMenu_menu_animationDelayPerItem = 0;
  
  /**
   * Sits at slot 0 because its ID, 16842766, is smaller than every other ID in the group and the
   * array is sorted ascending.
   */
  public static final int FloatingActionButton_android_enabled = 0;
  
  public static final int FloatingActionButton_backgroundTint = 1;
  
  public static final int FloatingActionButton_backgroundTintMode = 2;
  
  public static final int FloatingActionButton_borderWidth = 3;
  
  public static final int FloatingActionButton_elevation = 4;
  
  public static final int FloatingActionButton_ensureMinTouchTargetSize = 5;
  
  public static final int FloatingActionButton_fabCustomSize = 6;
  
  public static final int FloatingActionButton_fabSize = 7;
  
  public static final int FloatingActionButton_fab_colorDisabled = 8;
  
  public static final int FloatingActionButton_fab_colorNormal = 9;
  
  public static final int FloatingActionButton_fab_colorPressed = 10;
  
  public static final int FloatingActionButton_fab_colorRipple = 11;
  
  public static final int FloatingActionButton_fab_elevationCompat = 12;
  
  public static final int FloatingActionButton_fab_hideAnimation = 13;
  
  public static final int FloatingActionButton_fab_label = 14;
  
  public static final int FloatingActionButton_fab_progress = 15;
  
  public static final int FloatingActionButton_fab_progress_backgroundColor = 16;
  
  public static final int FloatingActionButton_fab_progress_color = 17;
  
  public static final int FloatingActionButton_fab_progress_indeterminate = 18;
  
  public static final int FloatingActionButton_fab_progress_max = 19;
  
  public static final int FloatingActionButton_fab_progress_showBackground = 20;
  
  public static final int FloatingActionButton_fab_shadowColor = 21;
  
  public static final int FloatingActionButton_fab_shadowRadius = 22;
  
  public static final int FloatingActionButton_fab_shadowXOffset = 23;
  
  public static final int FloatingActionButton_fab_shadowYOffset = 24;
  
  public static final int FloatingActionButton_fab_showAnimation = 25;
  
  public static final int FloatingActionButton_fab_showShadow = 26;
  
  public static final int FloatingActionButton_fab_size = 27;
  
  public static final int FloatingActionButton_hideMotionSpec = 28;
  
  public static final int FloatingActionButton_hoveredFocusedTranslationZ = 29;
  
  public static final int FloatingActionButton_maxImageSize = 30;
  
  public static final int FloatingActionButton_pressedTranslationZ = 31;
  
  public static final int FloatingActionButton_rippleColor = 32;
  
  public static final int FloatingActionButton_shapeAppearance = 33;
  
  public static final int FloatingActionButton_shapeAppearanceOverlay = 34;
  
  public static final int FloatingActionButton_showMotionSpec = 35;
  
  public static final int FloatingActionButton_useCompatPadding = 36;
  
  /**
   * The menu indices resume at 1 after menu_animationDelayPerItem at 0 and run to 38 over the
   * consecutive IDs 2130969480 to 2130969518, so index = ID − 2130969480; menu_labels_textSize at
   * 32 reads 2130969512.
   */
  public static final int FloatingActionMenu_menu_backgroundColor = 1;
  
  public static final int FloatingActionMenu_menu_buttonSpacing = 2;
  
  public static final int FloatingActionMenu_menu_buttonToggleAnimation = 3;
  
  public static final int FloatingActionMenu_menu_colorNormal = 4;
  
  public static final int FloatingActionMenu_menu_colorPressed = 5;
  
  public static final int FloatingActionMenu_menu_colorRipple = 6;
  
  public static final int FloatingActionMenu_menu_fab_hide_animation = 7;
  
  public static final int FloatingActionMenu_menu_fab_label = 8;
  
  public static final int FloatingActionMenu_menu_fab_show_animation = 9;
  
  public static final int FloatingActionMenu_menu_fab_size = 10;
  
  public static final int FloatingActionMenu_menu_icon = 11;
  
  public static final int FloatingActionMenu_menu_labels_colorNormal = 12;
  
  public static final int FloatingActionMenu_menu_labels_colorPressed = 13;
  
  public static final int FloatingActionMenu_menu_labels_colorRipple = 14;
  
  public static final int FloatingActionMenu_menu_labels_cornerRadius = 15;
  
  public static final int FloatingActionMenu_menu_labels_customFont = 16;
  
  public static final int FloatingActionMenu_menu_labels_ellipsize = 17;
  
  public static final int FloatingActionMenu_menu_labels_hideAnimation = 18;
  
  public static final int FloatingActionMenu_menu_labels_margin = 19;
  
  public static final int FloatingActionMenu_menu_labels_maxLines = 20;
  
  public static final int FloatingActionMenu_menu_labels_padding = 21;
  
  public static final int FloatingActionMenu_menu_labels_paddingBottom = 22;
  
  public static final int FloatingActionMenu_menu_labels_paddingLeft = 23;
  
  public static final int FloatingActionMenu_menu_labels_paddingRight = 24;
  
  public static final int FloatingActionMenu_menu_labels_paddingTop = 25;
  
  public static final int FloatingActionMenu_menu_labels_position = 26;
  
  public static final int FloatingActionMenu_menu_labels_showAnimation = 27;
  
  public static final int FloatingActionMenu_menu_labels_showShadow = 28;
  
  public static final int FloatingActionMenu_menu_labels_singleLine = 29;
  
  public static final int FloatingActionMenu_menu_labels_style = 30;
  
  public static final int FloatingActionMenu_menu_labels_textColor = 31;
  
  public static final int FloatingActionMenu_menu_labels_textSize = 32;
  
  public static final int FloatingActionMenu_menu_openDirection = 33;
  
  public static final int FloatingActionMenu_menu_shadowColor = 34;
  
  public static final int FloatingActionMenu_menu_shadowRadius = 35;
  
  public static final int FloatingActionMenu_menu_shadowXOffset = 36;
  
  public static final int FloatingActionMenu_menu_shadowYOffset = 37;
  
  public static final int FloatingActionMenu_menu_showShadow = 38;
  
  /**
   * Holds two IDs, indexed 0 and 1.
   */
  public static final int[] FullscreenAttrs;
  
  public static final int FullscreenAttrs_fullscreenBackgroundColor = 0;
  
  public static final int FullscreenAttrs_fullscreenTextColor = 1;
  
  /**
   * Holds eight IDs: five lower-valued ones fill slots 0 to 4, then three higher ones fill slots 5
   * to 7.
   */
  public static final int[] HorizontalPicker;
  
  /**
   * The index follows the sorted ID, not the declaration order: textSize is 0 (16842901),
   * textColor 1 (16842904), ellipsize 2 (16842923), marqueeRepeatLimit 3 (16843293) and fontFamily
   * 4 (16843692).
   */
  public static final int HorizontalPicker_android_ellipsize = 2;
  
  public static final int HorizontalPicker_android_fontFamily = 4;
  
  public static final int HorizontalPicker_android_marqueeRepeatLimit = 3;
  
  public static final int HorizontalPicker_android_textColor = 1;
  
  public static final int HorizontalPicker_android_textSize = 0;
  
  public static final int HorizontalPicker_dividerSize = 5;
  
  public static final int HorizontalPicker_sideItems = 6;
  
  public static final int HorizontalPicker_values = 7;
  
  /**
   * Holds four IDs, indexed 0 to 3; slot 1 holds the same ID as CubicChartView slot 5.
   */
  public static final int[] LineChartView;
  
  public static final int LineChartView_customHasAxis = 0;
  
  public static final int LineChartView_modeData = 1;
  
  public static final int LineChartView_ratioSpaceEnd = 2;
  
  public static final int LineChartView_showAddButton = 3;
  
  /**
   * Holds 38 IDs, consecutive from 2130969588 to 2130969625, so each NumberPicker_np_* index
   * equals its ID minus 2130969588; np_value = 34 reads 2130969622.
   */
  public static final int[] NumberPicker;
  
  public static final int NumberPicker_np_accessibilityDescriptionEnabled = 0;
  
  public static final int NumberPicker_np_divider = 1;
  
  public static final int NumberPicker_np_dividerColor = 2;
  
  public static final int NumberPicker_np_dividerDistance = 3;
  
  public static final int NumberPicker_np_dividerLength = 4;
  
  public static final int NumberPicker_np_dividerThickness = 5;
  
  public static final int NumberPicker_np_dividerType = 6;
  
  public static final int NumberPicker_np_fadingEdgeEnabled = 7;
  
  public static final int NumberPicker_np_fadingEdgeStrength = 8;
  
  public static final int NumberPicker_np_formatter = 9;
  
  public static final int NumberPicker_np_height = 10;
  
  public static final int NumberPicker_np_hideWheelUntilFocused = 11;
  
  public static final int NumberPicker_np_itemSpacing = 12;
  
  public static final int NumberPicker_np_lineSpacingMultiplier = 13;
  
  public static final int NumberPicker_np_max = 14;
  
  public static final int NumberPicker_np_maxFlingVelocityCoefficient = 15;
  
  public static final int NumberPicker_np_min = 16;
  
  public static final int NumberPicker_np_order = 17;
  
  public static final int NumberPicker_np_orientation = 18;
  
  public static final int NumberPicker_np_scrollerEnabled = 19;
  
  public static final int NumberPicker_np_selectedTextAlign = 20;
  
  public static final int NumberPicker_np_selectedTextBold = 21;
  
  public static final int NumberPicker_np_selectedTextColor = 22;
  
  public static final int NumberPicker_np_selectedTextSize = 23;
  
  public static final int NumberPicker_np_selectedTextStrikeThru = 24;
  
  public static final int NumberPicker_np_selectedTextUnderline = 25;
  
  public static final int NumberPicker_np_selectedTypeface = 26;
  
  public static final int NumberPicker_np_textAlign = 27;
  
  public static final int NumberPicker_np_textBold = 28;
  
  public static final int NumberPicker_np_textColor = 29;
  
  public static final int NumberPicker_np_textSize = 30;
  
  public static final int NumberPicker_np_textStrikeThru = 31;
  
  public static final int NumberPicker_np_textUnderline = 32;
  
  public static final int NumberPicker_np_typeface = 33;
  
  public static final int NumberPicker_np_value = 34;
  
  public static final int NumberPicker_np_wheelItemCount = 35;
  
  public static final int NumberPicker_np_width = 36;
  
  /**
   * This is the highest index, 37, so the array needs 38 slots.
   */
  public static final int NumberPicker_np_wrapSelectorWheel = 37;
  
  /**
   * Holds three IDs, indexed 0 to 2.
   */
  public static final int[] ToolsControllerView;
  
  public static final int ToolsControllerView_bottomMenuState = 0;
  
  public static final int ToolsControllerView_listTabsLabel = 1;
  
  public static final int ToolsControllerView_styleColor = 2;
  
  /**
   * Blocks instances, so all access goes through the static members.
   */
  private R$styleable() {}
  
  static {
    // Each array field is a blank final, so Java requires this block to assign it exactly once.
    // The single local is pointed at a new array for each group, so no two fields share an array,
    // even where they hold the same ID.
    int[] attrs = new int[7];
    attrs[0] = 2130968690;
    attrs[1] = 2130968691;
    attrs[2] = 2130968855;
    attrs[3] = 2130968856;
    attrs[4] = 2130969188;
    attrs[5] = 2130969531;
    attrs[6] = 2130970011;
    // Stores the array reference; the local is then reassigned to a fresh array, so this field
    // keeps its seven values.
    CubicChartView = attrs;
    // The length must equal the number of index constants in the group, here 37 for
    // FloatingActionButton indices 0 to 36.
    attrs = new int[37];
    attrs[0] = 16842766;
    attrs[1] = 2130968702;
    attrs[2] = 2130968703;
    attrs[3] = 2130968740;
    attrs[4] = 2130969045;
    attrs[5] = 2130969061;
    attrs[6] = 2130969100;
    attrs[7] = 2130969101;
    attrs[8] = 2130969102;
    attrs[9] = 2130969103;
    attrs[10] = 2130969104;
    attrs[11] = 2130969105;
    attrs[12] = 2130969106;
    attrs[13] = 2130969107;
    attrs[14] = 2130969108;
    attrs[15] = 2130969109;
    attrs[16] = 2130969110;
    attrs[17] = 2130969111;
    attrs[18] = 2130969112;
    attrs[19] = 2130969113;
    attrs[20] = 2130969114;
    attrs[21] = 2130969115;
    attrs[22] = 2130969116;
    attrs[23] = 2130969117;
    attrs[24] = 2130969118;
    attrs[25] = 2130969119;
    attrs[26] = 2130969120;
    attrs[27] = 2130969121;
    attrs[28] = 2130969196;
    attrs[29] = 2130969208;
    attrs[30] = 2130969447;
    attrs[31] = 2130969676;
    attrs[32] = 2130969702;
    attrs[33] = 2130969722;
    attrs[34] = 2130969730;
    attrs[35] = 2130969763;
    attrs[36] = 2130970013;
    FloatingActionButton = attrs;
    // Holds 39 consecutive IDs, one for each FloatingActionMenu index from 0 to 38.
    attrs = new int[39];
    attrs[0] = 2130969480;
    attrs[1] = 2130969481;
    attrs[2] = 2130969482;
    attrs[3] = 2130969483;
    attrs[4] = 2130969484;
    attrs[5] = 2130969485;
    attrs[6] = 2130969486;
    attrs[7] = 2130969487;
    attrs[8] = 2130969488;
    attrs[9] = 2130969489;
    attrs[10] = 2130969490;
    attrs[11] = 2130969491;
    attrs[12] = 2130969492;
    attrs[13] = 2130969493;
    attrs[14] = 2130969494;
    attrs[15] = 2130969495;
    attrs[16] = 2130969496;
    attrs[17] = 2130969497;
    attrs[18] = 2130969498;
    attrs[19] = 2130969499;
    attrs[20] = 2130969500;
    attrs[21] = 2130969501;
    attrs[22] = 2130969502;
    attrs[23] = 2130969503;
    attrs[24] = 2130969504;
    attrs[25] = 2130969505;
    attrs[26] = 2130969506;
    attrs[27] = 2130969507;
    attrs[28] = 2130969508;
    attrs[29] = 2130969509;
    attrs[30] = 2130969510;
    attrs[31] = 2130969511;
    attrs[32] = 2130969512;
    attrs[33] = 2130969513;
    attrs[34] = 2130969514;
    attrs[35] = 2130969515;
    attrs[36] = 2130969516;
    attrs[37] = 2130969517;
    attrs[38] = 2130969518;
    FloatingActionMenu = attrs;
    // Holds two slots for FullscreenAttrs indices 0 and 1.
    attrs = new int[2];
    attrs[0] = 2130969180;
    attrs[1] = 2130969181;
    FullscreenAttrs = attrs;
    // Ascending order puts the five lower-valued IDs before the three higher ones, which fixes the
    // HorizontalPicker indices declared above.
    attrs = new int[8];
    attrs[0] = 16842901;
    attrs[1] = 16842904;
    attrs[2] = 16842923;
    attrs[3] = 16843293;
    attrs[4] = 16843692;
    attrs[5] = 2130969018;
    attrs[6] = 2130969768;
    attrs[7] = 2130970016;
    HorizontalPicker = attrs;
    attrs = new int[4];
    attrs[0] = 2130968987;
    // Holds the same ID as CubicChartView slot 5, but in its own array, so changing one array
    // leaves the other as it is.
    attrs[1] = 2130969531;
    attrs[2] = 2130969690;
    attrs[3] = 2130969755;
    LineChartView = attrs;
    // Holds 38 slots, one for each NumberPicker index from 0 to 37.
    attrs = new int[38];
    attrs[0] = 2130969588;
    attrs[1] = 2130969589;
    attrs[2] = 2130969590;
    attrs[3] = 2130969591;
    attrs[4] = 2130969592;
    attrs[5] = 2130969593;
    attrs[6] = 2130969594;
    attrs[7] = 2130969595;
    attrs[8] = 2130969596;
    attrs[9] = 2130969597;
    attrs[10] = 2130969598;
    attrs[11] = 2130969599;
    attrs[12] = 2130969600;
    attrs[13] = 2130969601;
    attrs[14] = 2130969602;
    attrs[15] = 2130969603;
    attrs[16] = 2130969604;
    attrs[17] = 2130969605;
    attrs[18] = 2130969606;
    attrs[19] = 2130969607;
    attrs[20] = 2130969608;
    attrs[21] = 2130969609;
    attrs[22] = 2130969610;
    attrs[23] = 2130969611;
    attrs[24] = 2130969612;
    attrs[25] = 2130969613;
    attrs[26] = 2130969614;
    attrs[27] = 2130969615;
    attrs[28] = 2130969616;
    attrs[29] = 2130969617;
    attrs[30] = 2130969618;
    attrs[31] = 2130969619;
    attrs[32] = 2130969620;
    attrs[33] = 2130969621;
    attrs[34] = 2130969622;
    attrs[35] = 2130969623;
    attrs[36] = 2130969624;
    attrs[37] = 2130969625;
    NumberPicker = attrs;
    // ToolsControllerView_styleColor = 2 reads the last slot here, 2130969817.
    attrs = new int[3];
    attrs[0] = 2130968744;
    attrs[1] = 2130969386;
    attrs[2] = 2130969817;
    ToolsControllerView = attrs;
  }
}
