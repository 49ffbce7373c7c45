package com.prinorio;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.prinorio.databinding.SkeletonAnalysisSiteInfoLowBindingImpl;
import com.prinorio.databinding.SkeletonAnalystProfileBindingImpl;
import com.prinorio.databinding.SkeletonCalculatorLayoutBindingImpl;
import com.prinorio.databinding.SkeletonCheerListLowBindingImpl;
import com.prinorio.databinding.TotoExpectedCasesBottomSheetBindingImpl;
import com.prinorio.databinding.TotoHeaderBindingImpl;
import com.prinorio.databinding.UserNoticeActivityBindingImpl;
import com.prinorio.databinding.UserNoticeListRowBindingImpl;
import com.prinorio.databinding.ViewHolderBottomLogoBindingImpl;
import com.prinorio.databinding.ViewHolderDefaultCheerHistoryBindingImpl;
import com.prinorio.databinding.ViewHolderNextGameScheduleJpBindingImpl;
import com.prinorio.databinding.ViewHolderSectionLeftBindingImpl;
import com.prinorio.databinding.ViewHolderSurveyContentBindingImpl;
import com.prinorio.databinding.ViewHolderSurveyContentEditBindingImpl;
import com.prinorio.databinding.ViewHolderSurveyTitleBindingImpl;
import com.prinorio.databinding.WalletHistoryActivityBindingImpl;
import com.prinorio.databinding.WinnerListRowSkeletonBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Resolves this module's layout ids and view tags to their binding classes. getDataBinder fans
 * lookups out to helpers in blocks of 50 ids.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal ids 451..467 must equal the values stored in INTERNAL_LAYOUT_ID_LOOKUP and stay in
   * block 9, which covers 451..500. An id of 501 or more would need a new case in getDataBinder's
   * switch.
   */
  private static final int LAYOUT_SKELETONANALYSISSITEINFOLOW = 451;

  private static final int LAYOUT_SKELETONANALYSTPROFILE = 452;

  private static final int LAYOUT_SKELETONCALCULATORLAYOUT = 453;

  private static final int LAYOUT_SKELETONCHEERLISTLOW = 454;

  private static final int LAYOUT_TOTOEXPECTEDCASESBOTTOMSHEET = 455;

  private static final int LAYOUT_TOTOHEADER = 456;

  private static final int LAYOUT_USERNOTICEACTIVITY = 457;

  private static final int LAYOUT_USERNOTICELISTROW = 458;

  private static final int LAYOUT_VIEWHOLDERBOTTOMLOGO = 459;

  private static final int LAYOUT_VIEWHOLDERDEFAULTCHEERHISTORY = 460;

  private static final int LAYOUT_VIEWHOLDERNEXTGAMESCHEDULEJP = 461;

  private static final int LAYOUT_VIEWHOLDERSECTIONLEFT = 462;

  private static final int LAYOUT_VIEWHOLDERSURVEYCONTENT = 463;

  private static final int LAYOUT_VIEWHOLDERSURVEYCONTENTEDIT = 464;

  private static final int LAYOUT_VIEWHOLDERSURVEYTITLE = 465;

  private static final int LAYOUT_WALLETHISTORYACTIVITY = 466;

  private static final int LAYOUT_WINNERLISTROWSKELETON = 467;

  /**
   * Maps resource layout ids to internal ids 1..467. The capacity equals the highest internal id.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(467);

  /**
   * Handles internal ids 451..500. An id in that range without a case falls through to null.
   */
  private final ViewDataBinding internalGetViewDataBinding9(DataBindingComponent bindingComponent,
      View view, int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_SKELETONANALYSISSITEINFOLOW: {
        // The literal comes first, so a null or non-String tag fails equals() without throwing
        // NullPointerException. A wrong tag throws instead of returning null, so a view inflated
        // from a different layout fails at once.
        if ("layout/skeleton_analysis_site_info_low_0".equals(tag)) {
          return new SkeletonAnalysisSiteInfoLowBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for skeleton_analysis_site_info_low is invalid. Received: " + tag);
      }
      case  LAYOUT_SKELETONANALYSTPROFILE: {
        if ("layout/skeleton_analyst_profile_0".equals(tag)) {
          return new SkeletonAnalystProfileBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for skeleton_analyst_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_SKELETONCALCULATORLAYOUT: {
        if ("layout/skeleton_calculator_layout_0".equals(tag)) {
          return new SkeletonCalculatorLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for skeleton_calculator_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_SKELETONCHEERLISTLOW: {
        if ("layout/skeleton_cheer_list_low_0".equals(tag)) {
          return new SkeletonCheerListLowBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for skeleton_cheer_list_low is invalid. Received: " + tag);
      }
      case  LAYOUT_TOTOEXPECTEDCASESBOTTOMSHEET: {
        if ("layout/toto_expected_cases_bottom_sheet_0".equals(tag)) {
          return new TotoExpectedCasesBottomSheetBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for toto_expected_cases_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_TOTOHEADER: {
        if ("layout/toto_header_0".equals(tag)) {
          return new TotoHeaderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for toto_header is invalid. Received: " + tag);
      }
      case  LAYOUT_USERNOTICEACTIVITY: {
        if ("layout/user_notice_activity_0".equals(tag)) {
          return new UserNoticeActivityBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for user_notice_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_USERNOTICELISTROW: {
        if ("layout/user_notice_list_row_0".equals(tag)) {
          return new UserNoticeListRowBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for user_notice_list_row is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERBOTTOMLOGO: {
        if ("layout/view_holder_bottom_logo_0".equals(tag)) {
          return new ViewHolderBottomLogoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_bottom_logo is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERDEFAULTCHEERHISTORY: {
        if ("layout/view_holder_default_cheer_history_0".equals(tag)) {
          return new ViewHolderDefaultCheerHistoryBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_default_cheer_history is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERNEXTGAMESCHEDULEJP: {
        if ("layout/view_holder_next_game_schedule_jp_0".equals(tag)) {
          return new ViewHolderNextGameScheduleJpBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_next_game_schedule_jp is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERSECTIONLEFT: {
        if ("layout/view_holder_section_left_0".equals(tag)) {
          return new ViewHolderSectionLeftBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_section_left is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERSURVEYCONTENT: {
        if ("layout/view_holder_survey_content_0".equals(tag)) {
          return new ViewHolderSurveyContentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_survey_content is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERSURVEYCONTENTEDIT: {
        if ("layout/view_holder_survey_content_edit_0".equals(tag)) {
          return new ViewHolderSurveyContentEditBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_survey_content_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERSURVEYTITLE: {
        if ("layout/view_holder_survey_title_0".equals(tag)) {
          return new ViewHolderSurveyTitleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_survey_title is invalid. Received: " + tag);
      }
      case  LAYOUT_WALLETHISTORYACTIVITY: {
        if ("layout/wallet_history_activity_0".equals(tag)) {
          return new WalletHistoryActivityBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for wallet_history_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_WINNERLISTROWSKELETON: {
        if ("layout/winner_list_row_skeleton_0".equals(tag)) {
          return new WinnerListRowSkeletonBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for winner_list_row_skeleton is invalid. Received: " + tag);
      }
    }
    // Only reached when internalId has no case here.
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The base-adapters mapper is returned as a dependency so layouts and ids from that library
    // resolve through it, not through this class.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String localizedName = InnerBrLookup.sKeys.get(localId);
    return localizedName;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // SparseIntArray.get returns 0 for an absent key, so 0 means the layout is not handled by this
    // mapper. Internal ids start at 1, which makes (id - 1) / 50 put ids 1..50 in block 0. For
    // example, 451 gives 450 / 50 = 9 and 467 gives 466 / 50 = 9, so every layout below is routed
    // to helper 9.
    if(localizedLayoutId > 0) {
      // The tag string picks the binding class, so an untagged view cannot be bound. This throws
      // rather than returning null, which callers would read as "not a data-binding layout".
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // each helper handles a block of 50 internal layout ids
      switch((localizedLayoutId - 1) / 50) {
        case  0:  {
          return internalGetViewDataBinding0(bindingComponent, view, localizedLayoutId, tag);
        }
        case  1:  {
          return internalGetViewDataBinding1(bindingComponent, view, localizedLayoutId, tag);
        }
        case  2:  {
          return internalGetViewDataBinding2(bindingComponent, view, localizedLayoutId, tag);
        }
        case  3:  {
          return internalGetViewDataBinding3(bindingComponent, view, localizedLayoutId, tag);
        }
        case  4:  {
          return internalGetViewDataBinding4(bindingComponent, view, localizedLayoutId, tag);
        }
        case  5:  {
          return internalGetViewDataBinding5(bindingComponent, view, localizedLayoutId, tag);
        }
        case  6:  {
          return internalGetViewDataBinding6(bindingComponent, view, localizedLayoutId, tag);
        }
        case  7:  {
          return internalGetViewDataBinding7(bindingComponent, view, localizedLayoutId, tag);
        }
        case  8:  {
          return internalGetViewDataBinding8(bindingComponent, view, localizedLayoutId, tag);
        }
        case  9:  {
          return internalGetViewDataBinding9(bindingComponent, view, localizedLayoutId, tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same "unknown layout" result as an unmatched tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw, so a missing key is turned into 0 first.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Null or empty input returns null instead of indexing views[0].
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is consulted. The same rule as the single-view overload applies:
      // a known layout with no tag throws.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  public static class InnerLayoutIdLookup {
    /**
     * Maps view tags such as "layout/toto_header_0" to resource layout ids. The capacity matches
     * the 467 internal layouts.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(467);
  }
}
