/*
 * Holds the attribute-ID arrays that styled views and behaviors read from XML, plus small
 * callbacks, all on one stateless class. Each int array mixes platform android.R.attr IDs with IDs
 * from the imported R class and the fully qualified app R class, and an entry's position is the
 * index a reader uses in the TypedArray it obtains with that array. Two static helpers stand
 * alone: one looks a key up in parallel string arrays, the other resolves the google_app_id string
 * resource. The interface methods share no state: one returns its input, the descriptor callbacks
 * do nothing or throw with a message built from their argument, and one delegates to an outside
 * call chain.
 */
package app.ui.styleable;

import callables.DescriptorCallback;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;

import com.applovin.sdk.R;
import com.google.android.gms.internal.measurement.uc_2;

import types.DayClickListener;

import listeners.ClickListener;

import util.DensityUtils;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

import mapping.PositionMapper;

import collections.CollectionUtils;

import descriptors.DeclaredMember;
import descriptors.DeclaredClass;

import measurement.PackageNameResolver;
import measurement.ValueSource;
import measurement.FlagRegistry;

import runtime.Intrinsics;

/**
 * Has no instance fields and only the implicit constructor, so every instance, including the four
 * static ones below, behaves the same.
 */
public final class StyleableArrays implements ClickListener, PositionMapper, DescriptorCallback, ValueSource {
    /**
     * Indexes 0 to 2 are platform attributes, index 3 is elevation from the imported R class, and
     * 4 to 8 come from the app R class. A TypedArray obtained with this array is read by these
     * positions, so inserting or reordering an entry shifts every later index.
     */
    public static final int[] appBarLayoutAttrs = new int[]{android.R.attr.background, android.R.attr.touchscreenBlocksFocus, android.R.attr.keyboardNavigationCluster, R.attr.elevation, com.babymon.pregnancy.tracker.apps.R.attr.expanded, com.babymon.pregnancy.tracker.apps.R.attr.liftOnScroll, com.babymon.pregnancy.tracker.apps.R.attr.liftOnScrollColor, com.babymon.pregnancy.tracker.apps.R.attr.liftOnScrollTargetViewId, com.babymon.pregnancy.tracker.apps.R.attr.statusBarForeground};
    /**
     * Holds only app R class entries, so index 0 here is layout_scrollEffect and index 2 is
     * layout_scrollInterpolator.
     */
    public static final int[] appBarLayoutLayoutAttrs = new int[]{com.babymon.pregnancy.tracker.apps.R.attr.layout_scrollEffect, com.babymon.pregnancy.tracker.apps.R.attr.layout_scrollFlags, com.babymon.pregnancy.tracker.apps.R.attr.layout_scrollInterpolator};
    /**
     * Every entry comes from the app R class, so there is no platform block at the front;
     * backgroundColor sits at index 1 right after autoAdjustToWithinGrandparentBounds.
     */
    public static final int[] badgeAttrs = new int[]{com.babymon.pregnancy.tracker.apps.R.attr.autoAdjustToWithinGrandparentBounds, com.babymon.pregnancy.tracker.apps.R.attr.backgroundColor, com.babymon.pregnancy.tracker.apps.R.attr.badgeGravity, com.babymon.pregnancy.tracker.apps.R.attr.badgeHeight, com.babymon.pregnancy.tracker.apps.R.attr.badgeRadius, com.babymon.pregnancy.tracker.apps.R.attr.badgeShapeAppearance, com.babymon.pregnancy.tracker.apps.R.attr.badgeShapeAppearanceOverlay, com.babymon.pregnancy.tracker.apps.R.attr.badgeText, com.babymon.pregnancy.tracker.apps.R.attr.badgeTextAppearance, com.babymon.pregnancy.tracker.apps.R.attr.badgeTextColor, com.babymon.pregnancy.tracker.apps.R.attr.badgeVerticalPadding, com.babymon.pregnancy.tracker.apps.R.attr.badgeWidePadding, com.babymon.pregnancy.tracker.apps.R.attr.badgeWidth, com.babymon.pregnancy.tracker.apps.R.attr.badgeWithTextHeight, com.babymon.pregnancy.tracker.apps.R.attr.badgeWithTextRadius, com.babymon.pregnancy.tracker.apps.R.attr.badgeWithTextShapeAppearance, com.babymon.pregnancy.tracker.apps.R.attr.badgeWithTextShapeAppearanceOverlay, com.babymon.pregnancy.tracker.apps.R.attr.badgeWithTextWidth, com.babymon.pregnancy.tracker.apps.R.attr.horizontalOffset, com.babymon.pregnancy.tracker.apps.R.attr.horizontalOffsetWithText, com.babymon.pregnancy.tracker.apps.R.attr.largeFontVerticalOffsetAdjustment, com.babymon.pregnancy.tracker.apps.R.attr.maxCharacterCount, com.babymon.pregnancy.tracker.apps.R.attr.maxNumber, com.babymon.pregnancy.tracker.apps.R.attr.number, com.babymon.pregnancy.tracker.apps.R.attr.offsetAlignmentMode, com.babymon.pregnancy.tracker.apps.R.attr.verticalOffset, com.babymon.pregnancy.tracker.apps.R.attr.verticalOffsetWithText};
    /**
     * Twenty-four entries: platform maxWidth, maxHeight and elevation at 0 to 2, backgroundTint
     * from the imported R class at 3, behavior_draggable at 4, and shapeAppearance at 21. The same
     * attribute can sit at different indexes in different arrays, so an index is valid only with
     * the array it was taken from.
     */
    public static final int[] bottomSheetAttrs = new int[]{android.R.attr.maxWidth, android.R.attr.maxHeight, android.R.attr.elevation, R.attr.backgroundTint, com.babymon.pregnancy.tracker.apps.R.attr.behavior_draggable, com.babymon.pregnancy.tracker.apps.R.attr.behavior_expandedOffset, com.babymon.pregnancy.tracker.apps.R.attr.behavior_fitToContents, com.babymon.pregnancy.tracker.apps.R.attr.behavior_halfExpandedRatio, com.babymon.pregnancy.tracker.apps.R.attr.behavior_hideable, com.babymon.pregnancy.tracker.apps.R.attr.behavior_peekHeight, com.babymon.pregnancy.tracker.apps.R.attr.behavior_saveFlags, com.babymon.pregnancy.tracker.apps.R.attr.behavior_significantVelocityThreshold, com.babymon.pregnancy.tracker.apps.R.attr.behavior_skipCollapsed, com.babymon.pregnancy.tracker.apps.R.attr.gestureInsetBottomIgnored, com.babymon.pregnancy.tracker.apps.R.attr.marginLeftSystemWindowInsets, com.babymon.pregnancy.tracker.apps.R.attr.marginRightSystemWindowInsets, com.babymon.pregnancy.tracker.apps.R.attr.marginTopSystemWindowInsets, com.babymon.pregnancy.tracker.apps.R.attr.paddingBottomSystemWindowInsets, com.babymon.pregnancy.tracker.apps.R.attr.paddingLeftSystemWindowInsets, com.babymon.pregnancy.tracker.apps.R.attr.paddingRightSystemWindowInsets, com.babymon.pregnancy.tracker.apps.R.attr.paddingTopSystemWindowInsets, com.babymon.pregnancy.tracker.apps.R.attr.shapeAppearance, com.babymon.pregnancy.tracker.apps.R.attr.shapeAppearanceOverlay, com.babymon.pregnancy.tracker.apps.R.attr.shouldRemoveExpandedCorners};
    /**
     * Platform attributes fill indexes 0 to 6; closeIcon is the one entry from the imported R
     * class, at index 25 among the app R class entries.
     */
    public static final int[] chipAttrs = new int[]{android.R.attr.textAppearance, android.R.attr.textSize, android.R.attr.textColor, android.R.attr.ellipsize, android.R.attr.maxWidth, android.R.attr.text, android.R.attr.checkable, com.babymon.pregnancy.tracker.apps.R.attr.checkedIcon, com.babymon.pregnancy.tracker.apps.R.attr.checkedIconEnabled, com.babymon.pregnancy.tracker.apps.R.attr.checkedIconTint, com.babymon.pregnancy.tracker.apps.R.attr.checkedIconVisible, com.babymon.pregnancy.tracker.apps.R.attr.chipBackgroundColor, com.babymon.pregnancy.tracker.apps.R.attr.chipCornerRadius, com.babymon.pregnancy.tracker.apps.R.attr.chipEndPadding, com.babymon.pregnancy.tracker.apps.R.attr.chipIcon, com.babymon.pregnancy.tracker.apps.R.attr.chipIconEnabled, com.babymon.pregnancy.tracker.apps.R.attr.chipIconSize, com.babymon.pregnancy.tracker.apps.R.attr.chipIconTint, com.babymon.pregnancy.tracker.apps.R.attr.chipIconVisible, com.babymon.pregnancy.tracker.apps.R.attr.chipMinHeight, com.babymon.pregnancy.tracker.apps.R.attr.chipMinTouchTargetSize, com.babymon.pregnancy.tracker.apps.R.attr.chipStartPadding, com.babymon.pregnancy.tracker.apps.R.attr.chipStrokeColor, com.babymon.pregnancy.tracker.apps.R.attr.chipStrokeWidth, com.babymon.pregnancy.tracker.apps.R.attr.chipSurfaceColor, R.attr.closeIcon, com.babymon.pregnancy.tracker.apps.R.attr.closeIconEnabled, com.babymon.pregnancy.tracker.apps.R.attr.closeIconEndPadding, com.babymon.pregnancy.tracker.apps.R.attr.closeIconSize, com.babymon.pregnancy.tracker.apps.R.attr.closeIconStartPadding, com.babymon.pregnancy.tracker.apps.R.attr.closeIconTint, com.babymon.pregnancy.tracker.apps.R.attr.closeIconVisible, com.babymon.pregnancy.tracker.apps.R.attr.ensureMinTouchTargetSize, com.babymon.pregnancy.tracker.apps.R.attr.hideMotionSpec, com.babymon.pregnancy.tracker.apps.R.attr.iconEndPadding, com.babymon.pregnancy.tracker.apps.R.attr.iconStartPadding, com.babymon.pregnancy.tracker.apps.R.attr.rippleColor, com.babymon.pregnancy.tracker.apps.R.attr.shapeAppearance, com.babymon.pregnancy.tracker.apps.R.attr.shapeAppearanceOverlay, com.babymon.pregnancy.tracker.apps.R.attr.showMotionSpec, com.babymon.pregnancy.tracker.apps.R.attr.textEndPadding, com.babymon.pregnancy.tracker.apps.R.attr.textStartPadding};
    /**
     * Two entries: clockFaceBackgroundColor at index 0 and clockNumberTextColor at index 1.
     */
    public static final int[] clockFaceAttrs = new int[]{com.babymon.pregnancy.tracker.apps.R.attr.clockFaceBackgroundColor, com.babymon.pregnancy.tracker.apps.R.attr.clockNumberTextColor};
    /**
     * materialCircleRadius sits at index 1 here but at index 0 in circleRadiusAttrs, so each
     * reader must use the index for its own array.
     */
    public static final int[] clockHandAttrs = new int[]{com.babymon.pregnancy.tracker.apps.R.attr.clockHandColor, com.babymon.pregnancy.tracker.apps.R.attr.materialCircleRadius, com.babymon.pregnancy.tracker.apps.R.attr.selectorSize};
    /**
     * title at index 18 is the only entry from the imported R class; the five expandedTitleMargin
     * entries run from 5 to 9, with the general margin before the four sides.
     */
    public static final int[] collapsingToolbarAttrs = new int[]{com.babymon.pregnancy.tracker.apps.R.attr.collapsedTitleGravity, com.babymon.pregnancy.tracker.apps.R.attr.collapsedTitleTextAppearance, com.babymon.pregnancy.tracker.apps.R.attr.collapsedTitleTextColor, com.babymon.pregnancy.tracker.apps.R.attr.contentScrim, com.babymon.pregnancy.tracker.apps.R.attr.expandedTitleGravity, com.babymon.pregnancy.tracker.apps.R.attr.expandedTitleMargin, com.babymon.pregnancy.tracker.apps.R.attr.expandedTitleMarginBottom, com.babymon.pregnancy.tracker.apps.R.attr.expandedTitleMarginEnd, com.babymon.pregnancy.tracker.apps.R.attr.expandedTitleMarginStart, com.babymon.pregnancy.tracker.apps.R.attr.expandedTitleMarginTop, com.babymon.pregnancy.tracker.apps.R.attr.expandedTitleTextAppearance, com.babymon.pregnancy.tracker.apps.R.attr.expandedTitleTextColor, com.babymon.pregnancy.tracker.apps.R.attr.extraMultilineHeightEnabled, com.babymon.pregnancy.tracker.apps.R.attr.forceApplySystemWindowInsetTop, com.babymon.pregnancy.tracker.apps.R.attr.maxLines, com.babymon.pregnancy.tracker.apps.R.attr.scrimAnimationDuration, com.babymon.pregnancy.tracker.apps.R.attr.scrimVisibleHeightTrigger, com.babymon.pregnancy.tracker.apps.R.attr.statusBarScrim, R.attr.title, com.babymon.pregnancy.tracker.apps.R.attr.titleCollapseMode, com.babymon.pregnancy.tracker.apps.R.attr.titleEnabled, com.babymon.pregnancy.tracker.apps.R.attr.titlePositionInterpolator, com.babymon.pregnancy.tracker.apps.R.attr.titleTextEllipsize, com.babymon.pregnancy.tracker.apps.R.attr.toolbarId};
    /**
     * Layout attributes for children, kept apart from the parent's array so each has its own
     * indexes starting at 0.
     */
    public static final int[] collapsingToolbarLayoutAttrs = new int[]{com.babymon.pregnancy.tracker.apps.R.attr.layout_collapseMode, com.babymon.pregnancy.tracker.apps.R.attr.layout_collapseParallaxMultiplier};
    /**
     * behavior_autoHide is index 0 here and also the only entry of the next array, so index 0
     * reads the same attribute in both.
     */
    public static final int[] floatingActionButtonBehaviorAttrs = new int[]{com.babymon.pregnancy.tracker.apps.R.attr.behavior_autoHide, com.babymon.pregnancy.tracker.apps.R.attr.behavior_autoShrink};
    /**
     * Single entry, so a TypedArray obtained with it has index 0 as its only valid position.
     */
    public static final int[] hideBottomViewBehaviorAttrs = new int[]{com.babymon.pregnancy.tracker.apps.R.attr.behavior_autoHide};
    /**
     * foreground and foregroundGravity are platform IDs at 0 and 1; foregroundInsidePadding from
     * the app R class is at 2.
     */
    public static final int[] foregroundLinearLayoutAttrs = new int[]{android.R.attr.foreground, android.R.attr.foregroundGravity, com.babymon.pregnancy.tracker.apps.R.attr.foregroundInsidePadding};
    /**
     * The four inset sides come first in the order bottom, end, start, top, with backgroundTint
     * from the imported R class last at index 4.
     */
    public static final int[] insetDrawableAttrs = new int[]{com.babymon.pregnancy.tracker.apps.R.attr.backgroundInsetBottom, com.babymon.pregnancy.tracker.apps.R.attr.backgroundInsetEnd, com.babymon.pregnancy.tracker.apps.R.attr.backgroundInsetStart, com.babymon.pregnancy.tracker.apps.R.attr.backgroundInsetTop, R.attr.backgroundTint};
    /**
     * inputType and popupElevation are platform entries at 0 and 1; the app R class entries start
     * at index 2.
     */
    public static final int[] autoCompleteTextViewAttrs = new int[]{android.R.attr.inputType, android.R.attr.popupElevation, com.babymon.pregnancy.tracker.apps.R.attr.dropDownBackgroundTint, com.babymon.pregnancy.tracker.apps.R.attr.simpleItemLayout, com.babymon.pregnancy.tracker.apps.R.attr.simpleItemSelectedColor, com.babymon.pregnancy.tracker.apps.R.attr.simpleItemSelectedRippleColor, com.babymon.pregnancy.tracker.apps.R.attr.simpleItems};
    /**
     * Twenty-two entries; those from the imported R class sit at indexes 6, 7, 9, 10, 14 and 15,
     * between app R class entries, so the source of an ID does not follow from its neighbours.
     */
    public static final int[] materialButtonAttrs = new int[]{android.R.attr.background, android.R.attr.insetLeft, android.R.attr.insetRight, android.R.attr.insetTop, android.R.attr.insetBottom, android.R.attr.checkable, R.attr.backgroundTint, R.attr.backgroundTintMode, com.babymon.pregnancy.tracker.apps.R.attr.cornerRadius, R.attr.elevation, R.attr.icon, com.babymon.pregnancy.tracker.apps.R.attr.iconGravity, com.babymon.pregnancy.tracker.apps.R.attr.iconPadding, com.babymon.pregnancy.tracker.apps.R.attr.iconSize, R.attr.iconTint, R.attr.iconTintMode, com.babymon.pregnancy.tracker.apps.R.attr.rippleColor, com.babymon.pregnancy.tracker.apps.R.attr.shapeAppearance, com.babymon.pregnancy.tracker.apps.R.attr.shapeAppearanceOverlay, com.babymon.pregnancy.tracker.apps.R.attr.strokeColor, com.babymon.pregnancy.tracker.apps.R.attr.strokeWidth, com.babymon.pregnancy.tracker.apps.R.attr.toggleCheckedStateOnClick};
    /**
     * The platform enabled attribute is index 0; checkedButton, selectionRequired and
     * singleSelection follow at 1 to 3.
     */
    public static final int[] materialButtonToggleGroupAttrs = new int[]{android.R.attr.enabled, com.babymon.pregnancy.tracker.apps.R.attr.checkedButton, com.babymon.pregnancy.tracker.apps.R.attr.selectionRequired, com.babymon.pregnancy.tracker.apps.R.attr.singleSelection};
    /**
     * windowFullscreen is index 0 and backgroundTint from the imported R class is index 1; the
     * style entries for days and years follow.
     */
    public static final int[] materialCalendarAttrs = new int[]{android.R.attr.windowFullscreen, R.attr.backgroundTint, com.babymon.pregnancy.tracker.apps.R.attr.dayInvalidStyle, com.babymon.pregnancy.tracker.apps.R.attr.daySelectedStyle, com.babymon.pregnancy.tracker.apps.R.attr.dayStyle, com.babymon.pregnancy.tracker.apps.R.attr.dayTodayStyle, com.babymon.pregnancy.tracker.apps.R.attr.nestedScrollable, com.babymon.pregnancy.tracker.apps.R.attr.rangeFillColor, com.babymon.pregnancy.tracker.apps.R.attr.yearSelectedStyle, com.babymon.pregnancy.tracker.apps.R.attr.yearStyle, com.babymon.pregnancy.tracker.apps.R.attr.yearTodayStyle};
    /**
     * The four platform insets are at 0 to 3 here but at 1 to 4 in materialButtonAttrs, so
     * insetTop is index 2 here and index 3 there.
     */
    public static final int[] navigationViewAttrs = new int[]{android.R.attr.insetLeft, android.R.attr.insetRight, android.R.attr.insetTop, android.R.attr.insetBottom, com.babymon.pregnancy.tracker.apps.R.attr.itemFillColor, com.babymon.pregnancy.tracker.apps.R.attr.itemShapeAppearance, com.babymon.pregnancy.tracker.apps.R.attr.itemShapeAppearanceOverlay, com.babymon.pregnancy.tracker.apps.R.attr.itemStrokeColor, com.babymon.pregnancy.tracker.apps.R.attr.itemStrokeWidth, com.babymon.pregnancy.tracker.apps.R.attr.itemTextColor};
    /**
     * Mixes platform button at 0, imported R class entries at 1 and 5, and app R class entries
     * elsewhere.
     */
    public static final int[] materialCheckBoxAttrs = new int[]{android.R.attr.button, R.attr.buttonCompat, com.babymon.pregnancy.tracker.apps.R.attr.buttonIcon, com.babymon.pregnancy.tracker.apps.R.attr.buttonIconTint, com.babymon.pregnancy.tracker.apps.R.attr.buttonIconTintMode, R.attr.buttonTint, com.babymon.pregnancy.tracker.apps.R.attr.centerIfNoTextEnabled, com.babymon.pregnancy.tracker.apps.R.attr.checkedState, com.babymon.pregnancy.tracker.apps.R.attr.errorAccessibilityLabel, com.babymon.pregnancy.tracker.apps.R.attr.errorShown, com.babymon.pregnancy.tracker.apps.R.attr.useMaterialThemeColors};
    /**
     * buttonTint from the imported R class is index 0 and useMaterialThemeColors from the app R
     * class is index 1.
     */
    public static final int[] materialSwitchAttrs = new int[]{R.attr.buttonTint, com.babymon.pregnancy.tracker.apps.R.attr.useMaterialThemeColors};
    /**
     * Holds the shapeAppearance and shapeAppearanceOverlay pair that several other arrays also
     * carry at their own positions.
     */
    public static final int[] shapeAttrs = new int[]{com.babymon.pregnancy.tracker.apps.R.attr.shapeAppearance, com.babymon.pregnancy.tracker.apps.R.attr.shapeAppearanceOverlay};
    /**
     * Index 1 is the platform lineHeight and index 2 the imported R class lineHeight; they are
     * separate attribute IDs with the same name, so both are listed and read apart.
     */
    public static final int[] lineHeightAttrs = new int[]{android.R.attr.letterSpacing, android.R.attr.lineHeight, R.attr.lineHeight};
    /**
     * Differs from lineHeightAttrs only at index 0, where textAppearance replaces letterSpacing;
     * indexes 1 and 2 hold the same two lineHeight IDs.
     */
    public static final int[] textAppearanceLineHeightAttrs = new int[]{android.R.attr.textAppearance, android.R.attr.lineHeight, R.attr.lineHeight};
    /**
     * All five entries come from the app R class, with logoAdjustViewBounds at 0 and titleCentered
     * at 4.
     */
    public static final int[] toolbarAttrs = new int[]{com.babymon.pregnancy.tracker.apps.R.attr.logoAdjustViewBounds, com.babymon.pregnancy.tracker.apps.R.attr.logoScaleType, com.babymon.pregnancy.tracker.apps.R.attr.navigationIconTint, com.babymon.pregnancy.tracker.apps.R.attr.subtitleCentered, com.babymon.pregnancy.tracker.apps.R.attr.titleCentered};
    /**
     * Single-entry array, so the attribute's only valid index is 0.
     */
    public static final int[] circleRadiusAttrs = new int[]{com.babymon.pregnancy.tracker.apps.R.attr.materialCircleRadius};
    /**
     * Single-entry array, read at index 0 only.
     */
    public static final int[] overlapTopAttrs = new int[]{com.babymon.pregnancy.tracker.apps.R.attr.behavior_overlapTop};
    /**
     * Ten entries: cornerFamily at 0, the four corner families at 1 to 4, cornerSize at 5 and the
     * four corner sizes at 6 to 9, both in the same corner order. Adding 5 to a corner's family
     * index gives that corner's size index, e.g. bottom-left family 1 plus 5 is size 6.
     */
    public static final int[] shapeCornerAttrs = new int[]{com.babymon.pregnancy.tracker.apps.R.attr.cornerFamily, com.babymon.pregnancy.tracker.apps.R.attr.cornerFamilyBottomLeft, com.babymon.pregnancy.tracker.apps.R.attr.cornerFamilyBottomRight, com.babymon.pregnancy.tracker.apps.R.attr.cornerFamilyTopLeft, com.babymon.pregnancy.tracker.apps.R.attr.cornerFamilyTopRight, com.babymon.pregnancy.tracker.apps.R.attr.cornerSize, com.babymon.pregnancy.tracker.apps.R.attr.cornerSizeBottomLeft, com.babymon.pregnancy.tracker.apps.R.attr.cornerSizeBottomRight, com.babymon.pregnancy.tracker.apps.R.attr.cornerSizeTopLeft, com.babymon.pregnancy.tracker.apps.R.attr.cornerSizeTopRight};
    /**
     * Indexes 0 to 4 match bottomSheetAttrs exactly, from maxWidth to behavior_draggable; the
     * arrays part at index 5, where coplanarSiblingViewId stands here.
     */
    public static final int[] snackbarAttrs = new int[]{android.R.attr.maxWidth, android.R.attr.maxHeight, android.R.attr.elevation, R.attr.backgroundTint, com.babymon.pregnancy.tracker.apps.R.attr.behavior_draggable, com.babymon.pregnancy.tracker.apps.R.attr.coplanarSiblingViewId, com.babymon.pregnancy.tracker.apps.R.attr.shapeAppearance, com.babymon.pregnancy.tracker.apps.R.attr.shapeAppearanceOverlay};
    /**
     * Platform maxWidth is index 0; backgroundTint, backgroundTintMode and elevation from the
     * imported R class sit at 4 to 6.
     */
    public static final int[] snackbarLayoutAttrs = new int[]{android.R.attr.maxWidth, com.babymon.pregnancy.tracker.apps.R.attr.actionTextColorAlpha, com.babymon.pregnancy.tracker.apps.R.attr.animationMode, com.babymon.pregnancy.tracker.apps.R.attr.backgroundOverlayColorAlpha, R.attr.backgroundTint, R.attr.backgroundTintMode, R.attr.elevation, com.babymon.pregnancy.tracker.apps.R.attr.maxActionInlineWidth, com.babymon.pregnancy.tracker.apps.R.attr.shapeAppearance, com.babymon.pregnancy.tracker.apps.R.attr.shapeAppearanceOverlay};
    /**
     * Twenty-seven app R class entries from tabBackground at 0 to tabUnboundedRipple at 26; the
     * five tabPadding entries run from 16 to 20.
     */
    public static final int[] tabLayoutAttrs = new int[]{com.babymon.pregnancy.tracker.apps.R.attr.tabBackground, com.babymon.pregnancy.tracker.apps.R.attr.tabContentStart, com.babymon.pregnancy.tracker.apps.R.attr.tabGravity, com.babymon.pregnancy.tracker.apps.R.attr.tabIconTint, com.babymon.pregnancy.tracker.apps.R.attr.tabIconTintMode, com.babymon.pregnancy.tracker.apps.R.attr.tabIndicator, com.babymon.pregnancy.tracker.apps.R.attr.tabIndicatorAnimationDuration, com.babymon.pregnancy.tracker.apps.R.attr.tabIndicatorAnimationMode, com.babymon.pregnancy.tracker.apps.R.attr.tabIndicatorColor, com.babymon.pregnancy.tracker.apps.R.attr.tabIndicatorFullWidth, com.babymon.pregnancy.tracker.apps.R.attr.tabIndicatorGravity, com.babymon.pregnancy.tracker.apps.R.attr.tabIndicatorHeight, com.babymon.pregnancy.tracker.apps.R.attr.tabInlineLabel, com.babymon.pregnancy.tracker.apps.R.attr.tabMaxWidth, com.babymon.pregnancy.tracker.apps.R.attr.tabMinWidth, com.babymon.pregnancy.tracker.apps.R.attr.tabMode, com.babymon.pregnancy.tracker.apps.R.attr.tabPadding, com.babymon.pregnancy.tracker.apps.R.attr.tabPaddingBottom, com.babymon.pregnancy.tracker.apps.R.attr.tabPaddingEnd, com.babymon.pregnancy.tracker.apps.R.attr.tabPaddingStart, com.babymon.pregnancy.tracker.apps.R.attr.tabPaddingTop, com.babymon.pregnancy.tracker.apps.R.attr.tabRippleColor, com.babymon.pregnancy.tracker.apps.R.attr.tabSelectedTextAppearance, com.babymon.pregnancy.tracker.apps.R.attr.tabSelectedTextColor, com.babymon.pregnancy.tracker.apps.R.attr.tabTextAppearance, com.babymon.pregnancy.tracker.apps.R.attr.tabTextColor, com.babymon.pregnancy.tracker.apps.R.attr.tabUnboundedRipple};
    /**
     * Sixteen entries; the platform fontFamily at 10 and the imported R class fontFamily at 12 are
     * different IDs, so each must be read at its own index.
     */
    public static final int[] textAppearanceAttrs = new int[]{android.R.attr.textSize, android.R.attr.typeface, android.R.attr.textStyle, android.R.attr.textColor, android.R.attr.textColorHint, android.R.attr.textColorLink, android.R.attr.shadowColor, android.R.attr.shadowDx, android.R.attr.shadowDy, android.R.attr.shadowRadius, android.R.attr.fontFamily, android.R.attr.textFontWeight, R.attr.fontFamily, R.attr.fontVariationSettings, R.attr.textAllCaps, R.attr.textLocale};
    /**
     * Single entry, read at index 0.
     */
    public static final int[] textInputLayoutFocusAttrs = new int[]{com.babymon.pregnancy.tracker.apps.R.attr.textInputLayoutFocusedRectEnabled};
    /**
     * The seven platform attributes take indexes 0 to 6, so the first app R class entry,
     * boxBackgroundColor, is index 7 and all later indexes count from there.
     */
    public static final int[] textInputLayoutAttrs = new int[]{android.R.attr.enabled, android.R.attr.textColorHint, android.R.attr.maxWidth, android.R.attr.minWidth, android.R.attr.hint, android.R.attr.maxEms, android.R.attr.minEms, com.babymon.pregnancy.tracker.apps.R.attr.boxBackgroundColor, com.babymon.pregnancy.tracker.apps.R.attr.boxBackgroundMode, com.babymon.pregnancy.tracker.apps.R.attr.boxCollapsedPaddingTop, com.babymon.pregnancy.tracker.apps.R.attr.boxCornerRadiusBottomEnd, com.babymon.pregnancy.tracker.apps.R.attr.boxCornerRadiusBottomStart, com.babymon.pregnancy.tracker.apps.R.attr.boxCornerRadiusTopEnd, com.babymon.pregnancy.tracker.apps.R.attr.boxCornerRadiusTopStart, com.babymon.pregnancy.tracker.apps.R.attr.boxStrokeColor, com.babymon.pregnancy.tracker.apps.R.attr.boxStrokeErrorColor, com.babymon.pregnancy.tracker.apps.R.attr.boxStrokeWidth, com.babymon.pregnancy.tracker.apps.R.attr.boxStrokeWidthFocused, com.babymon.pregnancy.tracker.apps.R.attr.counterEnabled, com.babymon.pregnancy.tracker.apps.R.attr.counterMaxLength, com.babymon.pregnancy.tracker.apps.R.attr.counterOverflowTextAppearance, com.babymon.pregnancy.tracker.apps.R.attr.counterOverflowTextColor, com.babymon.pregnancy.tracker.apps.R.attr.counterTextAppearance, com.babymon.pregnancy.tracker.apps.R.attr.counterTextColor, com.babymon.pregnancy.tracker.apps.R.attr.cursorColor, com.babymon.pregnancy.tracker.apps.R.attr.cursorErrorColor, com.babymon.pregnancy.tracker.apps.R.attr.endIconCheckable, com.babymon.pregnancy.tracker.apps.R.attr.endIconContentDescription, com.babymon.pregnancy.tracker.apps.R.attr.endIconDrawable, com.babymon.pregnancy.tracker.apps.R.attr.endIconMinSize, com.babymon.pregnancy.tracker.apps.R.attr.endIconMode, com.babymon.pregnancy.tracker.apps.R.attr.endIconScaleType, com.babymon.pregnancy.tracker.apps.R.attr.endIconTint, com.babymon.pregnancy.tracker.apps.R.attr.endIconTintMode, com.babymon.pregnancy.tracker.apps.R.attr.errorAccessibilityLiveRegion, com.babymon.pregnancy.tracker.apps.R.attr.errorContentDescription, com.babymon.pregnancy.tracker.apps.R.attr.errorEnabled, com.babymon.pregnancy.tracker.apps.R.attr.errorIconDrawable, com.babymon.pregnancy.tracker.apps.R.attr.errorIconTint, com.babymon.pregnancy.tracker.apps.R.attr.errorIconTintMode, com.babymon.pregnancy.tracker.apps.R.attr.errorTextAppearance, com.babymon.pregnancy.tracker.apps.R.attr.errorTextColor, com.babymon.pregnancy.tracker.apps.R.attr.expandedHintEnabled, com.babymon.pregnancy.tracker.apps.R.attr.helperText, com.babymon.pregnancy.tracker.apps.R.attr.helperTextEnabled, com.babymon.pregnancy.tracker.apps.R.attr.helperTextTextAppearance, com.babymon.pregnancy.tracker.apps.R.attr.helperTextTextColor, com.babymon.pregnancy.tracker.apps.R.attr.hintAnimationEnabled, com.babymon.pregnancy.tracker.apps.R.attr.hintEnabled, com.babymon.pregnancy.tracker.apps.R.attr.hintTextAppearance, com.babymon.pregnancy.tracker.apps.R.attr.hintTextColor, com.babymon.pregnancy.tracker.apps.R.attr.passwordToggleContentDescription, com.babymon.pregnancy.tracker.apps.R.attr.passwordToggleDrawable, com.babymon.pregnancy.tracker.apps.R.attr.passwordToggleEnabled, com.babymon.pregnancy.tracker.apps.R.attr.passwordToggleTint, com.babymon.pregnancy.tracker.apps.R.attr.passwordToggleTintMode, com.babymon.pregnancy.tracker.apps.R.attr.placeholderText, com.babymon.pregnancy.tracker.apps.R.attr.placeholderTextAppearance, com.babymon.pregnancy.tracker.apps.R.attr.placeholderTextColor, com.babymon.pregnancy.tracker.apps.R.attr.prefixText, com.babymon.pregnancy.tracker.apps.R.attr.prefixTextAppearance, com.babymon.pregnancy.tracker.apps.R.attr.prefixTextColor, com.babymon.pregnancy.tracker.apps.R.attr.shapeAppearance, com.babymon.pregnancy.tracker.apps.R.attr.shapeAppearanceOverlay, com.babymon.pregnancy.tracker.apps.R.attr.startIconCheckable, com.babymon.pregnancy.tracker.apps.R.attr.startIconContentDescription, com.babymon.pregnancy.tracker.apps.R.attr.startIconDrawable, com.babymon.pregnancy.tracker.apps.R.attr.startIconMinSize, com.babymon.pregnancy.tracker.apps.R.attr.startIconScaleType, com.babymon.pregnancy.tracker.apps.R.attr.startIconTint, com.babymon.pregnancy.tracker.apps.R.attr.startIconTintMode, com.babymon.pregnancy.tracker.apps.R.attr.suffixText, com.babymon.pregnancy.tracker.apps.R.attr.suffixTextAppearance, com.babymon.pregnancy.tracker.apps.R.attr.suffixTextColor};
    /**
     * textAppearance is the platform entry at index 0; the two enforcement flags follow at 1 and
     * 2.
     */
    public static final int[] themeEnforcementAttrs = new int[]{android.R.attr.textAppearance, com.babymon.pregnancy.tracker.apps.R.attr.enforceMaterialTheme, com.babymon.pregnancy.tracker.apps.R.attr.enforceTextAppearance};
    /**
     * Created while static fields initialize in textual order; its constructor touches no static
     * field, so creating it between the arrays changes none of their values.
     */
    public static final StyleableArrays flexboxContainerMarker = new StyleableArrays();
    /**
     * Twelve app R class entries, with the three divider drawables at 2 to 4 and the three
     * showDivider entries at 9 to 11.
     */
    public static final int[] flexboxAttrs = new int[]{com.babymon.pregnancy.tracker.apps.R.attr.alignContent, com.babymon.pregnancy.tracker.apps.R.attr.alignItems, com.babymon.pregnancy.tracker.apps.R.attr.dividerDrawable, com.babymon.pregnancy.tracker.apps.R.attr.dividerDrawableHorizontal, com.babymon.pregnancy.tracker.apps.R.attr.dividerDrawableVertical, com.babymon.pregnancy.tracker.apps.R.attr.flexDirection, com.babymon.pregnancy.tracker.apps.R.attr.flexWrap, com.babymon.pregnancy.tracker.apps.R.attr.justifyContent, com.babymon.pregnancy.tracker.apps.R.attr.maxLine, com.babymon.pregnancy.tracker.apps.R.attr.showDivider, com.babymon.pregnancy.tracker.apps.R.attr.showDividerHorizontal, com.babymon.pregnancy.tracker.apps.R.attr.showDividerVertical};
    /**
     * Per-child attributes, each read at its own index from 0 for layout_alignSelf to 9 for
     * layout_wrapBefore.
     */
    public static final int[] flexboxLayoutParamsAttrs = new int[]{com.babymon.pregnancy.tracker.apps.R.attr.layout_alignSelf, com.babymon.pregnancy.tracker.apps.R.attr.layout_flexBasisPercent, com.babymon.pregnancy.tracker.apps.R.attr.layout_flexGrow, com.babymon.pregnancy.tracker.apps.R.attr.layout_flexShrink, com.babymon.pregnancy.tracker.apps.R.attr.layout_maxHeight, com.babymon.pregnancy.tracker.apps.R.attr.layout_maxWidth, com.babymon.pregnancy.tracker.apps.R.attr.layout_minHeight, com.babymon.pregnancy.tracker.apps.R.attr.layout_minWidth, com.babymon.pregnancy.tracker.apps.R.attr.layout_order, com.babymon.pregnancy.tracker.apps.R.attr.layout_wrapBefore};
    /**
     * A further stateless instance, behaving like every other instance of this class.
     */
    public static final StyleableArrays flexboxItemMarker = new StyleableArrays();
    /**
     * Platform minWidth and minHeight take indexes 0 and 1; the card and contentPadding entries
     * from the app R class start at 2.
     */
    public static final int[] cardViewAttrs = new int[]{android.R.attr.minWidth, android.R.attr.minHeight, com.babymon.pregnancy.tracker.apps.R.attr.cardBackgroundColor, com.babymon.pregnancy.tracker.apps.R.attr.cardCornerRadius, com.babymon.pregnancy.tracker.apps.R.attr.cardElevation, com.babymon.pregnancy.tracker.apps.R.attr.cardMaxElevation, com.babymon.pregnancy.tracker.apps.R.attr.cardPreventCornerOverlap, com.babymon.pregnancy.tracker.apps.R.attr.cardUseCompatPadding, com.babymon.pregnancy.tracker.apps.R.attr.contentPadding, com.babymon.pregnancy.tracker.apps.R.attr.contentPaddingBottom, com.babymon.pregnancy.tracker.apps.R.attr.contentPaddingLeft, com.babymon.pregnancy.tracker.apps.R.attr.contentPaddingRight, com.babymon.pregnancy.tracker.apps.R.attr.contentPaddingTop};
    /**
     * A further stateless instance created at class load like the others.
     */
    public static final StyleableArrays cardViewMarker = new StyleableArrays();
    /**
     * Another instance with no state of its own, interchangeable with the three above.
     */
    public static final StyleableArrays unusedMarker = new StyleableArrays();

