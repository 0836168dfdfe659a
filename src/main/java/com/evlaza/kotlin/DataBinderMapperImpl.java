/*
 * Resolves Android data-binding requests for this module's layouts by translating between layout
 * resource ids, root-view tag strings and generated binding classes. A static table turns each
 * R.layout id into a dense local constant. getDataBinder switches on that constant and checks the
 * root view's tag before constructing the matching binding implementation. getLayoutId goes the
 * other way, from a tag string back to the resource id. convertBrIdToString turns small
 * binding-variable ids into names, and collectDependencies supplies the mappers of other modules.
 * Every table is filled once in a static initializer and only read afterwards, so callers need no
 * setup order.
 */
package com.evlaza.kotlin;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evlaza.kotlin.databinding.DialogAddStealTimesBindingImpl;
import com.evlaza.kotlin.databinding.DialogCustomDialogBindingImpl;
import com.evlaza.kotlin.databinding.DialogSlotRewardBindingImpl;
import com.evlaza.kotlin.databinding.FragmentCacheManageBindingImpl;
import com.evlaza.kotlin.databinding.FragmentCheckPhoneBindingImpl;
import com.evlaza.kotlin.databinding.FragmentChickenFitBindingImpl;
import com.evlaza.kotlin.databinding.FragmentChickenPetBindingImpl;
import com.evlaza.kotlin.databinding.FragmentChickenRankPageBindingImpl;
import com.evlaza.kotlin.databinding.FragmentChickenRevengeBindingImpl;
import com.evlaza.kotlin.databinding.FragmentDetailBonusPageBindingImpl;
import com.evlaza.kotlin.databinding.FragmentDetailGamePageBindingImpl;
import com.evlaza.kotlin.databinding.FragmentFullScreenVideoPlayerBindingImpl;
import com.evlaza.kotlin.databinding.FragmentGameListBindingImpl;
import com.evlaza.kotlin.databinding.FragmentGameSearchBindingImpl;
import com.evlaza.kotlin.databinding.FragmentInviteDetailsBindingImpl;
import com.evlaza.kotlin.databinding.FragmentKotlinSampleBindingImpl;
import com.evlaza.kotlin.databinding.FragmentLoginInterceptorBindingImpl;
import com.evlaza.kotlin.databinding.FragmentNewOfferStatusBindingImpl;
import com.evlaza.kotlin.databinding.FragmentPiggyBankBindingImpl;
import com.evlaza.kotlin.databinding.FragmentPluginDetailsBindingImpl;
import com.evlaza.kotlin.databinding.FragmentPluginListBindingImpl;
import com.evlaza.kotlin.databinding.FragmentRateBindingImpl;
import com.evlaza.kotlin.databinding.FragmentRecommendGameBindingImpl;
import com.evlaza.kotlin.databinding.FragmentSelectUserBindingImpl;
import com.evlaza.kotlin.databinding.FragmentSelectUserBindingLandImpl;
import com.evlaza.kotlin.databinding.FragmentSlotBindingImpl;
import com.evlaza.kotlin.databinding.ItemSelectUserBindingImpl;
import com.evlaza.kotlin.databinding.PluginManageEmptyBindingImpl;
import com.evlaza.kotlin.databinding.UiChickTreasureRankingItemBindingImpl;
import com.evlaza.kotlin.databinding.UiGameImageItemBindingImpl;
import com.evlaza.kotlin.databinding.UiGameListItemBindingImpl;
import com.evlaza.kotlin.databinding.UiGameSearchItemBindingImpl;
import com.evlaza.kotlin.databinding.UiPluginDetailBonusFooterBindingImpl;
import com.evlaza.kotlin.databinding.UiPluginDetailBonusItemBindingImpl;
import com.evlaza.kotlin.databinding.UiPluginListItemBindingImpl;
import com.evlaza.kotlin.databinding.UiRecommendGameItemBindingImpl;
import com.evlaza.kotlin.databinding.UiSlotItemBindingImpl;
import com.evlaza.kotlin.databinding.UiStealRecordItemBindingImpl;
import com.evlaza.kotlin.databinding.UiTreasureRankHeaderBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the library's DataBinderMapper so the binding runtime can ask this mapper for bindings
 * of the layouts listed below. For any layout id not in INTERNAL_LAYOUT_ID_LOOKUP it answers null
 * (or 0 for getLayoutId) and does not throw.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids start at 1, not 0, because SparseIntArray.get returns 0 for a missing key. Zero
   * therefore means "not a layout of this mapper", and getDataBinder relies on that by testing
   * localizedLayoutId > 0. A new layout needs the next free number (39), a put in the static
   * block, a switch case and a tag entry in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_DIALOGADDSTEALTIMES = 1;

  private static final int LAYOUT_DIALOGCUSTOMDIALOG = 2;

  private static final int LAYOUT_DIALOGSLOTREWARD = 3;

  private static final int LAYOUT_FRAGMENTCACHEMANAGE = 4;

  private static final int LAYOUT_FRAGMENTCHECKPHONE = 5;

  private static final int LAYOUT_FRAGMENTCHICKENFIT = 6;

  private static final int LAYOUT_FRAGMENTCHICKENPET = 7;

  private static final int LAYOUT_FRAGMENTCHICKENRANKPAGE = 8;

  private static final int LAYOUT_FRAGMENTCHICKENREVENGE = 9;

  private static final int LAYOUT_FRAGMENTDETAILBONUSPAGE = 10;

  private static final int LAYOUT_FRAGMENTDETAILGAMEPAGE = 11;

  private static final int LAYOUT_FRAGMENTFULLSCREENVIDEOPLAYER = 12;

  private static final int LAYOUT_FRAGMENTGAMELIST = 13;

  private static final int LAYOUT_FRAGMENTGAMESEARCH = 14;

  private static final int LAYOUT_FRAGMENTINVITEDETAILS = 15;

  private static final int LAYOUT_FRAGMENTKOTLINSAMPLE = 16;

  private static final int LAYOUT_FRAGMENTLOGININTERCEPTOR = 17;

  private static final int LAYOUT_FRAGMENTNEWOFFERSTATUS = 18;

  private static final int LAYOUT_FRAGMENTPIGGYBANK = 19;

  private static final int LAYOUT_FRAGMENTPLUGINDETAILS = 20;

  private static final int LAYOUT_FRAGMENTPLUGINLIST = 21;

  private static final int LAYOUT_FRAGMENTRATE = 22;

  private static final int LAYOUT_FRAGMENTRECOMMENDGAME = 23;

  /**
   * One local id covers both the default and the landscape variant of fragment_select_user;
   * getDataBinder tells them apart by the root view's tag, not by the layout id.
   */
  private static final int LAYOUT_FRAGMENTSELECTUSER = 24;

  private static final int LAYOUT_FRAGMENTSLOT = 25;

  private static final int LAYOUT_ITEMSELECTUSER = 26;

  private static final int LAYOUT_PLUGINMANAGEEMPTY = 27;

  private static final int LAYOUT_UICHICKTREASURERANKINGITEM = 28;

  private static final int LAYOUT_UIGAMEIMAGEITEM = 29;

  private static final int LAYOUT_UIGAMELISTITEM = 30;

  private static final int LAYOUT_UIGAMESEARCHITEM = 31;

  private static final int LAYOUT_UIPLUGINDETAILBONUSFOOTER = 32;

  private static final int LAYOUT_UIPLUGINDETAILBONUSITEM = 33;

  private static final int LAYOUT_UIPLUGINLISTITEM = 34;

  private static final int LAYOUT_UIRECOMMENDGAMEITEM = 35;

  private static final int LAYOUT_UISLOTITEM = 36;

  private static final int LAYOUT_UISTEALRECORDITEM = 37;

  /**
   * Highest local id; the constants run without gaps from 1 to 38, matching the capacity given to
   * INTERNAL_LAYOUT_ID_LOOKUP.
   */
  private static final int LAYOUT_UITREASURERANKHEADER = 38;

  /**
   * Keys are the resource ids from R.layout and values are the constants above. The initial
   * capacity of 38 equals the number of puts, so the table is filled without growing. It is
   * written only in the static block below and only read afterwards.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(38);

  static {
    // Each put links one resource id to its constant. If two resource ids were ever equal, the
    // later put would overwrite the earlier, and the earlier layout would silently resolve to the
    // wrong switch case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_add_steal_times, LAYOUT_DIALOGADDSTEALTIMES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_custom_dialog, LAYOUT_DIALOGCUSTOMDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_slot_reward, LAYOUT_DIALOGSLOTREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cache_manage, LAYOUT_FRAGMENTCACHEMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_check_phone, LAYOUT_FRAGMENTCHECKPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chicken_fit, LAYOUT_FRAGMENTCHICKENFIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chicken_pet, LAYOUT_FRAGMENTCHICKENPET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chicken_rank_page, LAYOUT_FRAGMENTCHICKENRANKPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chicken_revenge, LAYOUT_FRAGMENTCHICKENREVENGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_detail_bonus_page, LAYOUT_FRAGMENTDETAILBONUSPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_detail_game_page, LAYOUT_FRAGMENTDETAILGAMEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_full_screen_video_player, LAYOUT_FRAGMENTFULLSCREENVIDEOPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_game_list, LAYOUT_FRAGMENTGAMELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_game_search, LAYOUT_FRAGMENTGAMESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_invite_details, LAYOUT_FRAGMENTINVITEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_kotlin_sample, LAYOUT_FRAGMENTKOTLINSAMPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login_interceptor, LAYOUT_FRAGMENTLOGININTERCEPTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_offer_status, LAYOUT_FRAGMENTNEWOFFERSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_piggy_bank, LAYOUT_FRAGMENTPIGGYBANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_plugin_details, LAYOUT_FRAGMENTPLUGINDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_plugin_list, LAYOUT_FRAGMENTPLUGINLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rate, LAYOUT_FRAGMENTRATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recommend_game, LAYOUT_FRAGMENTRECOMMENDGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_user, LAYOUT_FRAGMENTSELECTUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_slot, LAYOUT_FRAGMENTSLOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_user, LAYOUT_ITEMSELECTUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.plugin_manage_empty, LAYOUT_PLUGINMANAGEEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ui_chick_treasure_ranking_item, LAYOUT_UICHICKTREASURERANKINGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ui_game_image_item, LAYOUT_UIGAMEIMAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ui_game_list_item, LAYOUT_UIGAMELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ui_game_search_item, LAYOUT_UIGAMESEARCHITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ui_plugin_detail_bonus_footer, LAYOUT_UIPLUGINDETAILBONUSFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ui_plugin_detail_bonus_item, LAYOUT_UIPLUGINDETAILBONUSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ui_plugin_list_item, LAYOUT_UIPLUGINLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ui_recommend_game_item, LAYOUT_UIRECOMMENDGAMEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ui_slot_item, LAYOUT_UISLOTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ui_steal_record_item, LAYOUT_UISTEALRECORDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ui_treasure_rank_header, LAYOUT_UITREASURERANKHEADER);
  }

  /**
   * Builds a new list on every call holding fresh instances of three other mappers, from the
   * library's base adapters and from two other application modules. Capacity 3 matches the three
   * adds. Nothing here caches them, so each call allocates new mapper objects.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // Fully qualified names are needed because every one of these classes is called
    // DataBinderMapperImpl, the same simple name as this class.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.evlaza.base.DataBinderMapperImpl());
    result.add(new com.evlaza.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Single-root lookup. The resource id is first mapped to a local constant. For an unknown id the
   * method returns null at once, without reading the tag. For a known id the root view's tag must
   * be present and must equal the expected string, or an exception is thrown. Only a known layout
   * with a correct tag yields a new binding object.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: for R.layout.fragment_rate the lookup gives 22. That selects the
    // LAYOUT_FRAGMENTRATE case, which accepts only the tag "layout/fragment_rate_0". For a
    // resource id absent from the table the lookup gives 0 and control skips to the final return
    // null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here. Views of other modules'
      // layouts are never checked, so they can carry any tag or none.
      final Object tag = view.getTag();
      // A missing tag is a RuntimeException even for a known layout. That happens before the
      // switch, so no binding class is ever built for an untagged view.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case compares with the string literal first ("...".equals(tag)). A tag that is not a
      // String, or that differs in any character, never matches. The case then throws
      // IllegalArgumentException with the tag's string form in the message, so a wrong tag never
      // falls back to null.
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGADDSTEALTIMES: {
          // Tags have the form "layout/<resource name>_0". These literals must stay identical to
          // the keys in InnerLayoutIdLookup, or getLayoutId and getDataBinder would disagree about
          // the same view.
          if ("layout/dialog_add_steal_times_0".equals(tag)) {
            return new DialogAddStealTimesBindingImpl(component, view);
          }
          // Throwing here instead of returning null keeps a mismatched tag from passing as "layout
          // not handled", which would let the caller continue without a binding.
          throw new IllegalArgumentException("The tag for dialog_add_steal_times is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCUSTOMDIALOG: {
          if ("layout/dialog_custom_dialog_0".equals(tag)) {
            return new DialogCustomDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_custom_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSLOTREWARD: {
          if ("layout/dialog_slot_reward_0".equals(tag)) {
            return new DialogSlotRewardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_slot_reward is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCACHEMANAGE: {
          if ("layout/fragment_cache_manage_0".equals(tag)) {
            return new FragmentCacheManageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cache_manage is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHECKPHONE: {
          if ("layout/fragment_check_phone_0".equals(tag)) {
            return new FragmentCheckPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_check_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHICKENFIT: {
          if ("layout/fragment_chicken_fit_0".equals(tag)) {
            return new FragmentChickenFitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chicken_fit is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHICKENPET: {
          if ("layout/fragment_chicken_pet_0".equals(tag)) {
            return new FragmentChickenPetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chicken_pet is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHICKENRANKPAGE: {
          if ("layout/fragment_chicken_rank_page_0".equals(tag)) {
            return new FragmentChickenRankPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chicken_rank_page is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHICKENREVENGE: {
          if ("layout/fragment_chicken_revenge_0".equals(tag)) {
            return new FragmentChickenRevengeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chicken_revenge is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDETAILBONUSPAGE: {
          if ("layout/fragment_detail_bonus_page_0".equals(tag)) {
            return new FragmentDetailBonusPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_detail_bonus_page is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDETAILGAMEPAGE: {
          if ("layout/fragment_detail_game_page_0".equals(tag)) {
            return new FragmentDetailGamePageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_detail_game_page is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFULLSCREENVIDEOPLAYER: {
          if ("layout/fragment_full_screen_video_player_0".equals(tag)) {
            return new FragmentFullScreenVideoPlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_full_screen_video_player is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGAMELIST: {
          if ("layout/fragment_game_list_0".equals(tag)) {
            return new FragmentGameListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_game_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGAMESEARCH: {
          if ("layout/fragment_game_search_0".equals(tag)) {
            return new FragmentGameSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_game_search is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINVITEDETAILS: {
          if ("layout/fragment_invite_details_0".equals(tag)) {
            return new FragmentInviteDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_invite_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTKOTLINSAMPLE: {
          if ("layout/fragment_kotlin_sample_0".equals(tag)) {
            return new FragmentKotlinSampleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_kotlin_sample is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGININTERCEPTOR: {
          if ("layout/fragment_login_interceptor_0".equals(tag)) {
            return new FragmentLoginInterceptorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login_interceptor is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWOFFERSTATUS: {
          if ("layout/fragment_new_offer_status_0".equals(tag)) {
            return new FragmentNewOfferStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_new_offer_status is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPIGGYBANK: {
          if ("layout/fragment_piggy_bank_0".equals(tag)) {
            return new FragmentPiggyBankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_piggy_bank is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPLUGINDETAILS: {
          if ("layout/fragment_plugin_details_0".equals(tag)) {
            return new FragmentPluginDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_plugin_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPLUGINLIST: {
          if ("layout/fragment_plugin_list_0".equals(tag)) {
            return new FragmentPluginListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_plugin_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRATE: {
          if ("layout/fragment_rate_0".equals(tag)) {
            return new FragmentRateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rate is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECOMMENDGAME: {
          if ("layout/fragment_recommend_game_0".equals(tag)) {
            return new FragmentRecommendGameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recommend_game is invalid. Received: " + tag);
        }
        // This case has two accepted tags. "layout/fragment_select_user_0" builds
        // FragmentSelectUserBindingImpl and "layout-land/fragment_select_user_0" builds
        // FragmentSelectUserBindingLandImpl. The two strings differ, so the order of the checks
        // does not change the result; any other tag reaches the throw.
        case  LAYOUT_FRAGMENTSELECTUSER: {
          if ("layout/fragment_select_user_0".equals(tag)) {
            return new FragmentSelectUserBindingImpl(component, view);
          }
          // The "layout-land" prefix names the landscape resource folder; its tag selects the
          // separate Land binding class for that variant.
          if ("layout-land/fragment_select_user_0".equals(tag)) {
            return new FragmentSelectUserBindingLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_select_user is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSLOT: {
          if ("layout/fragment_slot_0".equals(tag)) {
            return new FragmentSlotBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_slot is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECTUSER: {
          if ("layout/item_select_user_0".equals(tag)) {
            return new ItemSelectUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_select_user is invalid. Received: " + tag);
        }
        case  LAYOUT_PLUGINMANAGEEMPTY: {
          if ("layout/plugin_manage_empty_0".equals(tag)) {
            return new PluginManageEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for plugin_manage_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_UICHICKTREASURERANKINGITEM: {
          if ("layout/ui_chick_treasure_ranking_item_0".equals(tag)) {
            return new UiChickTreasureRankingItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ui_chick_treasure_ranking_item is invalid. Received: " + tag);
        }
        case  LAYOUT_UIGAMEIMAGEITEM: {
          if ("layout/ui_game_image_item_0".equals(tag)) {
            return new UiGameImageItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ui_game_image_item is invalid. Received: " + tag);
        }
        case  LAYOUT_UIGAMELISTITEM: {
          if ("layout/ui_game_list_item_0".equals(tag)) {
            return new UiGameListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ui_game_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_UIGAMESEARCHITEM: {
          if ("layout/ui_game_search_item_0".equals(tag)) {
            return new UiGameSearchItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ui_game_search_item is invalid. Received: " + tag);
        }
        case  LAYOUT_UIPLUGINDETAILBONUSFOOTER: {
          if ("layout/ui_plugin_detail_bonus_footer_0".equals(tag)) {
            return new UiPluginDetailBonusFooterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ui_plugin_detail_bonus_footer is invalid. Received: " + tag);
        }
        case  LAYOUT_UIPLUGINDETAILBONUSITEM: {
          if ("layout/ui_plugin_detail_bonus_item_0".equals(tag)) {
            return new UiPluginDetailBonusItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ui_plugin_detail_bonus_item is invalid. Received: " + tag);
        }
        case  LAYOUT_UIPLUGINLISTITEM: {
          if ("layout/ui_plugin_list_item_0".equals(tag)) {
            return new UiPluginListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ui_plugin_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_UIRECOMMENDGAMEITEM: {
          if ("layout/ui_recommend_game_item_0".equals(tag)) {
            return new UiRecommendGameItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ui_recommend_game_item is invalid. Received: " + tag);
        }
        case  LAYOUT_UISLOTITEM: {
          if ("layout/ui_slot_item_0".equals(tag)) {
            return new UiSlotItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ui_slot_item is invalid. Received: " + tag);
        }
        case  LAYOUT_UISTEALRECORDITEM: {
          if ("layout/ui_steal_record_item_0".equals(tag)) {
            return new UiStealRecordItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ui_steal_record_item is invalid. Received: " + tag);
        }
        case  LAYOUT_UITREASURERANKHEADER: {
          if ("layout/ui_treasure_rank_header_0".equals(tag)) {
            return new UiTreasureRankHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ui_treasure_rank_header is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the resource id is not in INTERNAL_LAYOUT_ID_LOOKUP. Every case of a known
    // id either returns a binding or throws, and the switch has no default.
    return null;
  }

  /**
   * Multi-root lookup. A null or empty array gives null before any table access. Otherwise it uses
   * the same id translation and tag presence check as the single-view overload, but the switch
   * lists no cases. Once the tag check passes the result is therefore always null, for known and
   * unknown layouts alike.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; tags on views[1] onward are never inspected. The length
      // check above guarantees that index 0 exists.
      final Object tag = views[0].getTag();
      // As in the single-view overload, a known layout whose first view has no tag throws instead
      // of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Inverse of the tag checks in getDataBinder: turns a tag string into the R.layout id of the
   * layout that produced it. A null tag gives 0 without touching the map, and so does any string
   * not in the table. Example: both "layout/fragment_select_user_0" and
   * "layout-land/fragment_select_user_0" give R.layout.fragment_select_user.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Referencing InnerLayoutIdLookup.sKeys here is the first use of that nested class, so Java
    // runs its static initializer on the first call and not when this outer class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test must come before unboxing; returning tmpVal directly for a missing key would
    // throw NullPointerException when the Integer is unboxed to int.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding-variable id to its name through InnerBrLookup. Ids 0 to 4 give the names listed
   * there. Any other id, negative ones included, gives null because SparseArray.get returns null
   * for absent keys. Example: 2 gives "viewmodel" and 5 gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Nested holder so the name table is built only when convertBrIdToString first touches sKeys.
   * Its capacity of 6 leaves one spare slot over the five entries.
   */
  private static class InnerBrLookup {
    /**
     * Read-only after the static block; nothing in this class writes to it later, so it is never
     * changed after first use.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      // Id 0 is "_all". The remaining names are the binding variables used by this module's
      // layouts, numbered 1 to 4 in alphabetical order.
      sKeys.put(0, "_all");
      sKeys.put(1, "game");
      sKeys.put(2, "viewmodel");
      sKeys.put(3, "plugin");
      sKeys.put(4, "user");
    }
  }

  /**
   * Nested holder for the tag-to-resource map used only by getLayoutId; like InnerBrLookup, it is
   * initialized on first access instead of with the outer class.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Holds 39 entries, one more than the 38 local layout ids, because fragment_select_user has
     * both a default and a landscape tag. The capacity of 39 is an initial size only; the HashMap
     * still resizes under its load factor.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(39);

    static {
      // Keys must match the tag literals in getDataBinder exactly, including the folder prefix and
      // the "_0" suffix. A typo on either side leaves getLayoutId returning 0 for a view that
      // getDataBinder accepts, or the reverse.
      sKeys.put("layout/dialog_add_steal_times_0", com.evlaza.kotlin.R.layout.dialog_add_steal_times);
      sKeys.put("layout/dialog_custom_dialog_0", com.evlaza.kotlin.R.layout.dialog_custom_dialog);
      sKeys.put("layout/dialog_slot_reward_0", com.evlaza.kotlin.R.layout.dialog_slot_reward);
      sKeys.put("layout/fragment_cache_manage_0", com.evlaza.kotlin.R.layout.fragment_cache_manage);
      sKeys.put("layout/fragment_check_phone_0", com.evlaza.kotlin.R.layout.fragment_check_phone);
      sKeys.put("layout/fragment_chicken_fit_0", com.evlaza.kotlin.R.layout.fragment_chicken_fit);
      sKeys.put("layout/fragment_chicken_pet_0", com.evlaza.kotlin.R.layout.fragment_chicken_pet);
      sKeys.put("layout/fragment_chicken_rank_page_0", com.evlaza.kotlin.R.layout.fragment_chicken_rank_page);
      sKeys.put("layout/fragment_chicken_revenge_0", com.evlaza.kotlin.R.layout.fragment_chicken_revenge);
      sKeys.put("layout/fragment_detail_bonus_page_0", com.evlaza.kotlin.R.layout.fragment_detail_bonus_page);
      sKeys.put("layout/fragment_detail_game_page_0", com.evlaza.kotlin.R.layout.fragment_detail_game_page);
      sKeys.put("layout/fragment_full_screen_video_player_0", com.evlaza.kotlin.R.layout.fragment_full_screen_video_player);
      sKeys.put("layout/fragment_game_list_0", com.evlaza.kotlin.R.layout.fragment_game_list);
      sKeys.put("layout/fragment_game_search_0", com.evlaza.kotlin.R.layout.fragment_game_search);
      sKeys.put("layout/fragment_invite_details_0", com.evlaza.kotlin.R.layout.fragment_invite_details);
      sKeys.put("layout/fragment_kotlin_sample_0", com.evlaza.kotlin.R.layout.fragment_kotlin_sample);
      sKeys.put("layout/fragment_login_interceptor_0", com.evlaza.kotlin.R.layout.fragment_login_interceptor);
      sKeys.put("layout/fragment_new_offer_status_0", com.evlaza.kotlin.R.layout.fragment_new_offer_status);
      sKeys.put("layout/fragment_piggy_bank_0", com.evlaza.kotlin.R.layout.fragment_piggy_bank);
      sKeys.put("layout/fragment_plugin_details_0", com.evlaza.kotlin.R.layout.fragment_plugin_details);
      sKeys.put("layout/fragment_plugin_list_0", com.evlaza.kotlin.R.layout.fragment_plugin_list);
      sKeys.put("layout/fragment_rate_0", com.evlaza.kotlin.R.layout.fragment_rate);
      sKeys.put("layout/fragment_recommend_game_0", com.evlaza.kotlin.R.layout.fragment_recommend_game);
      // This line and the next map both variant tags of fragment_select_user to the same resource
      // id. Callers of getLayoutId therefore cannot tell from the result which variant was
      // inflated.
      sKeys.put("layout/fragment_select_user_0", com.evlaza.kotlin.R.layout.fragment_select_user);
      // Landscape tag; getDataBinder accepts it only in the LAYOUT_FRAGMENTSELECTUSER case, where
      // it picks the Land binding class.
      sKeys.put("layout-land/fragment_select_user_0", com.evlaza.kotlin.R.layout.fragment_select_user);
      sKeys.put("layout/fragment_slot_0", com.evlaza.kotlin.R.layout.fragment_slot);
      sKeys.put("layout/item_select_user_0", com.evlaza.kotlin.R.layout.item_select_user);
      sKeys.put("layout/plugin_manage_empty_0", com.evlaza.kotlin.R.layout.plugin_manage_empty);
      sKeys.put("layout/ui_chick_treasure_ranking_item_0", com.evlaza.kotlin.R.layout.ui_chick_treasure_ranking_item);
      sKeys.put("layout/ui_game_image_item_0", com.evlaza.kotlin.R.layout.ui_game_image_item);
      sKeys.put("layout/ui_game_list_item_0", com.evlaza.kotlin.R.layout.ui_game_list_item);
      sKeys.put("layout/ui_game_search_item_0", com.evlaza.kotlin.R.layout.ui_game_search_item);
      sKeys.put("layout/ui_plugin_detail_bonus_footer_0", com.evlaza.kotlin.R.layout.ui_plugin_detail_bonus_footer);
      sKeys.put("layout/ui_plugin_detail_bonus_item_0", com.evlaza.kotlin.R.layout.ui_plugin_detail_bonus_item);
      sKeys.put("layout/ui_plugin_list_item_0", com.evlaza.kotlin.R.layout.ui_plugin_list_item);
      sKeys.put("layout/ui_recommend_game_item_0", com.evlaza.kotlin.R.layout.ui_recommend_game_item);
      sKeys.put("layout/ui_slot_item_0", com.evlaza.kotlin.R.layout.ui_slot_item);
      sKeys.put("layout/ui_steal_record_item_0", com.evlaza.kotlin.R.layout.ui_steal_record_item);
      // Last of the 39 entries; a new layout needs one put here for each tag variant, besides its
      // local id, lookup entry and switch case.
      sKeys.put("layout/ui_treasure_rank_header_0", com.evlaza.kotlin.R.layout.ui_treasure_rank_header);
    }
  }
}
