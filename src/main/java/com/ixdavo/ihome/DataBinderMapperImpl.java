/*
 * Turns Android layout resource ids and root-view tags into data binding objects for this module's
 * 29 layouts, and maps in the other direction from tag strings back to resource ids. getDataBinder
 * first translates a resource id through INTERNAL_LAYOUT_ID_LOOKUP into a dense local number from
 * 1 to 29, which picks a switch case; that case checks the root view's tag string and either
 * builds the matching binding class or throws. getLayoutId reads InnerLayoutIdLookup to go from
 * tag to resource id, and convertBrIdToString reads InnerBrLookup to go from a property number to
 * its name. collectDependencies hands back four further mappers from other packages. All tables
 * are filled once in static initialisers and only read afterwards, so the tag strings in the
 * switch, the tag keys and the resource ids must be kept in step by hand.
 */
package com.ixdavo.ihome;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.ihome.databinding.ActivityAboutBindingImpl;
import com.ixdavo.ihome.databinding.ActivityAddHouseBindingImpl;
import com.ixdavo.ihome.databinding.ActivityChangeAccountBindingImpl;
import com.ixdavo.ihome.databinding.ActivityChangePasswordBindingImpl;
import com.ixdavo.ihome.databinding.ActivityFeedbackBindingImpl;
import com.ixdavo.ihome.databinding.ActivityFindPhoneBindingImpl;
import com.ixdavo.ihome.databinding.ActivityFindPhoneDetailBindingImpl;
import com.ixdavo.ihome.databinding.ActivityGuideBindingImpl;
import com.ixdavo.ihome.databinding.ActivityHouseDetailBindingImpl;
import com.ixdavo.ihome.databinding.ActivityHouseManagerBindingImpl;
import com.ixdavo.ihome.databinding.ActivityHouseSeasonBindingImpl;
import com.ixdavo.ihome.databinding.ActivityMainBindingImpl;
import com.ixdavo.ihome.databinding.ActivityMemberBindingImpl;
import com.ixdavo.ihome.databinding.ActivityPersonalInfoBindingImpl;
import com.ixdavo.ihome.databinding.ActivityRealDeviceListBindingImpl;
import com.ixdavo.ihome.databinding.ActivitySaveMemberBindingImpl;
import com.ixdavo.ihome.databinding.ActivitySetHouseLocBindingImpl;
import com.ixdavo.ihome.databinding.ActivityShareManagerBindingImpl;
import com.ixdavo.ihome.databinding.ActivitySplashBindingImpl;
import com.ixdavo.ihome.databinding.ActivityTestBindingImpl;
import com.ixdavo.ihome.databinding.FragmentHomeBindingImpl;
import com.ixdavo.ihome.databinding.FragmentMineBindingImpl;
import com.ixdavo.ihome.databinding.FragmentSecurityBindingImpl;
import com.ixdavo.ihome.databinding.FragmentShareInviteBindingImpl;
import com.ixdavo.ihome.databinding.FragmentSmartBindingImpl;
import com.ixdavo.ihome.databinding.IncludeHouseFooterBindingImpl;
import com.ixdavo.ihome.databinding.IncludeMemberFooterBindingImpl;
import com.ixdavo.ihome.databinding.IncludePadFooterBindingImpl;
import com.ixdavo.ihome.databinding.LayoutHomeSceneBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1, never 0, because SparseIntArray.get returns 0 for a missing key and
   * getDataBinder uses "greater than 0" to mean the layout belongs to this mapper; a constant of 0
   * would make its layout look unknown.
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;

  private static final int LAYOUT_ACTIVITYADDHOUSE = 2;

  private static final int LAYOUT_ACTIVITYCHANGEACCOUNT = 3;

  private static final int LAYOUT_ACTIVITYCHANGEPASSWORD = 4;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 5;

  private static final int LAYOUT_ACTIVITYFINDPHONE = 6;

  private static final int LAYOUT_ACTIVITYFINDPHONEDETAIL = 7;

  private static final int LAYOUT_ACTIVITYGUIDE = 8;

  private static final int LAYOUT_ACTIVITYHOUSEDETAIL = 9;

  private static final int LAYOUT_ACTIVITYHOUSEMANAGER = 10;

  private static final int LAYOUT_ACTIVITYHOUSESEASON = 11;

  private static final int LAYOUT_ACTIVITYMAIN = 12;

  private static final int LAYOUT_ACTIVITYMEMBER = 13;

  private static final int LAYOUT_ACTIVITYPERSONALINFO = 14;

  private static final int LAYOUT_ACTIVITYREALDEVICELIST = 15;

  private static final int LAYOUT_ACTIVITYSAVEMEMBER = 16;

  private static final int LAYOUT_ACTIVITYSETHOUSELOC = 17;

  private static final int LAYOUT_ACTIVITYSHAREMANAGER = 18;

  private static final int LAYOUT_ACTIVITYSPLASH = 19;

  private static final int LAYOUT_ACTIVITYTEST = 20;

  private static final int LAYOUT_FRAGMENTHOME = 21;

  private static final int LAYOUT_FRAGMENTMINE = 22;

  private static final int LAYOUT_FRAGMENTSECURITY = 23;

  private static final int LAYOUT_FRAGMENTSHAREINVITE = 24;

  private static final int LAYOUT_FRAGMENTSMART = 25;

  private static final int LAYOUT_INCLUDEHOUSEFOOTER = 26;

  private static final int LAYOUT_INCLUDEMEMBERFOOTER = 27;

  private static final int LAYOUT_INCLUDEPADFOOTER = 28;

  private static final int LAYOUT_LAYOUTHOMESCENE = 29;

  /**
   * Keys are R.layout resource ids, which are large and scattered integers, so they are mapped to
   * the small switch constants rather than used directly; the initial capacity 29 equals the
   * number of entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(29);

  static {
    // Each layout needs four matching pieces: a constant, an entry here, a case in getDataBinder
    // and a tag key in InnerLayoutIdLookup; a layout left out of this block makes getDataBinder
    // return null for it even if its case exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_house, LAYOUT_ACTIVITYADDHOUSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_account, LAYOUT_ACTIVITYCHANGEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_password, LAYOUT_ACTIVITYCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_find_phone, LAYOUT_ACTIVITYFINDPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_find_phone_detail, LAYOUT_ACTIVITYFINDPHONEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_guide, LAYOUT_ACTIVITYGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_house_detail, LAYOUT_ACTIVITYHOUSEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_house_manager, LAYOUT_ACTIVITYHOUSEMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_house_season, LAYOUT_ACTIVITYHOUSESEASON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_member, LAYOUT_ACTIVITYMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_personal_info, LAYOUT_ACTIVITYPERSONALINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_real_device_list, LAYOUT_ACTIVITYREALDEVICELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_save_member, LAYOUT_ACTIVITYSAVEMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set_house_loc, LAYOUT_ACTIVITYSETHOUSELOC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_share_manager, LAYOUT_ACTIVITYSHAREMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_test, LAYOUT_ACTIVITYTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_security, LAYOUT_FRAGMENTSECURITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_share_invite, LAYOUT_FRAGMENTSHAREINVITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_smart, LAYOUT_FRAGMENTSMART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_house_footer, LAYOUT_INCLUDEHOUSEFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_member_footer, LAYOUT_INCLUDEMEMBERFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_pad_footer, LAYOUT_INCLUDEPADFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_home_scene, LAYOUT_LAYOUTHOMESCENE);
  }

  /**
   * Builds the binding for one inflated root view. For example, layoutId R.layout.activity_main
   * looks up to 12, selects LAYOUT_ACTIVITYMAIN, and if the view's tag is "layout/activity_main_0"
   * returns a new ActivityMainBindingImpl; a resource id not in the table looks up to 0 and the
   * method returns null without reading the tag at all.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id that was never put in the table yields 0 here, the SparseIntArray default, not an
    // exception.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be one of this mapper's, so an untagged
      // view from some other layout still gets a null result instead of the RuntimeException
      // below.
      final Object tag = view.getTag();
      // For a known layout a missing tag is treated as a hard error, not as "not mine".
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case compares the string literal to the tag with equals, so a tag that is not a
      // String, or names a different layout, fails the comparison and leads to
      // IllegalArgumentException carrying the received tag; no case falls through to another.
      switch(localizedLayoutId) {
        // For instance, passing R.layout.activity_about with a view tagged
        // "layout/activity_main_0" reaches this case and throws, because the id and the tag
        // disagree.
        case  LAYOUT_ACTIVITYABOUT: {
          if ("layout/activity_about_0".equals(tag)) {
            return new ActivityAboutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDHOUSE: {
          if ("layout/activity_add_house_0".equals(tag)) {
            return new ActivityAddHouseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_house is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGEACCOUNT: {
          if ("layout/activity_change_account_0".equals(tag)) {
            return new ActivityChangeAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGEPASSWORD: {
          if ("layout/activity_change_password_0".equals(tag)) {
            return new ActivityChangePasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACK: {
          if ("layout/activity_feedback_0".equals(tag)) {
            return new ActivityFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFINDPHONE: {
          if ("layout/activity_find_phone_0".equals(tag)) {
            return new ActivityFindPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_find_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFINDPHONEDETAIL: {
          if ("layout/activity_find_phone_detail_0".equals(tag)) {
            return new ActivityFindPhoneDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_find_phone_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGUIDE: {
          if ("layout/activity_guide_0".equals(tag)) {
            return new ActivityGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOUSEDETAIL: {
          if ("layout/activity_house_detail_0".equals(tag)) {
            return new ActivityHouseDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_house_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOUSEMANAGER: {
          if ("layout/activity_house_manager_0".equals(tag)) {
            return new ActivityHouseManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_house_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOUSESEASON: {
          if ("layout/activity_house_season_0".equals(tag)) {
            return new ActivityHouseSeasonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_house_season is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMEMBER: {
          if ("layout/activity_member_0".equals(tag)) {
            return new ActivityMemberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_member is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERSONALINFO: {
          if ("layout/activity_personal_info_0".equals(tag)) {
            return new ActivityPersonalInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_personal_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREALDEVICELIST: {
          if ("layout/activity_real_device_list_0".equals(tag)) {
            return new ActivityRealDeviceListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_real_device_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSAVEMEMBER: {
          if ("layout/activity_save_member_0".equals(tag)) {
            return new ActivitySaveMemberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_save_member is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETHOUSELOC: {
          if ("layout/activity_set_house_loc_0".equals(tag)) {
            return new ActivitySetHouseLocBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_set_house_loc is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHAREMANAGER: {
          if ("layout/activity_share_manager_0".equals(tag)) {
            return new ActivityShareManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_share_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEST: {
          if ("layout/activity_test_0".equals(tag)) {
            return new ActivityTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_test is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSECURITY: {
          if ("layout/fragment_security_0".equals(tag)) {
            return new FragmentSecurityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_security is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHAREINVITE: {
          if ("layout/fragment_share_invite_0".equals(tag)) {
            return new FragmentShareInviteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_share_invite is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSMART: {
          if ("layout/fragment_smart_0".equals(tag)) {
            return new FragmentSmartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_smart is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEHOUSEFOOTER: {
          if ("layout/include_house_footer_0".equals(tag)) {
            return new IncludeHouseFooterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_house_footer is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEMEMBERFOOTER: {
          if ("layout/include_member_footer_0".equals(tag)) {
            return new IncludeMemberFooterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_member_footer is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEPADFOOTER: {
          if ("layout/include_pad_footer_0".equals(tag)) {
            return new IncludePadFooterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_pad_footer is invalid. Received: " + tag);
        }
        // Unlike every other case, this binding's constructor is given a one-element View array;
        // the same class is also built by the array overload below, so a single root is wrapped to
        // fit that form.
        case  LAYOUT_LAYOUTHOMESCENE: {
          if ("layout/layout_home_scene_0".equals(tag)) {
            return new LayoutHomeSceneBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for layout_home_scene is invalid. Received: " + tag);
        }
      }
    }
    // Reached when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP; every known id either returns a
    // binding or throws inside its case.
    return null;
  }

  /**
   * Array form for a layout whose binding takes several root views at once. A null or empty array
   * returns null before any lookup. Only layout_home_scene has a case here; any other known id,
   * for example R.layout.activity_main mapping to 12, finds no case and returns null rather than
   * throwing.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the tags of the remaining views in the array are
      // never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_LAYOUTHOMESCENE: {
          if ("layout/layout_home_scene_0".equals(tag)) {
            // The whole array, not just its first element, is handed to the binding.
            return new LayoutHomeSceneBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_home_scene is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: "layout/fragment_home_0" returns
   * R.layout.fragment_home. A null tag and any tag not in the map both return 0, so callers cannot
   * tell the two apart.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // InnerLayoutIdLookup is a nested class, so by Java class initialisation rules its map is
    // built on the first call that reaches this line, not when the outer class loads; the null
    // check guards the unboxing into int.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the property name stored for a number, for example 9 gives "viewModel"; a number
   * outside 0 to 9 is absent from the SparseArray and gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Like the layout map, this table is built only when this line first touches InnerBrLookup.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list of new mapper instances on every call, so callers may keep or change the
   * list without affecting later calls; the capacity of 4 matches the four adds.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The order of the adds below is the order the list keeps.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.ixdavo.base.DataBinderMapperImpl());
    result.add(new com.ixdavo.same.DataBinderMapperImpl());
    return result;
  }

  /**
   * Property numbers 0 to 9 are consecutive, each naming one bindable property; the capacity of 10
   * equals the entry count.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(10);

    static {
      // Entry 0 holds "_all"; convertBrIdToString returns it for 0 like any other entry.
      sKeys.put(0, "_all");
      sKeys.put(1, "dialog");
      sKeys.put(2, "errorMessage");
      sKeys.put(3, "fragment");
      sKeys.put(4, "hasColor");
      sKeys.put(5, "hasLevel");
      sKeys.put(6, "isMainAccount");
      sKeys.put(7, "isWorker");
      sKeys.put(8, "view");
      sKeys.put(9, "viewModel");
    }
  }

  /**
   * Tag string to layout resource id for the same 29 layouts as INTERNAL_LAYOUT_ID_LOOKUP; each
   * key must equal, character for character, the literal compared in that layout's getDataBinder
   * case, otherwise getLayoutId finds a layout that getDataBinder then rejects, or the reverse.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(29);

    static {
      // Every tag here ends in "_0", matching the literals in getDataBinder; getLayoutId does no
      // trimming or case folding, so only exact keys match.
      sKeys.put("layout/activity_about_0", R.layout.activity_about);
      sKeys.put("layout/activity_add_house_0", R.layout.activity_add_house);
      sKeys.put("layout/activity_change_account_0", R.layout.activity_change_account);
      sKeys.put("layout/activity_change_password_0", R.layout.activity_change_password);
      sKeys.put("layout/activity_feedback_0", R.layout.activity_feedback);
      sKeys.put("layout/activity_find_phone_0", R.layout.activity_find_phone);
      sKeys.put("layout/activity_find_phone_detail_0", R.layout.activity_find_phone_detail);
      sKeys.put("layout/activity_guide_0", R.layout.activity_guide);
      sKeys.put("layout/activity_house_detail_0", R.layout.activity_house_detail);
      sKeys.put("layout/activity_house_manager_0", R.layout.activity_house_manager);
      sKeys.put("layout/activity_house_season_0", R.layout.activity_house_season);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_member_0", R.layout.activity_member);
      sKeys.put("layout/activity_personal_info_0", R.layout.activity_personal_info);
      sKeys.put("layout/activity_real_device_list_0", R.layout.activity_real_device_list);
      sKeys.put("layout/activity_save_member_0", R.layout.activity_save_member);
      sKeys.put("layout/activity_set_house_loc_0", R.layout.activity_set_house_loc);
      sKeys.put("layout/activity_share_manager_0", R.layout.activity_share_manager);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_test_0", R.layout.activity_test);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_mine_0", R.layout.fragment_mine);
      sKeys.put("layout/fragment_security_0", R.layout.fragment_security);
      sKeys.put("layout/fragment_share_invite_0", R.layout.fragment_share_invite);
      sKeys.put("layout/fragment_smart_0", R.layout.fragment_smart);
      sKeys.put("layout/include_house_footer_0", R.layout.include_house_footer);
      sKeys.put("layout/include_member_footer_0", R.layout.include_member_footer);
      sKeys.put("layout/include_pad_footer_0", R.layout.include_pad_footer);
      // layout_home_scene, the one layout that the array overload of getDataBinder accepts, is
      // mapped here like every other layout.
      sKeys.put("layout/layout_home_scene_0", R.layout.layout_home_scene);
    }
  }
}