    /**
     * Treats keys and values as parallel arrays and returns the value paired with the first key
     * that equals key, or null when none does. Passing a null array throws NullPointerException on
     * the length read below.
     */
    public static String findMappedValue(String key, String[] keys, String[] values) {
        // Only indexes present in both arrays are searched. With keys {"a","b","c"}, values
        // {"1","2"} and key "c", size is 2, so "c" at index 2 is never checked and the result is
        // null.
        int size = Math.min(keys.length, values.length);
        for (int index = 0; index < size; index++) {
            String candidate = keys[index];
            // A null key matches only a null entry, and a non-null key is compared with equals, so
            // a null entry never throws here.
            if ((key == null && candidate == null) || (key != null && key.equals(candidate))) {
                // The first match wins: with keys {"b","b"} and values {"1","2"}, key "b" returns
                // "1".
                return values[index];
            }
        }
        // A null return also follows when the matched value itself is null, so callers can't tell
        // a missing key from a null value.
        return null;
    }

    /**
     * Looks up the string resource named google_app_id and returns its text, or null when no such
     * resource exists. An empty or null appId makes the lookup use the package from
     * PackageNameResolver instead.
     */
    public static String getGoogleAppId(Context context, String appId) {
        // The context is passed to DensityUtils.checkNotNull before its resources are read.
        DensityUtils.checkNotNull(context);
        Resources resources = context.getResources();
        // The third argument of getIdentifier is the package to search; TextUtils.isEmpty is true
        // for both null and "", so either falls back to PackageNameResolver.resolve(context).
        int identifier = resources.getIdentifier("google_app_id", "string", TextUtils.isEmpty(appId) ? PackageNameResolver.resolve(context) : appId);
        // getIdentifier returns 0 when no resource of that name and type is found, so the method
        // stops before getString could throw.
        if (identifier == 0) {
            return null;
        }
        // An identifier can still fail in getString, for example if the entry has no value for the
        // current configuration, and that case also yields null.
        try {
            return resources.getString(identifier);
        } catch (Resources.NotFoundException ignored) {
            return null;
        }
    }

