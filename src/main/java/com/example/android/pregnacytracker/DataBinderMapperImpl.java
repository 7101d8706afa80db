/*
 * Maps Android layout resource IDs and root-view tags to the data-binding classes for this
 * module's 36 layouts. The data-binding runtime asks for a binding by layout resource ID.
 * getDataBinder turns that ID into a local case number from 1 to 36 through layoutIds. It then
 * checks that the root view's tag equals the expected "layout/<name>_0" string before constructing
 * the binding. getLayoutId goes the other way, from a tag string back to a resource ID through
 * LayoutTags, and collectDependencies adds the base-adapters mapper so the runtime consults it as
 * well.
 */
package com.example.android.pregnacytracker;

import app.home.HtmlFormatter;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.babymon.pregnancy.tracker.apps.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.databinding.ActivityKegelExercisesBinding;
import app.databinding.ActivityMainBinding;
import app.databinding.ActivityMusicPlayingBinding;
import app.databinding.ActivityOnBoardingBinding;
import app.databinding.FragmentAddNoteBinding;
import app.databinding.FragmentCalendarBinding;
import app.databinding.FragmentDiaryBinding;
import app.databinding.FragmentDiaryDetailBinding;
import app.databinding.FragmentHistoryToolsBinding;
import app.databinding.FragmentHomeBinding;
import app.databinding.FragmentInAppBinding2;
import app.databinding.FragmentKegelExercisesLevelBinding;
import app.databinding.FragmentKegelExercisesLevelDetailBinding;
import app.databinding.FragmentKegelExercisesStartBinding;
import app.databinding.FragmentListPostsBinding;
import app.databinding.FragmentMusicPlaylistBinding;
import app.databinding.FragmentPlaylistPlayingBinding;
import app.databinding.FragmentPostDetailBinding;
import app.databinding.FragmentPostsSrcDetailsBinding;
import app.databinding.FragmentPrivacyPolicyBinding;
import app.databinding.FragmentRemindBinding;
import app.databinding.FragmentSearchPostsSrcBinding;
import app.databinding.FragmentSettingsBinding;
import app.databinding.FragmentTabPostsBinding;
import app.databinding.FragmentTermsOfUseBinding;
import app.databinding.FragmentThingToDoBinding;
import app.databinding.FragmentToolsAbdominalBinding;
import app.databinding.FragmentToolsBinding;
import app.databinding.FragmentToolsBloodPressureBinding2;
import app.databinding.FragmentToolsMachineBinding;
import app.databinding.FragmentToolsWaistBinding;
import app.databinding.FragmentUpdateBabyBinding;
import app.databinding.FragmentUpdateMomInformationBinding;
import app.databinding.FragmentUpdateMomSubBinding;
import app.databinding.FragmentViewstubBinding2;
import app.databinding.FragmentWeightToolsBinding2;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps a layout resource ID to its local case number. SparseIntArray.get returns 0 for an ID
   * that is not present, and getDataBinder reads that 0 as "not one of this module's layouts".
   */
  public static final SparseIntArray layoutIds;

  static {
    // The capacity of 36 matches the number of entries put below, so the array does not grow while
    // being filled. Case numbers run densely from 1 and must match the switch labels in
    // getDataBinder; 0 is never used because it is the missing-key default.
    SparseIntArray tempIntArray = new SparseIntArray(36);
    // Example: R.layout.activity_kegel_exercises maps to 1, which selects case 1 in getDataBinder
    // and the tag "layout/activity_kegel_exercises_0".
    tempIntArray.put(R.layout.activity_kegel_exercises, 1);
    tempIntArray.put(R.layout.activity_main, 2);
    tempIntArray.put(R.layout.activity_music_playing, 3);
    tempIntArray.put(R.layout.activity_on_boarding, 4);
    tempIntArray.put(R.layout.fragment_add_note, 5);
    tempIntArray.put(R.layout.fragment_calendar, 6);
    tempIntArray.put(R.layout.fragment_diary, 7);
    tempIntArray.put(R.layout.fragment_diary_detail, 8);
    tempIntArray.put(R.layout.fragment_history_tools, 9);
    tempIntArray.put(R.layout.fragment_home, 10);
    tempIntArray.put(R.layout.fragment_in_app, 11);
    tempIntArray.put(R.layout.fragment_kegel_exercises_level, 12);
    tempIntArray.put(R.layout.fragment_kegel_exercises_level_detail, 13);
    tempIntArray.put(R.layout.fragment_kegel_exercises_start, 14);
    tempIntArray.put(R.layout.fragment_list_posts, 15);
    tempIntArray.put(R.layout.fragment_music_playlist, 16);
    tempIntArray.put(R.layout.fragment_playlist_playing, 17);
    tempIntArray.put(R.layout.fragment_post_detail, 18);
    tempIntArray.put(R.layout.fragment_posts_src_details, 19);
    tempIntArray.put(R.layout.fragment_privacy_policy, 20);
    tempIntArray.put(R.layout.fragment_remind, 21);
    tempIntArray.put(R.layout.fragment_search_posts_src, 22);
    tempIntArray.put(R.layout.fragment_settings, 23);
    tempIntArray.put(R.layout.fragment_tab_posts, 24);
    tempIntArray.put(R.layout.fragment_terms_of_use, 25);
    tempIntArray.put(R.layout.fragment_thing_to_do, 26);
    tempIntArray.put(R.layout.fragment_tools, 27);
    tempIntArray.put(R.layout.fragment_tools_abdominal, 28);
    tempIntArray.put(R.layout.fragment_tools_blood_pressure, 29);
    tempIntArray.put(R.layout.fragment_tools_machine, 30);
    tempIntArray.put(R.layout.fragment_tools_waist, 31);
    tempIntArray.put(R.layout.fragment_update_baby, 32);
    tempIntArray.put(R.layout.fragment_update_mom_information, 33);
    tempIntArray.put(R.layout.fragment_update_mom_sub, 34);
    tempIntArray.put(R.layout.fragment_viewstub, 35);
    // This last entry makes 36 the highest case number. Adding a layout takes three matching
    // edits: a new number here, a case with that number in getDataBinder, and a tag entry in
    // LayoutTags.
    tempIntArray.put(R.layout.fragment_weight_tools, 36);
    layoutIds = tempIntArray;
  }

  /**
   * Returns exactly one dependency, the mapper from androidx.databinding.library.baseAdapters, so
   * the runtime also checks it for layouts and BR ids that this mapper does not cover.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Returns a new binding for view when layoutId is one of this module's layouts, and null
   * otherwise so that another mapper can answer. Example: for R.layout.fragment_home, layoutIds
   * yields 10, so case 10 requires the tag "layout/fragment_home_0" and then wraps view in a
   * FragmentHomeBinding. A tag that is present but different throws IllegalArgumentException,
   * naming the layout and the tag that was received.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    // An unknown ID yields 0 and falls through to the null return. The tag is not read on that
    // path, so an untagged view from another module's layout does not throw here.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag is the only proof of which layout the root was inflated from. Without it there is
      // nothing to check, so the method throws instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // The comparison is String.equals on the expected string, so tag may be any Object. A tag
        // that is not a String fails the match and reaches the throw below.
        case  1: {
          if ("layout/activity_kegel_exercises_0".equals(tag)) {
            return new ActivityKegelExercisesBinding(view, component);
          }
          // The message combines the fixed text with the received tag through
          // HtmlFormatter.concatWithObject, so the failing value appears in the exception.
          throw new IllegalArgumentException(HtmlFormatter.concatWithObject("The tag for activity_kegel_exercises is invalid. Received: ", tag));
        }
        case  2: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBinding(view, component);
          }
          throw new IllegalArgumentException(HtmlFormatter.concatWithObject("The tag for activity_main is invalid. Received: ", tag));
        }
        case  3: {
          if ("layout/activity_music_playing_0".equals(tag)) {
            return new ActivityMusicPlayingBinding(view, component);
          }
          throw new IllegalArgumentException(HtmlFormatter.concatWithObject("The tag for activity_music_playing is invalid. Received: ", tag));
        }
        case  4: {
          if ("layout/activity_on_boarding_0".equals(tag)) {
            return new ActivityOnBoardingBinding(view, component);
          }
          throw new IllegalArgumentException(HtmlFormatter.concatWithObject("The tag for activity_on_boarding is invalid. Received: ", tag));
        }
        case  5: {
          if ("layout/fragment_add_note_0".equals(tag)) {
            return new FragmentAddNoteBinding(view, component);
          }
          throw new IllegalArgumentException(HtmlFormatter.concatWithObject("The tag for fragment_add_note is invalid. Received: ", tag));
        }
        case  6: {
          if ("layout/fragment_calendar_0".equals(tag)) {
            return new FragmentCalendarBinding(view, component);
          }
          throw new IllegalArgumentException(HtmlFormatter.concatWithObject("The tag for fragment_calendar is invalid. Received: ", tag));
        }
        case  7: {
          if ("layout/fragment_diary_0".equals(tag)) {
            return new FragmentDiaryBinding(view, component);
          }
          throw new IllegalArgumentException(HtmlFormatter.concatWithObject("The tag for fragment_diary is invalid. Received: ", tag));
        }
        case  8: {
          if ("layout/fragment_diary_detail_0".equals(tag)) {
            return new FragmentDiaryDetailBinding(view, component);
          }
          throw new IllegalArgumentException(HtmlFormatter.concatWithObject("The tag for fragment_diary_detail is invalid. Received: ", tag));
        }
        case  9: {
          if ("layout/fragment_history_tools_0".equals(tag)) {
            return new FragmentHistoryToolsBinding(view, component);
          }
          throw new IllegalArgumentException(HtmlFormatter.concatWithObject("The tag for fragment_history_tools is invalid. Received: ", tag));
        }
        case  10: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBinding(view, component);
          }
          throw new IllegalArgumentException(HtmlFormatter.concatWithObject("The tag for fragment_home is invalid. Received: ", tag));
        }
        // The layout and tag keep the name fragment_in_app, while the class constructed here is
        // FragmentInAppBinding2.
        case  11: {
          if ("layout/fragment_in_app_0".equals(tag)) {
            return new FragmentInAppBinding2(view, component);
          }
          throw new IllegalArgumentException(HtmlFormatter.concatWithObject("The tag for fragment_in_app is invalid. Received: ", tag));
        }
        case  12: {
          if ("layout/fragment_kegel_exercises_level_0".equals(tag)) {
            return new FragmentKegelExercisesLevelBinding(view, component);
          }
          throw new IllegalArgumentException(HtmlFormatter.concatWithObject("The tag for fragment_kegel_exercises_level is invalid. Received: ", tag));
        }
        case  13: {
          if ("layout/fragment_kegel_exercises_level_detail_0".equals(tag)) {
            return new FragmentKegelExercisesLevelDetailBinding(view, component);
          }
          throw new IllegalArgumentException(HtmlFormatter.concatWithObject("The tag for fragment_kegel_exercises_level_detail is invalid. Received: ", tag));
        }
        case  14: {
          if ("layout/fragment_kegel_exercises_start_0".equals(tag)) {
            return new FragmentKegelExercisesStartBinding(view, component);
          }
          throw new IllegalArgumentException(HtmlFormatter.concatWithObject("The tag for fragment_kegel_exercises_start is invalid. Received: ", tag));
        }
        case  15: {
          if ("layout/fragment_list_posts_0".equals(tag)) {
            return new FragmentListPostsBinding(view, component);
          }
          throw new IllegalArgumentException(HtmlFormatter.concatWithObject("The tag for fragment_list_posts is invalid. Received: ", tag));
        }
        case  16: {
          if ("layout/fragment_music_playlist_0".equals(tag)) {
            return new FragmentMusicPlaylistBinding(view, component);
          }
          throw new IllegalArgumentException(HtmlFormatter.concatWithObject("The tag for fragment_music_playlist is invalid. Received: ", tag));
        }
        case  17: {
          if ("layout/fragment_playlist_playing_0".equals(tag)) {
            return new FragmentPlaylistPlayingBinding(view, component);
          }
          throw new IllegalArgumentException(HtmlFormatter.concatWithObject("The tag for fragment_playlist_playing is invalid. Received: ", tag));
        }
        case  18: {
          if ("layout/fragment_post_detail_0".equals(tag)) {
            return new FragmentPostDetailBinding(view, component);
          }
          throw new IllegalArgumentException(HtmlFormatter.concatWithObject("The tag for fragment_post_detail is invalid. Received: ", tag));
        }
        case  19: {
          if ("layout/fragment_posts_src_details_0".equals(tag)) {
            return new FragmentPostsSrcDetailsBinding(view, component);
          }
          throw new IllegalArgumentException(HtmlFormatter.concatWithObject("The tag for fragment_posts_src_details is invalid. Received: ", tag));
        }
        case  20: {
          if ("layout/fragment_privacy_policy_0".equals(tag)) {
            return new FragmentPrivacyPolicyBinding(view, component);
          }
          throw new IllegalArgumentException(HtmlFormatter.concatWithObject("The tag for fragment_privacy_policy is invalid. Received: ", tag));
        }
        case  21: {
          if ("layout/fragment_remind_0".equals(tag)) {
            return new FragmentRemindBinding(view, component);
          }
          throw new IllegalArgumentException(HtmlFormatter.concatWithObject("The tag for fragment_remind is invalid. Received: ", tag));
        }
        case  22: {
          if ("layout/fragment_search_posts_src_0".equals(tag)) {
            return new FragmentSearchPostsSrcBinding(view, component);
          }
          throw new IllegalArgumentException(HtmlFormatter.concatWithObject("The tag for fragment_search_posts_src is invalid. Received: ", tag));
        }
        case  23: {
          if ("layout/fragment_settings_0".equals(tag)) {
            return new FragmentSettingsBinding(view, component);
          }
          throw new IllegalArgumentException(HtmlFormatter.concatWithObject("The tag for fragment_settings is invalid. Received: ", tag));
        }
        case  24: {
          if ("layout/fragment_tab_posts_0".equals(tag)) {
            return new FragmentTabPostsBinding(view, component);
          }
          throw new IllegalArgumentException(HtmlFormatter.concatWithObject("The tag for fragment_tab_posts is invalid. Received: ", tag));
        }
        case  25: {
          if ("layout/fragment_terms_of_use_0".equals(tag)) {
            return new FragmentTermsOfUseBinding(view, component);
          }
          throw new IllegalArgumentException(HtmlFormatter.concatWithObject("The tag for fragment_terms_of_use is invalid. Received: ", tag));
        }
        case  26: {
          if ("layout/fragment_thing_to_do_0".equals(tag)) {
            return new FragmentThingToDoBinding(view, component);
          }
          throw new IllegalArgumentException(HtmlFormatter.concatWithObject("The tag for fragment_thing_to_do is invalid. Received: ", tag));
        }
        case  27: {
          if ("layout/fragment_tools_0".equals(tag)) {
            return new FragmentToolsBinding(view, component);
          }
          throw new IllegalArgumentException(HtmlFormatter.concatWithObject("The tag for fragment_tools is invalid. Received: ", tag));
        }
        case  28: {
          if ("layout/fragment_tools_abdominal_0".equals(tag)) {
            return new FragmentToolsAbdominalBinding(view, component);
          }
          throw new IllegalArgumentException(HtmlFormatter.concatWithObject("The tag for fragment_tools_abdominal is invalid. Received: ", tag));
        }
        // The pattern is the same as every case: the tag fragment_tools_blood_pressure must match
        // exactly, and the class built is FragmentToolsBloodPressureBinding2.
        case  29: {
          if ("layout/fragment_tools_blood_pressure_0".equals(tag)) {
            return new FragmentToolsBloodPressureBinding2(view, component);
          }
          throw new IllegalArgumentException(HtmlFormatter.concatWithObject("The tag for fragment_tools_blood_pressure is invalid. Received: ", tag));
        }
        case  30: {
          if ("layout/fragment_tools_machine_0".equals(tag)) {
            return new FragmentToolsMachineBinding(view, component);
          }
          throw new IllegalArgumentException(HtmlFormatter.concatWithObject("The tag for fragment_tools_machine is invalid. Received: ", tag));
        }
        case  31: {
          if ("layout/fragment_tools_waist_0".equals(tag)) {
            return new FragmentToolsWaistBinding(view, component);
          }
          throw new IllegalArgumentException(HtmlFormatter.concatWithObject("The tag for fragment_tools_waist is invalid. Received: ", tag));
        }
        case  32: {
          if ("layout/fragment_update_baby_0".equals(tag)) {
            return new FragmentUpdateBabyBinding(view, component);
          }
          throw new IllegalArgumentException(HtmlFormatter.concatWithObject("The tag for fragment_update_baby is invalid. Received: ", tag));
        }
        case  33: {
          if ("layout/fragment_update_mom_information_0".equals(tag)) {
            return new FragmentUpdateMomInformationBinding(view, component);
          }
          throw new IllegalArgumentException(HtmlFormatter.concatWithObject("The tag for fragment_update_mom_information is invalid. Received: ", tag));
        }
        case  34: {
          if ("layout/fragment_update_mom_sub_0".equals(tag)) {
            return new FragmentUpdateMomSubBinding(view, component);
          }
          throw new IllegalArgumentException(HtmlFormatter.concatWithObject("The tag for fragment_update_mom_sub is invalid. Received: ", tag));
        }
        // The fragment_viewstub layout is handled like the others, with an exact tag match leading
        // to FragmentViewstubBinding2.
        case  35: {
          if ("layout/fragment_viewstub_0".equals(tag)) {
            return new FragmentViewstubBinding2(view, component);
          }
          throw new IllegalArgumentException(HtmlFormatter.concatWithObject("The tag for fragment_viewstub is invalid. Received: ", tag));
        }
        // This is the highest case number and must stay in step with the final put in the static
        // block, value 36.
        case  36: {
          if ("layout/fragment_weight_tools_0".equals(tag)) {
            return new FragmentWeightToolsBinding2(view, component);
          }
          throw new IllegalArgumentException(HtmlFormatter.concatWithObject("The tag for fragment_weight_tools is invalid. Received: ", tag));
        }
      }
    }
    // Reached only when layoutIds has no entry for layoutId (local value 0). Every known case
    // either returns or throws inside the switch.
    return null;
  }

  /**
   * This overload handles a binding built from several root views. It returns null for an empty
   * array, and for a known layout it still requires views[0] to carry a tag. It has no per-layout
   * cases, so whenever it does not throw it returns null; only the single-view overload above
   * builds bindings.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Checking for an empty array first keeps views[0] below from throwing
    // ArrayIndexOutOfBoundsException.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the other views in the array are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root-view tag to a layout resource ID. For example,
   * "layout/fragment_diary_0" gives R.layout.fragment_diary. It returns 0 both for a null tag and
   * for a tag missing from LayoutTags, so 0 means "not handled here".
   */
  @Override
  public final int getLayoutId(String tag) {
    Integer tmpVal;
    // Returning early on null avoids passing a null key into the map lookup.
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for an unknown key, and the conditional below turns that into 0 so
    // intValue is never called on null.
    tmpVal = LayoutTags.layoutTags.get(tag);
    return tmpVal == null ? 0 : tmpVal.intValue();
  }

  /**
   * Resolves a BR id to its variable name through InnerBrLookup. Any id other than 0 is absent
   * from the SparseArray, so this returns null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Holds a single entry, 0 mapped to "_all". That entry is the only id convertBrIdToString can
   * resolve to a name.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Maps a tag string to a layout resource ID, the inverse of the tag checks in getDataBinder.
   * Each key must be exactly the string that the matching switch case compares against; otherwise
   * getLayoutId and getDataBinder would disagree about the same layout.
   */
  public static final class LayoutTags {
    /**
     * A requested capacity of 36 rounds up to 64 buckets. With the default 0.75 load factor the
     * resize threshold is 48, so the 36 entries below fit without a resize.
     */
    public static final HashMap<String, Integer> layoutTags = new HashMap<String, Integer>(36);
    static {
      // Keys follow the "layout/<layout name>_0" form, the same strings used in getDataBinder's
      // cases.
      LayoutTags.layoutTags.put("layout/activity_kegel_exercises_0", R.layout.activity_kegel_exercises);
      LayoutTags.layoutTags.put("layout/activity_main_0", R.layout.activity_main);
      LayoutTags.layoutTags.put("layout/activity_music_playing_0", R.layout.activity_music_playing);
      LayoutTags.layoutTags.put("layout/activity_on_boarding_0", R.layout.activity_on_boarding);
      LayoutTags.layoutTags.put("layout/fragment_add_note_0", R.layout.fragment_add_note);
      LayoutTags.layoutTags.put("layout/fragment_calendar_0", R.layout.fragment_calendar);
      LayoutTags.layoutTags.put("layout/fragment_diary_0", R.layout.fragment_diary);
      LayoutTags.layoutTags.put("layout/fragment_diary_detail_0", R.layout.fragment_diary_detail);
      LayoutTags.layoutTags.put("layout/fragment_history_tools_0", R.layout.fragment_history_tools);
      LayoutTags.layoutTags.put("layout/fragment_home_0", R.layout.fragment_home);
      LayoutTags.layoutTags.put("layout/fragment_in_app_0", R.layout.fragment_in_app);
      LayoutTags.layoutTags.put("layout/fragment_kegel_exercises_level_0", R.layout.fragment_kegel_exercises_level);
      LayoutTags.layoutTags.put("layout/fragment_kegel_exercises_level_detail_0", R.layout.fragment_kegel_exercises_level_detail);
      LayoutTags.layoutTags.put("layout/fragment_kegel_exercises_start_0", R.layout.fragment_kegel_exercises_start);
      LayoutTags.layoutTags.put("layout/fragment_list_posts_0", R.layout.fragment_list_posts);
      LayoutTags.layoutTags.put("layout/fragment_music_playlist_0", R.layout.fragment_music_playlist);
      LayoutTags.layoutTags.put("layout/fragment_playlist_playing_0", R.layout.fragment_playlist_playing);
      LayoutTags.layoutTags.put("layout/fragment_post_detail_0", R.layout.fragment_post_detail);
      LayoutTags.layoutTags.put("layout/fragment_posts_src_details_0", R.layout.fragment_posts_src_details);
      LayoutTags.layoutTags.put("layout/fragment_privacy_policy_0", R.layout.fragment_privacy_policy);
      LayoutTags.layoutTags.put("layout/fragment_remind_0", R.layout.fragment_remind);
      LayoutTags.layoutTags.put("layout/fragment_search_posts_src_0", R.layout.fragment_search_posts_src);
      LayoutTags.layoutTags.put("layout/fragment_settings_0", R.layout.fragment_settings);
      LayoutTags.layoutTags.put("layout/fragment_tab_posts_0", R.layout.fragment_tab_posts);
      LayoutTags.layoutTags.put("layout/fragment_terms_of_use_0", R.layout.fragment_terms_of_use);
      LayoutTags.layoutTags.put("layout/fragment_thing_to_do_0", R.layout.fragment_thing_to_do);
      LayoutTags.layoutTags.put("layout/fragment_tools_0", R.layout.fragment_tools);
      LayoutTags.layoutTags.put("layout/fragment_tools_abdominal_0", R.layout.fragment_tools_abdominal);
      LayoutTags.layoutTags.put("layout/fragment_tools_blood_pressure_0", R.layout.fragment_tools_blood_pressure);
      LayoutTags.layoutTags.put("layout/fragment_tools_machine_0", R.layout.fragment_tools_machine);
      LayoutTags.layoutTags.put("layout/fragment_tools_waist_0", R.layout.fragment_tools_waist);
      LayoutTags.layoutTags.put("layout/fragment_update_baby_0", R.layout.fragment_update_baby);
      LayoutTags.layoutTags.put("layout/fragment_update_mom_information_0", R.layout.fragment_update_mom_information);
      LayoutTags.layoutTags.put("layout/fragment_update_mom_sub_0", R.layout.fragment_update_mom_sub);
      LayoutTags.layoutTags.put("layout/fragment_viewstub_0", R.layout.fragment_viewstub);
      // This last key pairs with case 36 and the last entry in layoutIds.
      LayoutTags.layoutTags.put("layout/fragment_weight_tools_0", R.layout.fragment_weight_tools);
    }
  }
}
