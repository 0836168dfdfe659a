/*
 * Maps layout resource ids and view tags to data-binding classes for fourteen layouts in this
 * module. getDataBinder turns a resource id into a small local code through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag against the expected
 * "layout/<name>_0" string and builds the matching binding. getLayoutId does the reverse, from tag
 * to resource id, through InnerLayoutIdLookup, and convertBrIdToString resolves binding ids
 * through InnerBrLookup. All tables are filled in static initializers, so they are complete before
 * any method can read them.
 */
package com.evlaza.base;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evlaza.base.databinding.BottomMenuItemBindingImpl;
import com.evlaza.base.databinding.DialogChickenRewardBindingImpl;
import com.evlaza.base.databinding.DialogReceiveRewardBindingImpl;
import com.evlaza.base.databinding.DialogRewardBindingImpl;
import com.evlaza.base.databinding.DialogSkipBindingImpl;
import com.evlaza.base.databinding.FragmentBottomMenuBindingImpl;
import com.evlaza.base.databinding.UiBannerOfferWallItemBindingImpl;
import com.evlaza.base.databinding.UiChickenEggLayoutBindingImpl;
import com.evlaza.base.databinding.UiNativeAdBindingImpl;
import com.evlaza.base.databinding.UiNativeAdItemBindingImpl;
import com.evlaza.base.databinding.UiNativeAdMintegralItemBindingImpl;
import com.evlaza.base.databinding.UiNativeVideoAdItemBindingImpl;
import com.evlaza.base.databinding.UiOfferWallMrecAdBindingImpl;
import com.evlaza.base.databinding.UiRewardCollectBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local codes run from 1 to 14 with no zero, because SparseIntArray.get returns 0 for a
   * missing key and getDataBinder treats 0 as a layout this mapper does not handle.
   */
  private static final int LAYOUT_BOTTOMMENUITEM = 1;

  private static final int LAYOUT_DIALOGCHICKENREWARD = 2;

  private static final int LAYOUT_DIALOGRECEIVEREWARD = 3;

  private static final int LAYOUT_DIALOGREWARD = 4;

  private static final int LAYOUT_DIALOGSKIP = 5;

  private static final int LAYOUT_FRAGMENTBOTTOMMENU = 6;

  private static final int LAYOUT_UIBANNEROFFERWALLITEM = 7;

  private static final int LAYOUT_UICHICKENEGGLAYOUT = 8;

  private static final int LAYOUT_UINATIVEAD = 9;

  private static final int LAYOUT_UINATIVEADITEM = 10;

  private static final int LAYOUT_UINATIVEADMINTEGRALITEM = 11;

  private static final int LAYOUT_UINATIVEVIDEOADITEM = 12;

  private static final int LAYOUT_UIOFFERWALLMRECAD = 13;

  private static final int LAYOUT_UIREWARDCOLLECT = 14;

  /**
   * Maps resource ids to local codes; the capacity of 14 equals the number of entries put below,
   * so the array never has to grow.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(14);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_menu_item, LAYOUT_BOTTOMMENUITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_chicken_reward, LAYOUT_DIALOGCHICKENREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_receive_reward, LAYOUT_DIALOGRECEIVEREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_reward, LAYOUT_DIALOGREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_skip, LAYOUT_DIALOGSKIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bottom_menu, LAYOUT_FRAGMENTBOTTOMMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ui_banner_offer_wall_item, LAYOUT_UIBANNEROFFERWALLITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ui_chicken_egg_layout, LAYOUT_UICHICKENEGGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ui_native_ad, LAYOUT_UINATIVEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ui_native_ad_item, LAYOUT_UINATIVEADITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ui_native_ad_mintegral_item, LAYOUT_UINATIVEADMINTEGRALITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ui_native_video_ad_item, LAYOUT_UINATIVEVIDEOADITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ui_offer_wall_mrec_ad, LAYOUT_UIOFFERWALLMRECAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ui_reward_collect, LAYOUT_UIREWARDCOLLECT);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 fits the two mappers added next, which let data binding also consult the
    // base adapters library and the com.evlaza.common module.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.evlaza.common.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // For example, a layout id absent from the table yields 0, the whole block is skipped, and the
    // method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root has no tag cannot be verified, so this throws instead of
      // returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the tag of its own layout with the _0 suffix; any other tag, such
      // as one naming a different layout, throws IllegalArgumentException quoting what was
      // received.
      switch(localizedLayoutId) {
        case  LAYOUT_BOTTOMMENUITEM: {
          // equals is called on the literal, so a tag of any object type is compared without a
          // cast, and a non-String tag simply fails the match.
          if ("layout/bottom_menu_item_0".equals(tag)) {
            return new BottomMenuItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bottom_menu_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCHICKENREWARD: {
          if ("layout/dialog_chicken_reward_0".equals(tag)) {
            return new DialogChickenRewardBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_chicken_reward is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGRECEIVEREWARD: {
          if ("layout/dialog_receive_reward_0".equals(tag)) {
            return new DialogReceiveRewardBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_receive_reward is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGREWARD: {
          if ("layout/dialog_reward_0".equals(tag)) {
            return new DialogRewardBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_reward is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSKIP: {
          if ("layout/dialog_skip_0".equals(tag)) {
            return new DialogSkipBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_skip is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBOTTOMMENU: {
          if ("layout/fragment_bottom_menu_0".equals(tag)) {
            return new FragmentBottomMenuBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bottom_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_UIBANNEROFFERWALLITEM: {
          if ("layout/ui_banner_offer_wall_item_0".equals(tag)) {
            return new UiBannerOfferWallItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for ui_banner_offer_wall_item is invalid. Received: " + tag);
        }
        case  LAYOUT_UICHICKENEGGLAYOUT: {
          if ("layout/ui_chicken_egg_layout_0".equals(tag)) {
            return new UiChickenEggLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for ui_chicken_egg_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_UINATIVEAD: {
          if ("layout/ui_native_ad_0".equals(tag)) {
            return new UiNativeAdBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for ui_native_ad is invalid. Received: " + tag);
        }
        case  LAYOUT_UINATIVEADITEM: {
          if ("layout/ui_native_ad_item_0".equals(tag)) {
            return new UiNativeAdItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for ui_native_ad_item is invalid. Received: " + tag);
        }
        case  LAYOUT_UINATIVEADMINTEGRALITEM: {
          if ("layout/ui_native_ad_mintegral_item_0".equals(tag)) {
            return new UiNativeAdMintegralItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for ui_native_ad_mintegral_item is invalid. Received: " + tag);
        }
        case  LAYOUT_UINATIVEVIDEOADITEM: {
          if ("layout/ui_native_video_ad_item_0".equals(tag)) {
            return new UiNativeVideoAdItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for ui_native_video_ad_item is invalid. Received: " + tag);
        }
        case  LAYOUT_UIOFFERWALLMRECAD: {
          if ("layout/ui_offer_wall_mrec_ad_0".equals(tag)) {
            return new UiOfferWallMrecAdBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for ui_offer_wall_mrec_ad is invalid. Received: " + tag);
        }
        case  LAYOUT_UIREWARDCOLLECT: {
          if ("layout/ui_reward_collect_0".equals(tag)) {
            return new UiRewardCollectBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for ui_reward_collect is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for unknown layout ids, since every case in the switch either returns a binding
    // or throws.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unmatched tag both give 0, the same not-found value used for resource ids
    // above.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/dialog_skip_0" yields R.layout.dialog_skip, while an unlisted tag gives
    // a null Integer, which is checked before unboxing to avoid a NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array has no first view to inspect, so the method returns null at once.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout only the first view's tag is required; no case here builds a binding from
    // several root views, so every path returns null.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is present, mapped to "_all"; any other id yields null from SparseArray.get.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  private static class InnerBrLookup {
    /**
     * Binding ids known to this module, keyed by integer id; entry 0 is the catch-all name "_all".
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * The inverse of INTERNAL_LAYOUT_ID_LOOKUP, from tag string to resource id, covering the same
     * fourteen layouts. Adding a layout means updating this table, the code constants,
     * INTERNAL_LAYOUT_ID_LOOKUP and the switch in getDataBinder together, or lookups in one
     * direction will miss it.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(14);

    static {
      sKeys.put("layout/bottom_menu_item_0", R.layout.bottom_menu_item);
      sKeys.put("layout/dialog_chicken_reward_0", R.layout.dialog_chicken_reward);
      sKeys.put("layout/dialog_receive_reward_0", R.layout.dialog_receive_reward);
      sKeys.put("layout/dialog_reward_0", R.layout.dialog_reward);
      sKeys.put("layout/dialog_skip_0", R.layout.dialog_skip);
      sKeys.put("layout/fragment_bottom_menu_0", R.layout.fragment_bottom_menu);
      sKeys.put("layout/ui_banner_offer_wall_item_0", R.layout.ui_banner_offer_wall_item);
      sKeys.put("layout/ui_chicken_egg_layout_0", R.layout.ui_chicken_egg_layout);
      sKeys.put("layout/ui_native_ad_0", R.layout.ui_native_ad);
      sKeys.put("layout/ui_native_ad_item_0", R.layout.ui_native_ad_item);
      sKeys.put("layout/ui_native_ad_mintegral_item_0", R.layout.ui_native_ad_mintegral_item);
      sKeys.put("layout/ui_native_video_ad_item_0", R.layout.ui_native_video_ad_item);
      sKeys.put("layout/ui_offer_wall_mrec_ad_0", R.layout.ui_offer_wall_mrec_ad);
      sKeys.put("layout/ui_reward_collect_0", R.layout.ui_reward_collect);
    }
  }
}