    /**
     * Returns whatever the uc_2.d.E().j() chain produces. Reading the static FlagRegistry.flags
     * field first initializes FlagRegistry if it hasn't been yet, so removing that read could
     * change when its static setup runs.
     */
    @Override
    public Object createDefaultValue() {
        // The flag list is read but its value is not used here.
        List allFlags = FlagRegistry.flags;
        return uc_2.d.E().j();
    }

    /**
     * Maps every position to itself, so 5 returns 5 and -1 returns -1; no range is checked.
     */
    @Override
    public int asIs(int position) {
        return position;
    }

    /**
     * Accepts the descriptor and does nothing, so ignored descriptors leave no trace here.
     */
    @Override
    public void onIgnoredDescriptor(DeclaredClass descriptor) {
    }

    /**
     * Never returns normally: after Intrinsics.e is called with the argument and its name, it
     * always throws.
     */
    @Override
    public void throwCannotInferVisibility(DeclaredMember descriptor) {
        Intrinsics.e(descriptor, "descriptor");
        // String concatenation uses String.valueOf, so the message holds the descriptor's toString
        // text.
        throw new IllegalStateException("Cannot infer visibility for " + descriptor);
    }

    /**
     * Always throws IllegalStateException whose message names the class and lists the unresolved
     * names.
     */
    @Override
    public void throwIncompleteHierarchy(symbols.ClassSymbol descriptor, ArrayList names) {
        Intrinsics.e(descriptor, "descriptor");
        StringBuilder sb = new StringBuilder("Incomplete hierarchy for class ");
        sb.append(descriptor.getName());
        sb.append(", unresolved classes ");
        // Appending the list uses its toString, so names holding A and B give a message ending in
        // "unresolved classes [A, B]"; an empty list gives "[]".
        sb.append(names);
        throw new IllegalStateException(sb.toString());
    }

    /**
     * Does nothing with the descriptor beyond passing it to Intrinsics.e with its name.
     */
    @Override
    public void onClassDescriptor(DeclaredClass classDescriptor) {
        Intrinsics.e(classDescriptor, "classDescriptor");
    }

    /**
     * Never returns a DayClickListener: the declared return type is there only to satisfy callers,
     * since the body always throws.
     */
    public DayClickListener throwIntersectionType(LinkedHashSet types) {
        Intrinsics.e(types, "types");
        // AssertionError is an Error, not an Exception, so a catch for Exception will not stop it;
        // the found types are joined by CollectionUtils.joinToString and appended to the message.
        throw new AssertionError("There should be no intersection type in existing descriptors, but found: ".concat(CollectionUtils.joinToString(types, null, null, null, null, 63)));
    }
}
