/*
 * Abstract binding base that holds a chart screen's views under positional names and, for most of
 * them, a second final field under a layout-specific name. The constructor takes 33 views in a
 * fixed order and stores them. It then copies 27 of them into the named fields, so both names
 * point to the same object. Subclasses must pass the views in parameter order, because a swapped
 * argument would show up under both names. ViewDataBinding is given 0 local fields, so nothing
 * here is observed.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.example.android.pregnacytracker.ui.customView.LineChartView;
import com.example.android.pregnacytracker.ui.customView.WaistChartView;

import layouts.BannerLayout;
import layouts.NativeAdView;

public abstract class GrowthChartBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout toolbarLayout;

  @NonNull
  public final BannerLayout headerBinding;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView ivFirst;

  @NonNull
  public final ImageView ivSecond;

  @NonNull
  public final ImageView ivThird;

  @NonNull
  public final ImageView ivFourth;

  @NonNull
  public final ImageView ivFifth;

  @NonNull
  public final ImageView ivSixth;

  @NonNull
  public final ImageView ivSeventh;

  @NonNull
  public final ConstraintLayout chartLayout;

  @NonNull
  public final NativeAdView footerBinding;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final TextView tvValue1;

  @NonNull
  public final TextView tvValue2;

  @NonNull
  public final TextView tvValue3;

  @NonNull
  public final TextView tvValue4;

  @NonNull
  public final TextView tvValue5;

  @NonNull
  public final TextView tvValue6;

  @NonNull
  public final TextView tvValue7;

  @NonNull
  public final TextView tvValue8;

  @NonNull
  public final TextView tvValue9;

  @NonNull
  public final TextView tvValue10;

  @NonNull
  public final TextView tvValue11;

  @NonNull
  public final TextView tvValue12;

  @NonNull
  public final TextView tvValue13;

  @NonNull
  public final TextView tvValue14;

  @NonNull
  public final TextView tvValue15;

  /**
   * lineChart and waistChart, like tvValue5, tvValue9, tvValue11 and tvValue12, get no second name
   * and are reachable only by these fields.
   */
  @NonNull
  public final LineChartView lineChart;

  @NonNull
  public final ConstraintLayout chartContainer;

  @NonNull
  public final WaistChartView waistChart;

  @NonNull
  public final ConstraintLayout waistLayout;

  @NonNull
  public final LinearLayout listLayout;

  // The same views under the layout's ids, as the tools screen names them.
  public final ConstraintLayout abdominalCrampsLayout;
  public final BannerLayout bannerLayout;
  public final ConstraintLayout bloodPressureLayout;
  public final ImageView imvIconWaistContent;
  public final ImageView imvIconWeightContent;
  public final ImageView imvNotifyNoAbdominal;
  public final ImageView imvNotifyNoBloodPressure;
  public final ImageView imvNotifyNoMachine;
  public final ImageView imvNotifyNoWaist;
  public final ImageView imvNotifyNoWeight;
  public final ConstraintLayout kegelLayout;
  public final NativeAdView nativeLayout;
  public final ConstraintLayout pregnantMachineLayout;
  public final TextView tvAbdominalCrampsDate;
  public final TextView tvAbdominalCrampsMinutes;
  public final TextView tvAbdominalCrampsSecond;
  public final TextView tvBloodPressureDIA;
  public final TextView tvBloodPressureSYS;
  public final TextView tvKegelContent1;
  public final TextView tvKegelContent2;
  public final TextView tvPregnantMachineContent;
  public final TextView tvWaistContent;
  public final TextView tvWeightContent;
  public final TextView tvWeightLabel;
  public final ConstraintLayout waistChartLayout;
  public final ConstraintLayout weightChartLayout;
  public final LinearLayout widgetLayout;

  public GrowthChartBinding(Object _bindingComponent, View _root,
      ConstraintLayout toolbarLayout, BannerLayout headerBinding, ConstraintLayout contentLayout,
      ImageView ivFirst, ImageView ivSecond, ImageView ivThird, ImageView ivFourth,
      ImageView ivFifth, ImageView ivSixth, ImageView ivSeventh, ConstraintLayout chartLayout,
      NativeAdView footerBinding, ConstraintLayout bottomLayout, TextView tvValue1,
      TextView tvValue2, TextView tvValue3, TextView tvValue4, TextView tvValue5, TextView tvValue6,
      TextView tvValue7, TextView tvValue8, TextView tvValue9, TextView tvValue10,
      TextView tvValue11, TextView tvValue12, TextView tvValue13, TextView tvValue14,
      TextView tvValue15, LineChartView lineChart, ConstraintLayout chartContainer,
      WaistChartView waistChart, ConstraintLayout waistLayout, LinearLayout listLayout) {
    // The 0 tells ViewDataBinding that there are no observable local fields to track.
    super(_bindingComponent, _root, 0);
    this.toolbarLayout = toolbarLayout;
    this.headerBinding = headerBinding;
    this.contentLayout = contentLayout;
    this.ivFirst = ivFirst;
    this.ivSecond = ivSecond;
    this.ivThird = ivThird;
    this.ivFourth = ivFourth;
    this.ivFifth = ivFifth;
    this.ivSixth = ivSixth;
    this.ivSeventh = ivSeventh;
    this.chartLayout = chartLayout;
    this.footerBinding = footerBinding;
    this.bottomLayout = bottomLayout;
    this.tvValue1 = tvValue1;
    this.tvValue2 = tvValue2;
    this.tvValue3 = tvValue3;
    this.tvValue4 = tvValue4;
    this.tvValue5 = tvValue5;
    this.tvValue6 = tvValue6;
    this.tvValue7 = tvValue7;
    this.tvValue8 = tvValue8;
    this.tvValue9 = tvValue9;
    this.tvValue10 = tvValue10;
    this.tvValue11 = tvValue11;
    this.tvValue12 = tvValue12;
    this.tvValue13 = tvValue13;
    this.tvValue14 = tvValue14;
    this.tvValue15 = tvValue15;
    this.lineChart = lineChart;
    this.chartContainer = chartContainer;
    this.waistChart = waistChart;
    this.waistLayout = waistLayout;
    this.listLayout = listLayout;
    // The aliasing starts here. Each named field takes the exact object of a positional one, for
    // example kegelLayout is chartLayout and nativeLayout is footerBinding.
    this.abdominalCrampsLayout = toolbarLayout;
    this.bannerLayout = headerBinding;
    this.bloodPressureLayout = contentLayout;
    // The seven image views map in order: ivFirst and ivSecond are the two content icons, and
    // ivThird to ivSeventh are the five notice icons.
    this.imvIconWaistContent = ivFirst;
    this.imvIconWeightContent = ivSecond;
    this.imvNotifyNoAbdominal = ivThird;
    this.imvNotifyNoBloodPressure = ivFourth;
    this.imvNotifyNoMachine = ivFifth;
    this.imvNotifyNoWaist = ivSixth;
    this.imvNotifyNoWeight = ivSeventh;
    this.kegelLayout = chartLayout;
    this.nativeLayout = footerBinding;
    this.pregnantMachineLayout = bottomLayout;
    // tvValue1 to tvValue3 become the three abdominal cramp fields, in the same order as declared.
    this.tvAbdominalCrampsDate = tvValue1;
    this.tvAbdominalCrampsMinutes = tvValue2;
    this.tvAbdominalCrampsSecond = tvValue3;
    // DIA is tvValue4 but SYS is tvValue6, so tvValue5 sits between them with no alias.
    this.tvBloodPressureDIA = tvValue4;
    this.tvBloodPressureSYS = tvValue6;
    // tvValue9 and tvValue11 to tvValue12 are skipped in this mapping. Only tvValue10, 13, 14 and
    // 15 take the remaining named fields.
    this.tvKegelContent1 = tvValue7;
    this.tvKegelContent2 = tvValue8;
    this.tvPregnantMachineContent = tvValue10;
    this.tvWaistContent = tvValue13;
    this.tvWeightContent = tvValue14;
    this.tvWeightLabel = tvValue15;
    // weightChartLayout holds the view passed as waistLayout, and waistChartLayout holds the one
    // passed as chartContainer. Go by this mapping, not by the words in the names.
    this.waistChartLayout = chartContainer;
    this.weightChartLayout = waistLayout;
    this.widgetLayout = listLayout;
  }
}
