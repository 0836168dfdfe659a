/*
 * Builds data-binding objects for 141 layouts by turning layout ids and view tags into binding
 * instances. getDataBinder turns a resource id into a dense internal id from 1 to 141 through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then routes that id, by blocks of 50, to one of three private
 * switch methods, and each method checks the root view's tag string and either constructs the
 * matching binding class or throws. getLayoutId goes the other way, from tag string to resource
 * id, through LayoutTagLookup, and convertBrIdToString turns a bindable-property id into its name
 * through BrIdLookup. All three tables are static, filled once by static initializers and only
 * read afterwards, and collectDependencies hands back four further mappers that a merging caller
 * can consult.
 */
package com.braletor.joy;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.braletor.joy.databinding.ActivitySplashBindingImpl;
import com.braletor.joy.databinding.ActivityTestBindingImpl;
import com.braletor.joy.databinding.ActivityUnityMatchGameBindingImpl;
import com.braletor.joy.databinding.ActivityUpgradeBindingImpl;
import com.braletor.joy.databinding.ContentViewBindingImpl;
import com.braletor.joy.databinding.DialogBigBonusBindingImpl;
import com.braletor.joy.databinding.DialogCheckAppUsageBindingImpl;
import com.braletor.joy.databinding.DialogChickenGameBottomBindingImpl;
import com.braletor.joy.databinding.DialogChickenObtainBindingImpl;
import com.braletor.joy.databinding.DialogContestPrivilegeBindingImpl;
import com.braletor.joy.databinding.DialogDeleteConfirmBindingImpl;
import com.braletor.joy.databinding.DialogDynamicActivityFragmentBindingImpl;
import com.braletor.joy.databinding.DialogGameTabGuideBindingImpl;
import com.braletor.joy.databinding.DialogInviteContactsBindingImpl;
import com.braletor.joy.databinding.DialogJoyChampionResultBindingImpl;
import com.braletor.joy.databinding.DialogJoyChampionRuleBindingImpl;
import com.braletor.joy.databinding.DialogLuckyBagBindingImpl;
import com.braletor.joy.databinding.DialogLuckyBagRuleBindingImpl;
import com.braletor.joy.databinding.DialogMegaGameCompensationBindingImpl;
import com.braletor.joy.databinding.DialogMegaGameRuleBindingImpl;
import com.braletor.joy.databinding.DialogMegaGameSelectBindingImpl;
import com.braletor.joy.databinding.DialogMegaGameSignBindingImpl;
import com.braletor.joy.databinding.DialogQuitBindPhoneBindingImpl;
import com.braletor.joy.databinding.DialogQuizQuitBindingImpl;
import com.braletor.joy.databinding.DialogQuizRewardBindingImpl;
import com.braletor.joy.databinding.DialogRateUsBindingImpl;
import com.braletor.joy.databinding.DialogRecentlyGameBottomBindingImpl;
import com.braletor.joy.databinding.DialogRecheckBindingImpl;
import com.braletor.joy.databinding.DialogReviveCardBindingImpl;
import com.braletor.joy.databinding.DialogSpecialEggBindingImpl;
import com.braletor.joy.databinding.DialogTournamentConfirmBindingImpl;
import com.braletor.joy.databinding.DialogTournamentHelpBindingImpl;
import com.braletor.joy.databinding.DialogTreasureBoxBindingImpl;
import com.braletor.joy.databinding.DialogUnityExitBindingImpl;
import com.braletor.joy.databinding.FragmentAboutBindingImpl;
import com.braletor.joy.databinding.FragmentAddFriendBindingImpl;
import com.braletor.joy.databinding.FragmentChampionshipBindingImpl;
import com.braletor.joy.databinding.FragmentCoinRewardBindingImpl;
import com.braletor.joy.databinding.FragmentContactsBindingImpl;
import com.braletor.joy.databinding.FragmentDeleteAccountBindingImpl;
import com.braletor.joy.databinding.FragmentEditProfileBindingImpl;
import com.braletor.joy.databinding.FragmentFreeJoyBindingImpl;
import com.braletor.joy.databinding.FragmentGameDetailBindingImpl;
import com.braletor.joy.databinding.FragmentGameGiftBagBindingImpl;
import com.braletor.joy.databinding.FragmentGamePlayBindingImpl;
import com.braletor.joy.databinding.FragmentGameResultBindingImpl;
import com.braletor.joy.databinding.FragmentGodViewBindingImpl;
import com.braletor.joy.databinding.FragmentHomeBindingImpl;
import com.braletor.joy.databinding.FragmentInviteCodeBindingImpl;
import com.braletor.joy.databinding.FragmentJoyChampionBindingImpl;
import com.braletor.joy.databinding.FragmentLocalGameBindingImpl;
import com.braletor.joy.databinding.FragmentLocationSelectBindingImpl;
import com.braletor.joy.databinding.FragmentLoginBindingImpl;
import com.braletor.joy.databinding.FragmentLoginPhoneBindingImpl;
import com.braletor.joy.databinding.FragmentLoginProfileBindingImpl;
import com.braletor.joy.databinding.FragmentMainBindingImpl;
import com.braletor.joy.databinding.FragmentMatchBindingImpl;
import com.braletor.joy.databinding.FragmentMatchingBindingImpl;
import com.braletor.joy.databinding.FragmentMultiFightResultBindingImpl;
import com.braletor.joy.databinding.FragmentMultiplayerContestBindingImpl;
import com.braletor.joy.databinding.FragmentNetProfitBindingImpl;
import com.braletor.joy.databinding.FragmentOfferWallBindingImpl;
import com.braletor.joy.databinding.FragmentPlayGameBindingImpl;
import com.braletor.joy.databinding.FragmentPluginFloatBindingImpl;
import com.braletor.joy.databinding.FragmentPluginFloatBindingLandImpl;
import com.braletor.joy.databinding.FragmentPluginGameBindingImpl;
import com.braletor.joy.databinding.FragmentPluginQuitBindingImpl;
import com.braletor.joy.databinding.FragmentQuizBindingImpl;
import com.braletor.joy.databinding.FragmentQuizReadyBindingImpl;
import com.braletor.joy.databinding.FragmentQuizRunBindingImpl;
import com.braletor.joy.databinding.FragmentQuizTrainingBindingImpl;
import com.braletor.joy.databinding.FragmentRealTimeRewardBindingImpl;
import com.braletor.joy.databinding.FragmentSearchUserBindingImpl;
import com.braletor.joy.databinding.FragmentSelectLanguageBindingImpl;
import com.braletor.joy.databinding.FragmentSelfInfoBindingImpl;
import com.braletor.joy.databinding.FragmentSettingsBindingImpl;
import com.braletor.joy.databinding.FragmentTaskCenterBindingImpl;
import com.braletor.joy.databinding.FragmentTasksBindingImpl;
import com.braletor.joy.databinding.FragmentTimeRewardBindingImpl;
import com.braletor.joy.databinding.FragmentTournamentBindingImpl;
import com.braletor.joy.databinding.FragmentTournamentDetailBindingImpl;
import com.braletor.joy.databinding.FragmentTournamentHostListBindingImpl;
import com.braletor.joy.databinding.FragmentTournamentJoinListBindingImpl;
import com.braletor.joy.databinding.FragmentTournamentResultBindingImpl;
import com.braletor.joy.databinding.FragmentTournamentSelfBindingImpl;
import com.braletor.joy.databinding.FragmentTrainingBindingImpl;
import com.braletor.joy.databinding.FragmentUnityOnlineBonusBindingImpl;
import com.braletor.joy.databinding.FragmentUnityRewardBindingImpl;
import com.braletor.joy.databinding.FragmentWebViewBindingImpl;
import com.braletor.joy.databinding.FragmentWinnersBindingImpl;
import com.braletor.joy.databinding.NoDatabindingBindingImpl;
import com.braletor.joy.databinding.OfferDialogFragmentBindingImpl;
import com.braletor.joy.databinding.UiActivityBannerItemBindingImpl;
import com.braletor.joy.databinding.UiAddFriendHeaderBindingImpl;
import com.braletor.joy.databinding.UiBottomRecentGameItemBindingImpl;
import com.braletor.joy.databinding.UiChatContactItemBindingImpl;
import com.braletor.joy.databinding.UiContactItemBindingImpl;
import com.braletor.joy.databinding.UiDynamicActivitiesBindingImpl;
import com.braletor.joy.databinding.UiDynamicActivityBindingImpl;
import com.braletor.joy.databinding.UiFreeJoyHeaderBindingImpl;
import com.braletor.joy.databinding.UiFreeJoyRecommendItemBindingImpl;
import com.braletor.joy.databinding.UiFreeJoyScratchcardItemBindingImpl;
import com.braletor.joy.databinding.UiFreeJoyWatchVideoItemBindingImpl;
import com.braletor.joy.databinding.UiFriendRequestItemBindingImpl;
import com.braletor.joy.databinding.UiGameItemBindingImpl;
import com.braletor.joy.databinding.UiGameTagsItemBindingImpl;
import com.braletor.joy.databinding.UiGoldChickenReceiveItemBindingImpl;
import com.braletor.joy.databinding.UiHomeMainHeaderBindingImpl;
import com.braletor.joy.databinding.UiHomeTaskHeaderBindingImpl;
import com.braletor.joy.databinding.UiHomeTitleItemBindingImpl;
import com.braletor.joy.databinding.UiHotGameItemBindingImpl;
import com.braletor.joy.databinding.UiInviteLayoutBindingImpl;
import com.braletor.joy.databinding.UiLocalGameBindingImpl;
import com.braletor.joy.databinding.UiMegaGameItemBindingImpl;
import com.braletor.joy.databinding.UiMegaSignItemBindingImpl;
import com.braletor.joy.databinding.UiNetProfitHeaderBindingImpl;
import com.braletor.joy.databinding.UiOfferWallItemBindingImpl;
import com.braletor.joy.databinding.UiPluginGameItemBindingImpl;
import com.braletor.joy.databinding.UiQuizAnswerBindingImpl;
import com.braletor.joy.databinding.UiQuizMatchBindingImpl;
import com.braletor.joy.databinding.UiQuizPracticeBindingImpl;
import com.braletor.joy.databinding.UiRandomGameItemBindingImpl;
import com.braletor.joy.databinding.UiRealTimeRewardItemBindingImpl;
import com.braletor.joy.databinding.UiRecommendGameIconItemBindingImpl;
import com.braletor.joy.databinding.UiSingleGameBindingImpl;
import com.braletor.joy.databinding.UiTaskItemBindingImpl;
import com.braletor.joy.databinding.UiTaskItemModuleTitleBindingImpl;
import com.braletor.joy.databinding.UiTaskSignItemBindingImpl;
import com.braletor.joy.databinding.UiTournamentDetailFooterBindingImpl;
import com.braletor.joy.databinding.UiTournamentDetailHeaderBindingImpl;
import com.braletor.joy.databinding.UiTournamentGameItemBindingImpl;
import com.braletor.joy.databinding.UiTournamentHeaderBindingImpl;
import com.braletor.joy.databinding.UiTournamentItemBindingImpl;
import com.braletor.joy.databinding.UiTournamentPageItemBindingImpl;
import com.braletor.joy.databinding.UiTournamentPlayerItemBindingImpl;
import com.braletor.joy.databinding.UiTournamentRankEmptyBindingImpl;
import com.braletor.joy.databinding.UiTournamentRecordItemBindingImpl;
import com.braletor.joy.databinding.UiTournamentResultRankBindingImpl;
import com.braletor.joy.databinding.UiTrainingHeaderBindingImpl;
import com.braletor.joy.databinding.UiUnityRewardProgressBindingImpl;
import com.braletor.joy.databinding.UiWebViewLoadErrorBindingImpl;
import com.braletor.joy.databinding.UiWinnersWinItemBindingImpl;
import com.evlaza.lucky.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The mapper keeps three tables: INTERNAL_LAYOUT_ID_LOOKUP (resource id to internal id),
 * LayoutTagLookup (tag to resource id) and BrIdLookup (property id to name). A layout works only
 * when its constant, its put in the static block, its case in one switch method and its tag entry
 * all agree. Dropping the put makes getDataBinder return null. Dropping the case makes the switch
 * method fall out to null. Dropping the tag entry makes getLayoutId return 0.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal ids start at 1, never 0, because SparseIntArray.get answers 0 for a key it does not
   * hold, and getDataBinder reads that 0 as an unsupported layout. Id 1 goes to block (1 - 1) / 50
   * = 0, so internalGetViewDataBinding0 serves it.
   */
  private static final int LAYOUT_ACTIVITYSPLASH = 1;

  /**
   * Ids rise by one in the alphabetical order of the layout names. Inserting a layout in the
   * middle means renumbering every later constant, which stays harmless only if each case moves
   * into the method that (id - 1) / 50 then selects.
   */
  private static final int LAYOUT_ACTIVITYTEST = 2;

  /**
   * Ids 1 to 4 are the activity layouts. All four route to block 0, and each accepts exactly one
   * tag string.
   */
  private static final int LAYOUT_ACTIVITYUNITYMATCHGAME = 3;

  private static final int LAYOUT_ACTIVITYUPGRADE = 4;

  private static final int LAYOUT_CONTENTVIEW = 5;

  /**
   * Dialog layouts take ids 6 to 34, all inside the first block, since (34 - 1) / 50 = 0.
   */
  private static final int LAYOUT_DIALOGBIGBONUS = 6;

  private static final int LAYOUT_DIALOGCHECKAPPUSAGE = 7;

  private static final int LAYOUT_DIALOGCHICKENGAMEBOTTOM = 8;

  private static final int LAYOUT_DIALOGCHICKENOBTAIN = 9;

  private static final int LAYOUT_DIALOGCONTESTPRIVILEGE = 10;

  private static final int LAYOUT_DIALOGDELETECONFIRM = 11;

  private static final int LAYOUT_DIALOGDYNAMICACTIVITYFRAGMENT = 12;

  private static final int LAYOUT_DIALOGGAMETABGUIDE = 13;

  private static final int LAYOUT_DIALOGINVITECONTACTS = 14;

  private static final int LAYOUT_DIALOGJOYCHAMPIONRESULT = 15;

  private static final int LAYOUT_DIALOGJOYCHAMPIONRULE = 16;

  private static final int LAYOUT_DIALOGLUCKYBAG = 17;

  private static final int LAYOUT_DIALOGLUCKYBAGRULE = 18;

  private static final int LAYOUT_DIALOGMEGAGAMECOMPENSATION = 19;

  private static final int LAYOUT_DIALOGMEGAGAMERULE = 20;

  private static final int LAYOUT_DIALOGMEGAGAMESELECT = 21;

  private static final int LAYOUT_DIALOGMEGAGAMESIGN = 22;

  private static final int LAYOUT_DIALOGQUITBINDPHONE = 23;

  private static final int LAYOUT_DIALOGQUIZQUIT = 24;

  private static final int LAYOUT_DIALOGQUIZREWARD = 25;

  private static final int LAYOUT_DIALOGRATEUS = 26;

  private static final int LAYOUT_DIALOGRECENTLYGAMEBOTTOM = 27;

  private static final int LAYOUT_DIALOGRECHECK = 28;

  private static final int LAYOUT_DIALOGREVIVECARD = 29;

  private static final int LAYOUT_DIALOGSPECIALEGG = 30;

  private static final int LAYOUT_DIALOGTOURNAMENTCONFIRM = 31;

  private static final int LAYOUT_DIALOGTOURNAMENTHELP = 32;

  private static final int LAYOUT_DIALOGTREASUREBOX = 33;

  /**
   * Id 34 closes the dialog range, and (34 - 1) / 50 = 33 / 50 = 0 in integer division.
   */
  private static final int LAYOUT_DIALOGUNITYEXIT = 34;

  /**
   * Fragment layouts run from 35 to 89, so they cross a block boundary: ids 35 to 50 stay in
   * internalGetViewDataBinding0, while 51 to 89 move to internalGetViewDataBinding1.
   */
  private static final int LAYOUT_FRAGMENTABOUT = 35;

  private static final int LAYOUT_FRAGMENTADDFRIEND = 36;

  private static final int LAYOUT_FRAGMENTCHAMPIONSHIP = 37;

  private static final int LAYOUT_FRAGMENTCOINREWARD = 38;

  private static final int LAYOUT_FRAGMENTCONTACTS = 39;

  private static final int LAYOUT_FRAGMENTDELETEACCOUNT = 40;

  private static final int LAYOUT_FRAGMENTEDITPROFILE = 41;

  private static final int LAYOUT_FRAGMENTFREEJOY = 42;

  private static final int LAYOUT_FRAGMENTGAMEDETAIL = 43;

  private static final int LAYOUT_FRAGMENTGAMEGIFTBAG = 44;

  private static final int LAYOUT_FRAGMENTGAMEPLAY = 45;

  private static final int LAYOUT_FRAGMENTGAMERESULT = 46;

  private static final int LAYOUT_FRAGMENTGODVIEW = 47;

  private static final int LAYOUT_FRAGMENTHOME = 48;

  private static final int LAYOUT_FRAGMENTINVITECODE = 49;

  /**
   * Id 50 is the last id of block 0, because (50 - 1) / 50 = 49 / 50 = 0. Its case therefore has
   * to sit in internalGetViewDataBinding0; moved to another method, it would never be reached.
   */
  private static final int LAYOUT_FRAGMENTJOYCHAMPION = 50;

  /**
   * Id 51 opens block 1, because (51 - 1) / 50 = 1. That puts fragment_local_game in
   * internalGetViewDataBinding1, even though it sorts right after fragment_joy_champion.
   */
  private static final int LAYOUT_FRAGMENTLOCALGAME = 51;

  private static final int LAYOUT_FRAGMENTLOCATIONSELECT = 52;

  private static final int LAYOUT_FRAGMENTLOGIN = 53;

  private static final int LAYOUT_FRAGMENTLOGINPHONE = 54;

  private static final int LAYOUT_FRAGMENTLOGINPROFILE = 55;

  /**
   * Like every constant here, this one is private and read only inside this class, so renumbering
   * it touches no other file as long as its put and its case move with it.
   */
  private static final int LAYOUT_FRAGMENTMAIN = 56;

  private static final int LAYOUT_FRAGMENTMATCH = 57;

  private static final int LAYOUT_FRAGMENTMATCHING = 58;

  private static final int LAYOUT_FRAGMENTMULTIFIGHTRESULT = 59;

  private static final int LAYOUT_FRAGMENTMULTIPLAYERCONTEST = 60;

  private static final int LAYOUT_FRAGMENTNETPROFIT = 61;

  private static final int LAYOUT_FRAGMENTOFFERWALL = 62;

  private static final int LAYOUT_FRAGMENTPLAYGAME = 63;

  /**
   * One internal id, 64, covers both the default and the layout-land variants of
   * fragment_plugin_float. They share one resource id, and only the view tag tells the two binding
   * classes apart in internalGetViewDataBinding1.
   */
  private static final int LAYOUT_FRAGMENTPLUGINFLOAT = 64;

  private static final int LAYOUT_FRAGMENTPLUGINGAME = 65;

  private static final int LAYOUT_FRAGMENTPLUGINQUIT = 66;

  private static final int LAYOUT_FRAGMENTQUIZ = 67;

  private static final int LAYOUT_FRAGMENTQUIZREADY = 68;

  private static final int LAYOUT_FRAGMENTQUIZRUN = 69;

  private static final int LAYOUT_FRAGMENTQUIZTRAINING = 70;

  private static final int LAYOUT_FRAGMENTREALTIMEREWARD = 71;

  private static final int LAYOUT_FRAGMENTSEARCHUSER = 72;

  private static final int LAYOUT_FRAGMENTSELECTLANGUAGE = 73;

  private static final int LAYOUT_FRAGMENTSELFINFO = 74;

  private static final int LAYOUT_FRAGMENTSETTINGS = 75;

  private static final int LAYOUT_FRAGMENTTASKCENTER = 76;

  private static final int LAYOUT_FRAGMENTTASKS = 77;

  private static final int LAYOUT_FRAGMENTTIMEREWARD = 78;

  private static final int LAYOUT_FRAGMENTTOURNAMENT = 79;

  private static final int LAYOUT_FRAGMENTTOURNAMENTDETAIL = 80;

  private static final int LAYOUT_FRAGMENTTOURNAMENTHOSTLIST = 81;

  private static final int LAYOUT_FRAGMENTTOURNAMENTJOINLIST = 82;

  private static final int LAYOUT_FRAGMENTTOURNAMENTRESULT = 83;

  private static final int LAYOUT_FRAGMENTTOURNAMENTSELF = 84;

  private static final int LAYOUT_FRAGMENTTRAINING = 85;

  private static final int LAYOUT_FRAGMENTUNITYONLINEBONUS = 86;

  private static final int LAYOUT_FRAGMENTUNITYREWARD = 87;

  private static final int LAYOUT_FRAGMENTWEBVIEW = 88;

  private static final int LAYOUT_FRAGMENTWINNERS = 89;

  /**
   * Id 90 still belongs to block 1, since (90 - 1) / 50 = 1, and no_databinding is mapped and
   * bound like any other layout here.
   */
  private static final int LAYOUT_NODATABINDING = 90;

  private static final int LAYOUT_OFFERDIALOGFRAGMENT = 91;

  /**
   * The ui layouts run from 92 to 141: ids 92 to 100 fall in block 1 and ids 101 to 141 fall in
   * block 2.
   */
  private static final int LAYOUT_UIACTIVITYBANNERITEM = 92;

  private static final int LAYOUT_UIADDFRIENDHEADER = 93;

  private static final int LAYOUT_UIBOTTOMRECENTGAMEITEM = 94;

  private static final int LAYOUT_UICHATCONTACTITEM = 95;

  private static final int LAYOUT_UICONTACTITEM = 96;

  private static final int LAYOUT_UIDYNAMICACTIVITIES = 97;

  private static final int LAYOUT_UIDYNAMICACTIVITY = 98;

  private static final int LAYOUT_UIFREEJOYHEADER = 99;

  /**
   * Id 100 is the last id of block 1, because (100 - 1) / 50 = 99 / 50 = 1. The next id, 101,
   * already computes to 2.
   */
  private static final int LAYOUT_UIFREEJOYRECOMMENDITEM = 100;

  /**
   * Id 101 opens block 2, because (101 - 1) / 50 = 2, so from here on the cases live in
   * internalGetViewDataBinding2.
   */
  private static final int LAYOUT_UIFREEJOYSCRATCHCARDITEM = 101;

  private static final int LAYOUT_UIFREEJOYWATCHVIDEOITEM = 102;

  private static final int LAYOUT_UIFRIENDREQUESTITEM = 103;

  private static final int LAYOUT_UIGAMEITEM = 104;

  private static final int LAYOUT_UIGAMETAGSITEM = 105;

  private static final int LAYOUT_UIGOLDCHICKENRECEIVEITEM = 106;

  private static final int LAYOUT_UIHOMEMAINHEADER = 107;

  private static final int LAYOUT_UIHOMETASKHEADER = 108;

  private static final int LAYOUT_UIHOMETITLEITEM = 109;

  private static final int LAYOUT_UIHOTGAMEITEM = 110;

  private static final int LAYOUT_UIINVITELAYOUT = 111;

  private static final int LAYOUT_UILOCALGAME = 112;

  /**
   * Id 113 routes to block (113 - 1) / 50 = 112 / 50 = 2.
   */
  private static final int LAYOUT_UIMEGAGAMEITEM = 113;

  private static final int LAYOUT_UIMEGASIGNITEM = 114;

  private static final int LAYOUT_UINETPROFITHEADER = 115;

  private static final int LAYOUT_UIOFFERWALLITEM = 116;

  private static final int LAYOUT_UIPLUGINGAMEITEM = 117;

  private static final int LAYOUT_UIQUIZANSWER = 118;

  private static final int LAYOUT_UIQUIZMATCH = 119;

  private static final int LAYOUT_UIQUIZPRACTICE = 120;

  private static final int LAYOUT_UIRANDOMGAMEITEM = 121;

  private static final int LAYOUT_UIREALTIMEREWARDITEM = 122;

  private static final int LAYOUT_UIRECOMMENDGAMEICONITEM = 123;

  private static final int LAYOUT_UISINGLEGAME = 124;

  private static final int LAYOUT_UITASKITEM = 125;

  private static final int LAYOUT_UITASKITEMMODULETITLE = 126;

  private static final int LAYOUT_UITASKSIGNITEM = 127;

  private static final int LAYOUT_UITOURNAMENTDETAILFOOTER = 128;

  private static final int LAYOUT_UITOURNAMENTDETAILHEADER = 129;

  private static final int LAYOUT_UITOURNAMENTGAMEITEM = 130;

  private static final int LAYOUT_UITOURNAMENTHEADER = 131;

  private static final int LAYOUT_UITOURNAMENTITEM = 132;

  private static final int LAYOUT_UITOURNAMENTPAGEITEM = 133;

  private static final int LAYOUT_UITOURNAMENTPLAYERITEM = 134;

  private static final int LAYOUT_UITOURNAMENTRANKEMPTY = 135;

  private static final int LAYOUT_UITOURNAMENTRECORDITEM = 136;

  private static final int LAYOUT_UITOURNAMENTRESULTRANK = 137;

  private static final int LAYOUT_UITRAININGHEADER = 138;

  private static final int LAYOUT_UIUNITYREWARDPROGRESS = 139;

  private static final int LAYOUT_UIWEBVIEWLOADERROR = 140;

  /**
   * Id 141 is the highest internal id and routes to block (141 - 1) / 50 = 2. An id of 151 or more
   * would compute block 3, which getDataBinder has no case for, so such a layout would get a null
   * binding with no error.
   */
  private static final int LAYOUT_UIWINNERSWINITEM = 141;

  /**
   * Maps R.layout resource ids to the internal ids above. The initial capacity of 141 equals the
   * number of puts below. SparseIntArray keeps its keys sorted, answers get by binary search and
   * returns 0 for an absent key, which is why 0 is never used as an internal id.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(141);

  static {
    // Runs once when the class is initialised, before any method can read the table. Each put
    // pairs a resource id from the R class with its internal constant. A repeated resource id
    // would overwrite the earlier pair and leave one of the two constants unreachable.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_test, LAYOUT_ACTIVITYTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_unity_match_game, LAYOUT_ACTIVITYUNITYMATCHGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_upgrade, LAYOUT_ACTIVITYUPGRADE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_view, LAYOUT_CONTENTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_big_bonus, LAYOUT_DIALOGBIGBONUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_check_app_usage, LAYOUT_DIALOGCHECKAPPUSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_chicken_game_bottom, LAYOUT_DIALOGCHICKENGAMEBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_chicken_obtain, LAYOUT_DIALOGCHICKENOBTAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_contest_privilege, LAYOUT_DIALOGCONTESTPRIVILEGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_delete_confirm, LAYOUT_DIALOGDELETECONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_dynamic_activity_fragment, LAYOUT_DIALOGDYNAMICACTIVITYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_game_tab_guide, LAYOUT_DIALOGGAMETABGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_invite_contacts, LAYOUT_DIALOGINVITECONTACTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_joy_champion_result, LAYOUT_DIALOGJOYCHAMPIONRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_joy_champion_rule, LAYOUT_DIALOGJOYCHAMPIONRULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_lucky_bag, LAYOUT_DIALOGLUCKYBAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_lucky_bag_rule, LAYOUT_DIALOGLUCKYBAGRULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_mega_game_compensation, LAYOUT_DIALOGMEGAGAMECOMPENSATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_mega_game_rule, LAYOUT_DIALOGMEGAGAMERULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_mega_game_select, LAYOUT_DIALOGMEGAGAMESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_mega_game_sign, LAYOUT_DIALOGMEGAGAMESIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_quit_bind_phone, LAYOUT_DIALOGQUITBINDPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_quiz_quit, LAYOUT_DIALOGQUIZQUIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_quiz_reward, LAYOUT_DIALOGQUIZREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_rate_us, LAYOUT_DIALOGRATEUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_recently_game_bottom, LAYOUT_DIALOGRECENTLYGAMEBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_recheck, LAYOUT_DIALOGRECHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_revive_card, LAYOUT_DIALOGREVIVECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_special_egg, LAYOUT_DIALOGSPECIALEGG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_tournament_confirm, LAYOUT_DIALOGTOURNAMENTCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_tournament_help, LAYOUT_DIALOGTOURNAMENTHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_treasure_box, LAYOUT_DIALOGTREASUREBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_unity_exit, LAYOUT_DIALOGUNITYEXIT);
    // fragment_about maps to 35, the first fragment id, so lookups for it land in block (35 - 1) /
    // 50 = 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_about, LAYOUT_FRAGMENTABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_friend, LAYOUT_FRAGMENTADDFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_championship, LAYOUT_FRAGMENTCHAMPIONSHIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_coin_reward, LAYOUT_FRAGMENTCOINREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contacts, LAYOUT_FRAGMENTCONTACTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_delete_account, LAYOUT_FRAGMENTDELETEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_profile, LAYOUT_FRAGMENTEDITPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_free_joy, LAYOUT_FRAGMENTFREEJOY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_game_detail, LAYOUT_FRAGMENTGAMEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_game_gift_bag, LAYOUT_FRAGMENTGAMEGIFTBAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_game_play, LAYOUT_FRAGMENTGAMEPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_game_result, LAYOUT_FRAGMENTGAMERESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_god_view, LAYOUT_FRAGMENTGODVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_invite_code, LAYOUT_FRAGMENTINVITECODE);
    // fragment_joy_champion maps to 50, the last id that internalGetViewDataBinding0 serves.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_joy_champion, LAYOUT_FRAGMENTJOYCHAMPION);
    // fragment_local_game maps to 51, the first id that internalGetViewDataBinding1 serves.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_local_game, LAYOUT_FRAGMENTLOCALGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_location_select, LAYOUT_FRAGMENTLOCATIONSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login_phone, LAYOUT_FRAGMENTLOGINPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login_profile, LAYOUT_FRAGMENTLOGINPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_match, LAYOUT_FRAGMENTMATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_matching, LAYOUT_FRAGMENTMATCHING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_multi_fight_result, LAYOUT_FRAGMENTMULTIFIGHTRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_multiplayer_contest, LAYOUT_FRAGMENTMULTIPLAYERCONTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_net_profit, LAYOUT_FRAGMENTNETPROFIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_offer_wall, LAYOUT_FRAGMENTOFFERWALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_play_game, LAYOUT_FRAGMENTPLAYGAME);
    // fragment_plugin_float has only one put, because both of its resource variants resolve to
    // this single R.layout id. The choice between the variants is made later, from the tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_plugin_float, LAYOUT_FRAGMENTPLUGINFLOAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_plugin_game, LAYOUT_FRAGMENTPLUGINGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_plugin_quit, LAYOUT_FRAGMENTPLUGINQUIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_quiz, LAYOUT_FRAGMENTQUIZ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_quiz_ready, LAYOUT_FRAGMENTQUIZREADY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_quiz_run, LAYOUT_FRAGMENTQUIZRUN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_quiz_training, LAYOUT_FRAGMENTQUIZTRAINING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_real_time_reward, LAYOUT_FRAGMENTREALTIMEREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_user, LAYOUT_FRAGMENTSEARCHUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_language, LAYOUT_FRAGMENTSELECTLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_self_info, LAYOUT_FRAGMENTSELFINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_task_center, LAYOUT_FRAGMENTTASKCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tasks, LAYOUT_FRAGMENTTASKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_time_reward, LAYOUT_FRAGMENTTIMEREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tournament, LAYOUT_FRAGMENTTOURNAMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tournament_detail, LAYOUT_FRAGMENTTOURNAMENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tournament_host_list, LAYOUT_FRAGMENTTOURNAMENTHOSTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tournament_join_list, LAYOUT_FRAGMENTTOURNAMENTJOINLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tournament_result, LAYOUT_FRAGMENTTOURNAMENTRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tournament_self, LAYOUT_FRAGMENTTOURNAMENTSELF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_training, LAYOUT_FRAGMENTTRAINING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_unity_online_bonus, LAYOUT_FRAGMENTUNITYONLINEBONUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_unity_reward, LAYOUT_FRAGMENTUNITYREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_web_view, LAYOUT_FRAGMENTWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_winners, LAYOUT_FRAGMENTWINNERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.no_databinding, LAYOUT_NODATABINDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.offer_dialog_fragment, LAYOUT_OFFERDIALOGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ui_activity_banner_item, LAYOUT_UIACTIVITYBANNERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ui_add_friend_header, LAYOUT_UIADDFRIENDHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ui_bottom_recent_game_item, LAYOUT_UIBOTTOMRECENTGAMEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ui_chat_contact_item, LAYOUT_UICHATCONTACTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ui_contact_item, LAYOUT_UICONTACTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ui_dynamic_activities, LAYOUT_UIDYNAMICACTIVITIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ui_dynamic_activity, LAYOUT_UIDYNAMICACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ui_free_joy_header, LAYOUT_UIFREEJOYHEADER);
    // ui_free_joy_recommend_item maps to 100, the last id in block 1; the next put, 101, starts
    // block 2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ui_free_joy_recommend_item, LAYOUT_UIFREEJOYRECOMMENDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ui_free_joy_scratchcard_item, LAYOUT_UIFREEJOYSCRATCHCARDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ui_free_joy_watch_video_item, LAYOUT_UIFREEJOYWATCHVIDEOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ui_friend_request_item, LAYOUT_UIFRIENDREQUESTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ui_game_item, LAYOUT_UIGAMEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ui_game_tags_item, LAYOUT_UIGAMETAGSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ui_gold_chicken_receive_item, LAYOUT_UIGOLDCHICKENRECEIVEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ui_home_main_header, LAYOUT_UIHOMEMAINHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ui_home_task_header, LAYOUT_UIHOMETASKHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ui_home_title_item, LAYOUT_UIHOMETITLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ui_hot_game_item, LAYOUT_UIHOTGAMEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ui_invite_layout, LAYOUT_UIINVITELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ui_local_game, LAYOUT_UILOCALGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ui_mega_game_item, LAYOUT_UIMEGAGAMEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ui_mega_sign_item, LAYOUT_UIMEGASIGNITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ui_net_profit_header, LAYOUT_UINETPROFITHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ui_offer_wall_item, LAYOUT_UIOFFERWALLITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ui_plugin_game_item, LAYOUT_UIPLUGINGAMEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ui_quiz_answer, LAYOUT_UIQUIZANSWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ui_quiz_match, LAYOUT_UIQUIZMATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ui_quiz_practice, LAYOUT_UIQUIZPRACTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ui_random_game_item, LAYOUT_UIRANDOMGAMEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ui_real_time_reward_item, LAYOUT_UIREALTIMEREWARDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ui_recommend_game_icon_item, LAYOUT_UIRECOMMENDGAMEICONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ui_single_game, LAYOUT_UISINGLEGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ui_task_item, LAYOUT_UITASKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ui_task_item_module_title, LAYOUT_UITASKITEMMODULETITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ui_task_sign_item, LAYOUT_UITASKSIGNITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ui_tournament_detail_footer, LAYOUT_UITOURNAMENTDETAILFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ui_tournament_detail_header, LAYOUT_UITOURNAMENTDETAILHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ui_tournament_game_item, LAYOUT_UITOURNAMENTGAMEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ui_tournament_header, LAYOUT_UITOURNAMENTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ui_tournament_item, LAYOUT_UITOURNAMENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ui_tournament_page_item, LAYOUT_UITOURNAMENTPAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ui_tournament_player_item, LAYOUT_UITOURNAMENTPLAYERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ui_tournament_rank_empty, LAYOUT_UITOURNAMENTRANKEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ui_tournament_record_item, LAYOUT_UITOURNAMENTRECORDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ui_tournament_result_rank, LAYOUT_UITOURNAMENTRESULTRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ui_training_header, LAYOUT_UITRAININGHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ui_unity_reward_progress, LAYOUT_UIUNITYREWARDPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ui_web_view_load_error, LAYOUT_UIWEBVIEWLOADERROR);
    // The final put, 141, completes the table. Every key now resolves to a value from 1 to 141,
    // and any other key resolves to 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ui_winners_win_item, LAYOUT_UIWINNERSWINITEM);
  }

  /**
   * Builds the binding for internal ids 1 to 50, the first block. It switches to the case that
   * knows the one accepted tag and compares that tag with the view's tag. On a match it constructs
   * the concrete binding from the given component and root view. On a mismatch it throws
   * IllegalArgumentException, naming the layout and echoing the received tag. An id with no case
   * here falls out of the switch and yields null.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view, int internalId, Object tag) {
    // internalId is the dense constant, not the resource id, so the case labels are the LAYOUT_
    // constants.
    switch(internalId) {
      // Tags are compared with String.equals on the literal, so the whole string must match,
      // including the folder prefix and the trailing _0. A tag from another layout, such as
      // "layout/activity_test_0" arriving with id 1, fails the test and is reported instead of
      // being bound to the wrong class.
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          // The binding is returned at once. Each call constructs a new instance, so nothing is
          // cached or shared between views.
          return new ActivitySplashBindingImpl(component, view);
        }
        // The message appends the tag by string concatenation, so a tag that is not a String
        // appears through its toString. getDataBinder has already thrown for a null tag, so this
        // line never receives null.
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      // Id 2 routes to block (2 - 1) / 50 = 0. Like every case, it either returns or throws, so
      // control never falls into the next case.
      case  LAYOUT_ACTIVITYTEST: {
        if ("layout/activity_test_0".equals(tag)) {
          return new ActivityTestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_test is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUNITYMATCHGAME: {
        if ("layout/activity_unity_match_game_0".equals(tag)) {
          return new ActivityUnityMatchGameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_unity_match_game is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUPGRADE: {
        if ("layout/activity_upgrade_0".equals(tag)) {
          return new ActivityUpgradeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_upgrade is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTVIEW: {
        if ("layout/content_view_0".equals(tag)) {
          return new ContentViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_view is invalid. Received: " + tag);
      }
      // Id 6 is the first dialog. From here to id 34, each case binds one dialog layout with the
      // same accept-or-throw check.
      case  LAYOUT_DIALOGBIGBONUS: {
        if ("layout/dialog_big_bonus_0".equals(tag)) {
          return new DialogBigBonusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_big_bonus is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCHECKAPPUSAGE: {
        if ("layout/dialog_check_app_usage_0".equals(tag)) {
          return new DialogCheckAppUsageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_check_app_usage is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCHICKENGAMEBOTTOM: {
        if ("layout/dialog_chicken_game_bottom_0".equals(tag)) {
          return new DialogChickenGameBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_chicken_game_bottom is invalid. Received: " + tag);
      }
      // dialog_chicken_game_bottom (8) and dialog_chicken_obtain (9) share a name prefix but not a
      // tag, so each view resolves only to its own class.
      case  LAYOUT_DIALOGCHICKENOBTAIN: {
        if ("layout/dialog_chicken_obtain_0".equals(tag)) {
          return new DialogChickenObtainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_chicken_obtain is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCONTESTPRIVILEGE: {
        if ("layout/dialog_contest_privilege_0".equals(tag)) {
          return new DialogContestPrivilegeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_contest_privilege is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDELETECONFIRM: {
        if ("layout/dialog_delete_confirm_0".equals(tag)) {
          return new DialogDeleteConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_delete_confirm is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDYNAMICACTIVITYFRAGMENT: {
        if ("layout/dialog_dynamic_activity_fragment_0".equals(tag)) {
          return new DialogDynamicActivityFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_dynamic_activity_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGGAMETABGUIDE: {
        if ("layout/dialog_game_tab_guide_0".equals(tag)) {
          return new DialogGameTabGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_game_tab_guide is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGINVITECONTACTS: {
        if ("layout/dialog_invite_contacts_0".equals(tag)) {
          return new DialogInviteContactsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_invite_contacts is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGJOYCHAMPIONRESULT: {
        if ("layout/dialog_joy_champion_result_0".equals(tag)) {
          return new DialogJoyChampionResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_joy_champion_result is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGJOYCHAMPIONRULE: {
        if ("layout/dialog_joy_champion_rule_0".equals(tag)) {
          return new DialogJoyChampionRuleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_joy_champion_rule is invalid. Received: " + tag);
      }
      // The tag "layout/dialog_lucky_bag_0" is close to the tag of the rule dialog at id 18, but
      // equals compares whole strings, so neither is mistaken for the other.
      case  LAYOUT_DIALOGLUCKYBAG: {
        if ("layout/dialog_lucky_bag_0".equals(tag)) {
          return new DialogLuckyBagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_lucky_bag is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLUCKYBAGRULE: {
        if ("layout/dialog_lucky_bag_rule_0".equals(tag)) {
          return new DialogLuckyBagRuleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_lucky_bag_rule is invalid. Received: " + tag);
      }
      // The cases here are ordered by id, but a switch on int constants does not depend on that
      // order. Reordering them changes nothing as long as each case stays in the method that its
      // block number picks.
      case  LAYOUT_DIALOGMEGAGAMECOMPENSATION: {
        if ("layout/dialog_mega_game_compensation_0".equals(tag)) {
          return new DialogMegaGameCompensationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_mega_game_compensation is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGMEGAGAMERULE: {
        if ("layout/dialog_mega_game_rule_0".equals(tag)) {
          return new DialogMegaGameRuleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_mega_game_rule is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGMEGAGAMESELECT: {
        if ("layout/dialog_mega_game_select_0".equals(tag)) {
          return new DialogMegaGameSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_mega_game_select is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGMEGAGAMESIGN: {
        if ("layout/dialog_mega_game_sign_0".equals(tag)) {
          return new DialogMegaGameSignBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_mega_game_sign is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGQUITBINDPHONE: {
        if ("layout/dialog_quit_bind_phone_0".equals(tag)) {
          return new DialogQuitBindPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_quit_bind_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGQUIZQUIT: {
        if ("layout/dialog_quiz_quit_0".equals(tag)) {
          return new DialogQuizQuitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_quiz_quit is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGQUIZREWARD: {
        if ("layout/dialog_quiz_reward_0".equals(tag)) {
          return new DialogQuizRewardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_quiz_reward is invalid. Received: " + tag);
      }
      // The component argument is handed to the binding constructor as is; this method never
      // inspects it.
      case  LAYOUT_DIALOGRATEUS: {
        if ("layout/dialog_rate_us_0".equals(tag)) {
          return new DialogRateUsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_rate_us is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGRECENTLYGAMEBOTTOM: {
        if ("layout/dialog_recently_game_bottom_0".equals(tag)) {
          return new DialogRecentlyGameBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_recently_game_bottom is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGRECHECK: {
        if ("layout/dialog_recheck_0".equals(tag)) {
          return new DialogRecheckBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_recheck is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGREVIVECARD: {
        if ("layout/dialog_revive_card_0".equals(tag)) {
          return new DialogReviveCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_revive_card is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSPECIALEGG: {
        if ("layout/dialog_special_egg_0".equals(tag)) {
          return new DialogSpecialEggBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_special_egg is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGTOURNAMENTCONFIRM: {
        if ("layout/dialog_tournament_confirm_0".equals(tag)) {
          return new DialogTournamentConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_tournament_confirm is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGTOURNAMENTHELP: {
        if ("layout/dialog_tournament_help_0".equals(tag)) {
          return new DialogTournamentHelpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_tournament_help is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGTREASUREBOX: {
        if ("layout/dialog_treasure_box_0".equals(tag)) {
          return new DialogTreasureBoxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_treasure_box is invalid. Received: " + tag);
      }
      // Id 34 is the last dialog, and (34 - 1) / 50 = 0.
      case  LAYOUT_DIALOGUNITYEXIT: {
        if ("layout/dialog_unity_exit_0".equals(tag)) {
          return new DialogUnityExitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_unity_exit is invalid. Received: " + tag);
      }
      // Id 35 is the first fragment. Fragment cases 35 to 50 live in this method and the rest in
      // the next one.
      case  LAYOUT_FRAGMENTABOUT: {
        if ("layout/fragment_about_0".equals(tag)) {
          return new FragmentAboutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_about is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADDFRIEND: {
        if ("layout/fragment_add_friend_0".equals(tag)) {
          return new FragmentAddFriendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_friend is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHAMPIONSHIP: {
        if ("layout/fragment_championship_0".equals(tag)) {
          return new FragmentChampionshipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_championship is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOINREWARD: {
        if ("layout/fragment_coin_reward_0".equals(tag)) {
          return new FragmentCoinRewardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_coin_reward is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONTACTS: {
        if ("layout/fragment_contacts_0".equals(tag)) {
          return new FragmentContactsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_contacts is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDELETEACCOUNT: {
        if ("layout/fragment_delete_account_0".equals(tag)) {
          return new FragmentDeleteAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_delete_account is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEDITPROFILE: {
        if ("layout/fragment_edit_profile_0".equals(tag)) {
          return new FragmentEditProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFREEJOY: {
        if ("layout/fragment_free_joy_0".equals(tag)) {
          return new FragmentFreeJoyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_free_joy is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGAMEDETAIL: {
        if ("layout/fragment_game_detail_0".equals(tag)) {
          return new FragmentGameDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_game_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGAMEGIFTBAG: {
        if ("layout/fragment_game_gift_bag_0".equals(tag)) {
          return new FragmentGameGiftBagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_game_gift_bag is invalid. Received: " + tag);
      }
      // Id 45 accepts only "layout/fragment_game_play_0". A layout-land tag for this layout would
      // not match and would throw, because only fragment_plugin_float has a layout-land case.
      case  LAYOUT_FRAGMENTGAMEPLAY: {
        if ("layout/fragment_game_play_0".equals(tag)) {
          return new FragmentGamePlayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_game_play is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGAMERESULT: {
        if ("layout/fragment_game_result_0".equals(tag)) {
          return new FragmentGameResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_game_result is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGODVIEW: {
        if ("layout/fragment_god_view_0".equals(tag)) {
          return new FragmentGodViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_god_view is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINVITECODE: {
        if ("layout/fragment_invite_code_0".equals(tag)) {
          return new FragmentInviteCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_invite_code is invalid. Received: " + tag);
      }
      // Id 50 is this method's final case: 49 / 50 = 0 in integer division, and getDataBinder
      // never sends id 51 or above here.
      case  LAYOUT_FRAGMENTJOYCHAMPION: {
        if ("layout/fragment_joy_champion_0".equals(tag)) {
          return new FragmentJoyChampionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_joy_champion is invalid. Received: " + tag);
      }
    }
    // Reached only if an id routed to block 0 has no case here. With ids 1 to 50 all covered, a
    // consistent table never gets this far, and getDataBinder hands the null back as for an
    // unknown layout.
    return null;
  }

  /**
   * Builds the binding for internal ids 51 to 100. It works like internalGetViewDataBinding0 with
   * one difference: fragment_plugin_float accepts two tags and picks between two binding classes.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view, int internalId, Object tag) {
    // getDataBinder passes only ids whose block number is 1, which means 51 to 100.
    switch(internalId) {
      // Id 51 is the first id of this block, because (51 - 1) / 50 = 1.
      case  LAYOUT_FRAGMENTLOCALGAME: {
        if ("layout/fragment_local_game_0".equals(tag)) {
          return new FragmentLocalGameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_local_game is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOCATIONSELECT: {
        if ("layout/fragment_location_select_0".equals(tag)) {
          return new FragmentLocationSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_location_select is invalid. Received: " + tag);
      }
      // Ids 53 to 55 are three separate login layouts, each with its own tag and binding class.
      // Passing the view of one with the id of another throws.
      case  LAYOUT_FRAGMENTLOGIN: {
        if ("layout/fragment_login_0".equals(tag)) {
          return new FragmentLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOGINPHONE: {
        if ("layout/fragment_login_phone_0".equals(tag)) {
          return new FragmentLoginPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOGINPROFILE: {
        if ("layout/fragment_login_profile_0".equals(tag)) {
          return new FragmentLoginProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAIN: {
        if ("layout/fragment_main_0".equals(tag)) {
          return new FragmentMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
      }
      // Ids 57 and 58 differ only by a suffix in their names. The exact tag comparison keeps
      // "layout/fragment_match_0" from being accepted for fragment_matching, and the reverse.
      case  LAYOUT_FRAGMENTMATCH: {
        if ("layout/fragment_match_0".equals(tag)) {
          return new FragmentMatchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_match is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMATCHING: {
        if ("layout/fragment_matching_0".equals(tag)) {
          return new FragmentMatchingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_matching is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMULTIFIGHTRESULT: {
        if ("layout/fragment_multi_fight_result_0".equals(tag)) {
          return new FragmentMultiFightResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_multi_fight_result is invalid. Received: " + tag);
      }
      // multi_fight_result sorts before multiplayer_contest because the underscore comes before
      // the letter p, which is why it holds 59 and the other holds 60.
      case  LAYOUT_FRAGMENTMULTIPLAYERCONTEST: {
        if ("layout/fragment_multiplayer_contest_0".equals(tag)) {
          return new FragmentMultiplayerContestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_multiplayer_contest is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNETPROFIT: {
        if ("layout/fragment_net_profit_0".equals(tag)) {
          return new FragmentNetProfitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_net_profit is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTOFFERWALL: {
        if ("layout/fragment_offer_wall_0".equals(tag)) {
          return new FragmentOfferWallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_offer_wall is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPLAYGAME: {
        if ("layout/fragment_play_game_0".equals(tag)) {
          return new FragmentPlayGameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_play_game is invalid. Received: " + tag);
      }
      // Id 64 has two candidate tags. The layout-land tag is tested first and yields the landscape
      // binding class, and the default-folder tag yields the other class. Any other tag, including
      // one from another layout, throws. Both tags map to the same resource id in LayoutTagLookup,
      // so the view's tag, not the id, makes the choice.
      case  LAYOUT_FRAGMENTPLUGINFLOAT: {
        // For a view tagged "layout-land/fragment_plugin_float_0", this returns
        // FragmentPluginFloatBindingLandImpl and never reaches the second test.
        if ("layout-land/fragment_plugin_float_0".equals(tag)) {
          return new FragmentPluginFloatBindingLandImpl(component, view);
        }
        // Checked only after the landscape test fails. With the tag
        // "layout/fragment_plugin_float_0", this returns the default binding class.
        if ("layout/fragment_plugin_float_0".equals(tag)) {
          return new FragmentPluginFloatBindingImpl(component, view);
        }
        // Throws only after both accepted tags have been ruled out. The message names the layout
        // but not which folder was expected.
        throw new IllegalArgumentException("The tag for fragment_plugin_float is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPLUGINGAME: {
        if ("layout/fragment_plugin_game_0".equals(tag)) {
          return new FragmentPluginGameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_plugin_game is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPLUGINQUIT: {
        if ("layout/fragment_plugin_quit_0".equals(tag)) {
          return new FragmentPluginQuitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_plugin_quit is invalid. Received: " + tag);
      }
      // Ids 67 to 70 are the quiz fragments. Id 70 is still in block 1, because (70 - 1) / 50 = 1.
      case  LAYOUT_FRAGMENTQUIZ: {
        if ("layout/fragment_quiz_0".equals(tag)) {
          return new FragmentQuizBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_quiz is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTQUIZREADY: {
        if ("layout/fragment_quiz_ready_0".equals(tag)) {
          return new FragmentQuizReadyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_quiz_ready is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTQUIZRUN: {
        if ("layout/fragment_quiz_run_0".equals(tag)) {
          return new FragmentQuizRunBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_quiz_run is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTQUIZTRAINING: {
        if ("layout/fragment_quiz_training_0".equals(tag)) {
          return new FragmentQuizTrainingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_quiz_training is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREALTIMEREWARD: {
        if ("layout/fragment_real_time_reward_0".equals(tag)) {
          return new FragmentRealTimeRewardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_real_time_reward is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCHUSER: {
        if ("layout/fragment_search_user_0".equals(tag)) {
          return new FragmentSearchUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_user is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSELECTLANGUAGE: {
        if ("layout/fragment_select_language_0".equals(tag)) {
          return new FragmentSelectLanguageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_language is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSELFINFO: {
        if ("layout/fragment_self_info_0".equals(tag)) {
          return new FragmentSelfInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_self_info is invalid. Received: " + tag);
      }
      // Every throw in this block names its layout in the message, which shows which case rejected
      // the view.
      case  LAYOUT_FRAGMENTSETTINGS: {
        if ("layout/fragment_settings_0".equals(tag)) {
          return new FragmentSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTASKCENTER: {
        if ("layout/fragment_task_center_0".equals(tag)) {
          return new FragmentTaskCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_task_center is invalid. Received: " + tag);
      }
      // In fragment_task_center (76) and fragment_tasks (77), the underscore sorts before s, which
      // is why task_center takes the lower id.
      case  LAYOUT_FRAGMENTTASKS: {
        if ("layout/fragment_tasks_0".equals(tag)) {
          return new FragmentTasksBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tasks is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTIMEREWARD: {
        if ("layout/fragment_time_reward_0".equals(tag)) {
          return new FragmentTimeRewardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_time_reward is invalid. Received: " + tag);
      }
      // Ids 79 to 84 are the tournament fragments, each with its own class; none of them accepts a
      // second tag.
      case  LAYOUT_FRAGMENTTOURNAMENT: {
        if ("layout/fragment_tournament_0".equals(tag)) {
          return new FragmentTournamentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tournament is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTOURNAMENTDETAIL: {
        if ("layout/fragment_tournament_detail_0".equals(tag)) {
          return new FragmentTournamentDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tournament_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTOURNAMENTHOSTLIST: {
        if ("layout/fragment_tournament_host_list_0".equals(tag)) {
          return new FragmentTournamentHostListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tournament_host_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTOURNAMENTJOINLIST: {
        if ("layout/fragment_tournament_join_list_0".equals(tag)) {
          return new FragmentTournamentJoinListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tournament_join_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTOURNAMENTRESULT: {
        if ("layout/fragment_tournament_result_0".equals(tag)) {
          return new FragmentTournamentResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tournament_result is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTOURNAMENTSELF: {
        if ("layout/fragment_tournament_self_0".equals(tag)) {
          return new FragmentTournamentSelfBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tournament_self is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTRAINING: {
        if ("layout/fragment_training_0".equals(tag)) {
          return new FragmentTrainingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_training is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUNITYONLINEBONUS: {
        if ("layout/fragment_unity_online_bonus_0".equals(tag)) {
          return new FragmentUnityOnlineBonusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_unity_online_bonus is invalid. Received: " + tag);
      }
      // Id 87 returns or throws like every other case, so control never falls through into the web
      // view case below.
      case  LAYOUT_FRAGMENTUNITYREWARD: {
        if ("layout/fragment_unity_reward_0".equals(tag)) {
          return new FragmentUnityRewardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_unity_reward is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWEBVIEW: {
        if ("layout/fragment_web_view_0".equals(tag)) {
          return new FragmentWebViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_web_view is invalid. Received: " + tag);
      }
      // Id 89 is the last fragment. The next two ids belong to layouts whose names start with
      // neither fragment nor ui.
      case  LAYOUT_FRAGMENTWINNERS: {
        if ("layout/fragment_winners_0".equals(tag)) {
          return new FragmentWinnersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_winners is invalid. Received: " + tag);
      }
      // Id 90: no_databinding is still bound through a binding class here, and its tag must equal
      // "layout/no_databinding_0" like any other.
      case  LAYOUT_NODATABINDING: {
        if ("layout/no_databinding_0".equals(tag)) {
          return new NoDatabindingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for no_databinding is invalid. Received: " + tag);
      }
      // Id 91: the name starts with offer, so it sorts after no_databinding and before the ui
      // layouts.
      case  LAYOUT_OFFERDIALOGFRAGMENT: {
        if ("layout/offer_dialog_fragment_0".equals(tag)) {
          return new OfferDialogFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for offer_dialog_fragment is invalid. Received: " + tag);
      }
      // Id 92 starts the ui layouts. Ids 92 to 100 are handled in this method and the rest in
      // internalGetViewDataBinding2.
      case  LAYOUT_UIACTIVITYBANNERITEM: {
        if ("layout/ui_activity_banner_item_0".equals(tag)) {
          return new UiActivityBannerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ui_activity_banner_item is invalid. Received: " + tag);
      }
      case  LAYOUT_UIADDFRIENDHEADER: {
        if ("layout/ui_add_friend_header_0".equals(tag)) {
          return new UiAddFriendHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ui_add_friend_header is invalid. Received: " + tag);
      }
      case  LAYOUT_UIBOTTOMRECENTGAMEITEM: {
        if ("layout/ui_bottom_recent_game_item_0".equals(tag)) {
          return new UiBottomRecentGameItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ui_bottom_recent_game_item is invalid. Received: " + tag);
      }
      case  LAYOUT_UICHATCONTACTITEM: {
        if ("layout/ui_chat_contact_item_0".equals(tag)) {
          return new UiChatContactItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ui_chat_contact_item is invalid. Received: " + tag);
      }
      case  LAYOUT_UICONTACTITEM: {
        if ("layout/ui_contact_item_0".equals(tag)) {
          return new UiContactItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ui_contact_item is invalid. Received: " + tag);
      }
      // Ids 97 and 98 have the plural and singular forms of the same name and map to different
      // classes; the exact tag comparison keeps them apart.
      case  LAYOUT_UIDYNAMICACTIVITIES: {
        if ("layout/ui_dynamic_activities_0".equals(tag)) {
          return new UiDynamicActivitiesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ui_dynamic_activities is invalid. Received: " + tag);
      }
      case  LAYOUT_UIDYNAMICACTIVITY: {
        if ("layout/ui_dynamic_activity_0".equals(tag)) {
          return new UiDynamicActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ui_dynamic_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_UIFREEJOYHEADER: {
        if ("layout/ui_free_joy_header_0".equals(tag)) {
          return new UiFreeJoyHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ui_free_joy_header is invalid. Received: " + tag);
      }
      // Id 100 is the last case here, because (100 - 1) / 50 = 1, while 101 computes to 2.
      case  LAYOUT_UIFREEJOYRECOMMENDITEM: {
        if ("layout/ui_free_joy_recommend_item_0".equals(tag)) {
          return new UiFreeJoyRecommendItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ui_free_joy_recommend_item is invalid. Received: " + tag);
      }
    }
    // Fallback for an id from 51 to 100 that has no case. As in block 0, a consistent table never
    // reaches it, and getDataBinder passes the null on.
    return null;
  }

  /**
   * Builds the binding for internal ids 101 to 141, the last 41 ui layouts, with the same one-tag
   * accept-or-throw check in each case. The block still has room for nine more ids (142 to 150)
   * before routing would compute block 3.
   */
  private ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view, int internalId, Object tag) {
    // Only getDataBinder calls this method, and only with ids for which (id - 1) / 50 equals 2.
    switch(internalId) {
      // Id 101 gives (101 - 1) / 50 = 100 / 50 = 2 exactly, the first id of this block.
      case  LAYOUT_UIFREEJOYSCRATCHCARDITEM: {
        if ("layout/ui_free_joy_scratchcard_item_0".equals(tag)) {
          return new UiFreeJoyScratchcardItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ui_free_joy_scratchcard_item is invalid. Received: " + tag);
      }
      case  LAYOUT_UIFREEJOYWATCHVIDEOITEM: {
        if ("layout/ui_free_joy_watch_video_item_0".equals(tag)) {
          return new UiFreeJoyWatchVideoItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ui_free_joy_watch_video_item is invalid. Received: " + tag);
      }
      case  LAYOUT_UIFRIENDREQUESTITEM: {
        if ("layout/ui_friend_request_item_0".equals(tag)) {
          return new UiFriendRequestItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ui_friend_request_item is invalid. Received: " + tag);
      }
      // ui_game_item (104) and ui_game_tags_item (105) share a prefix but have different tags, so
      // each view must carry its own.
      case  LAYOUT_UIGAMEITEM: {
        if ("layout/ui_game_item_0".equals(tag)) {
          return new UiGameItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ui_game_item is invalid. Received: " + tag);
      }
      case  LAYOUT_UIGAMETAGSITEM: {
        if ("layout/ui_game_tags_item_0".equals(tag)) {
          return new UiGameTagsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ui_game_tags_item is invalid. Received: " + tag);
      }
      case  LAYOUT_UIGOLDCHICKENRECEIVEITEM: {
        if ("layout/ui_gold_chicken_receive_item_0".equals(tag)) {
          return new UiGoldChickenReceiveItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ui_gold_chicken_receive_item is invalid. Received: " + tag);
      }
      case  LAYOUT_UIHOMEMAINHEADER: {
        if ("layout/ui_home_main_header_0".equals(tag)) {
          return new UiHomeMainHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ui_home_main_header is invalid. Received: " + tag);
      }
      case  LAYOUT_UIHOMETASKHEADER: {
        if ("layout/ui_home_task_header_0".equals(tag)) {
          return new UiHomeTaskHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ui_home_task_header is invalid. Received: " + tag);
      }
      case  LAYOUT_UIHOMETITLEITEM: {
        if ("layout/ui_home_title_item_0".equals(tag)) {
          return new UiHomeTitleItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ui_home_title_item is invalid. Received: " + tag);
      }
      case  LAYOUT_UIHOTGAMEITEM: {
        if ("layout/ui_hot_game_item_0".equals(tag)) {
          return new UiHotGameItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ui_hot_game_item is invalid. Received: " + tag);
      }
      case  LAYOUT_UIINVITELAYOUT: {
        if ("layout/ui_invite_layout_0".equals(tag)) {
          return new UiInviteLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ui_invite_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_UILOCALGAME: {
        if ("layout/ui_local_game_0".equals(tag)) {
          return new UiLocalGameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ui_local_game is invalid. Received: " + tag);
      }
      case  LAYOUT_UIMEGAGAMEITEM: {
        if ("layout/ui_mega_game_item_0".equals(tag)) {
          return new UiMegaGameItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ui_mega_game_item is invalid. Received: " + tag);
      }
      case  LAYOUT_UIMEGASIGNITEM: {
        if ("layout/ui_mega_sign_item_0".equals(tag)) {
          return new UiMegaSignItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ui_mega_sign_item is invalid. Received: " + tag);
      }
      case  LAYOUT_UINETPROFITHEADER: {
        if ("layout/ui_net_profit_header_0".equals(tag)) {
          return new UiNetProfitHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ui_net_profit_header is invalid. Received: " + tag);
      }
      case  LAYOUT_UIOFFERWALLITEM: {
        if ("layout/ui_offer_wall_item_0".equals(tag)) {
          return new UiOfferWallItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ui_offer_wall_item is invalid. Received: " + tag);
      }
      case  LAYOUT_UIPLUGINGAMEITEM: {
        if ("layout/ui_plugin_game_item_0".equals(tag)) {
          return new UiPluginGameItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ui_plugin_game_item is invalid. Received: " + tag);
      }
      // Ids 118 to 120 are quiz ui layouts. Each binding is built from the root view alone, with
      // the component passed through unchanged.
      case  LAYOUT_UIQUIZANSWER: {
        if ("layout/ui_quiz_answer_0".equals(tag)) {
          return new UiQuizAnswerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ui_quiz_answer is invalid. Received: " + tag);
      }
      case  LAYOUT_UIQUIZMATCH: {
        if ("layout/ui_quiz_match_0".equals(tag)) {
          return new UiQuizMatchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ui_quiz_match is invalid. Received: " + tag);
      }
      case  LAYOUT_UIQUIZPRACTICE: {
        if ("layout/ui_quiz_practice_0".equals(tag)) {
          return new UiQuizPracticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ui_quiz_practice is invalid. Received: " + tag);
      }
      case  LAYOUT_UIRANDOMGAMEITEM: {
        if ("layout/ui_random_game_item_0".equals(tag)) {
          return new UiRandomGameItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ui_random_game_item is invalid. Received: " + tag);
      }
      case  LAYOUT_UIREALTIMEREWARDITEM: {
        if ("layout/ui_real_time_reward_item_0".equals(tag)) {
          return new UiRealTimeRewardItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ui_real_time_reward_item is invalid. Received: " + tag);
      }
      case  LAYOUT_UIRECOMMENDGAMEICONITEM: {
        if ("layout/ui_recommend_game_icon_item_0".equals(tag)) {
          return new UiRecommendGameIconItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ui_recommend_game_icon_item is invalid. Received: " + tag);
      }
      case  LAYOUT_UISINGLEGAME: {
        if ("layout/ui_single_game_0".equals(tag)) {
          return new UiSingleGameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ui_single_game is invalid. Received: " + tag);
      }
      // ui_task_item (125) and ui_task_item_module_title (126) share a prefix. Using equals rather
      // than a prefix test keeps the shorter tag from matching the longer layout.
      case  LAYOUT_UITASKITEM: {
        if ("layout/ui_task_item_0".equals(tag)) {
          return new UiTaskItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ui_task_item is invalid. Received: " + tag);
      }
      case  LAYOUT_UITASKITEMMODULETITLE: {
        if ("layout/ui_task_item_module_title_0".equals(tag)) {
          return new UiTaskItemModuleTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ui_task_item_module_title is invalid. Received: " + tag);
      }
      case  LAYOUT_UITASKSIGNITEM: {
        if ("layout/ui_task_sign_item_0".equals(tag)) {
          return new UiTaskSignItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ui_task_sign_item is invalid. Received: " + tag);
      }
      // Ids 128 to 137 are the ten tournament ui layouts, the largest group in this block.
      case  LAYOUT_UITOURNAMENTDETAILFOOTER: {
        if ("layout/ui_tournament_detail_footer_0".equals(tag)) {
          return new UiTournamentDetailFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ui_tournament_detail_footer is invalid. Received: " + tag);
      }
      case  LAYOUT_UITOURNAMENTDETAILHEADER: {
        if ("layout/ui_tournament_detail_header_0".equals(tag)) {
          return new UiTournamentDetailHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ui_tournament_detail_header is invalid. Received: " + tag);
      }
      case  LAYOUT_UITOURNAMENTGAMEITEM: {
        if ("layout/ui_tournament_game_item_0".equals(tag)) {
          return new UiTournamentGameItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ui_tournament_game_item is invalid. Received: " + tag);
      }
      case  LAYOUT_UITOURNAMENTHEADER: {
        if ("layout/ui_tournament_header_0".equals(tag)) {
          return new UiTournamentHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ui_tournament_header is invalid. Received: " + tag);
      }
      case  LAYOUT_UITOURNAMENTITEM: {
        if ("layout/ui_tournament_item_0".equals(tag)) {
          return new UiTournamentItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ui_tournament_item is invalid. Received: " + tag);
      }
      case  LAYOUT_UITOURNAMENTPAGEITEM: {
        if ("layout/ui_tournament_page_item_0".equals(tag)) {
          return new UiTournamentPageItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ui_tournament_page_item is invalid. Received: " + tag);
      }
      case  LAYOUT_UITOURNAMENTPLAYERITEM: {
        if ("layout/ui_tournament_player_item_0".equals(tag)) {
          return new UiTournamentPlayerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ui_tournament_player_item is invalid. Received: " + tag);
      }
      // Id 135, like its neighbours, accepts exactly one tag; a view tagged for the record item at
      // 136 would be rejected here.
      case  LAYOUT_UITOURNAMENTRANKEMPTY: {
        if ("layout/ui_tournament_rank_empty_0".equals(tag)) {
          return new UiTournamentRankEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ui_tournament_rank_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_UITOURNAMENTRECORDITEM: {
        if ("layout/ui_tournament_record_item_0".equals(tag)) {
          return new UiTournamentRecordItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ui_tournament_record_item is invalid. Received: " + tag);
      }
      case  LAYOUT_UITOURNAMENTRESULTRANK: {
        if ("layout/ui_tournament_result_rank_0".equals(tag)) {
          return new UiTournamentResultRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ui_tournament_result_rank is invalid. Received: " + tag);
      }
      case  LAYOUT_UITRAININGHEADER: {
        if ("layout/ui_training_header_0".equals(tag)) {
          return new UiTrainingHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ui_training_header is invalid. Received: " + tag);
      }
      case  LAYOUT_UIUNITYREWARDPROGRESS: {
        if ("layout/ui_unity_reward_progress_0".equals(tag)) {
          return new UiUnityRewardProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ui_unity_reward_progress is invalid. Received: " + tag);
      }
      case  LAYOUT_UIWEBVIEWLOADERROR: {
        if ("layout/ui_web_view_load_error_0".equals(tag)) {
          return new UiWebViewLoadErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ui_web_view_load_error is invalid. Received: " + tag);
      }
      // Id 141 is the final case, because (141 - 1) / 50 = 2. A layout added after it keeps this
      // method as the target up to id 150.
      case  LAYOUT_UIWINNERSWINITEM: {
        if ("layout/ui_winners_win_item_0".equals(tag)) {
          return new UiWinnersWinItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ui_winners_win_item is invalid. Received: " + tag);
      }
    }
    // Fallback for an id in block 2 that has no case; getDataBinder returns the null it receives.
    return null;
  }

  /**
   * Lists the mappers of other packages that this one relies on. A new list and new mapper
   * instances are created on every call, so the caller owns the result and may keep or change it.
   * A caller that merges mappers can ask these for the layout ids that this class answers with
   * null.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 4 matches the four adds below, so the list never has to grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    // The library's own base-adapters mapper comes first; the list keeps the order in which the
    // four adds run.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Mappers from three other packages follow, each built with its no-argument constructor.
    result.add(new com.evlaza.base.DataBinderMapperImpl());
    result.add(new com.evlaza.common.DataBinderMapperImpl());
    result.add(new com.evlaza.kotlin.DataBinderMapperImpl());
    return result;
  }

  /**
   * Resolves a binding for a single inflated root view. It turns the resource id into an internal
   * id, and a result of 0 means this class has no such layout, so null comes back. Otherwise the
   * view's tag must be present, and the internal id picks one of three blocks of 50. That block's
   * switch either builds the binding or throws for a wrong tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for any id that the static block did not put, for example a
    // layout that belongs to one of the dependency mappers.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive ids are handled. Since the table holds only 1 to 141, this skips exactly the
    // unknown layouts, which then reach the null at the bottom.
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to be handled here, so views of unknown layouts
      // are never inspected.
      final Object tag = view.getTag();
      // A missing tag fails here with a RuntimeException, before any switch method runs. This is
      // why those methods never see a null tag and never put null into their messages.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are split into blocks of 50 per lookup method
      int id = (localizedLayoutId - 1) / 50;
      // Worked routing: id 1 gives 0 / 50 = 0, id 50 gives 49 / 50 = 0, id 51 gives 50 / 50 = 1,
      // id 100 gives 99 / 50 = 1, id 101 gives 100 / 50 = 2, and id 141 gives 140 / 50 = 2.
      // Subtracting 1 first is what keeps ids 50 and 100 in the lower block; without it, id 50
      // would land in block 1, where it has no case.
      switch(id) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Returned for unknown layout ids and for any block number other than 0, 1 or 2. With internal
    // ids capped at 141, the second case cannot occur.
    return null;
  }

  /**
   * Finds the resource id for a tag string, the reverse of the tag checks in the switch methods. A
   * null tag or a tag missing from LayoutTagLookup yields 0. For example, "layout/fragment_home_0"
   * returns R.layout.fragment_home, and "layout-land/fragment_plugin_float_0" returns the same id
   * as the default fragment_plugin_float tag.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag gets 0 at once, the same value that an unknown tag gets below.
    if (tag == null) {
      return 0;
    }
    // The first use of LayoutTagLookup runs its static initializer, so its 142 entries are built
    // on the first getLayoutId call rather than when this class loads.
    Integer tmpVal = LayoutTagLookup.tagToLayoutId.get(tag);
    // The Integer is unboxed only when present. A missing tag makes get return null, which becomes
    // 0 instead of a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a bindable-property id into its name through BrIdLookup. Ids 0 to 25 have names. Any
   * other id, whether negative or 26 and up, returns null, since SparseArray.get gives null for a
   * missing key. For example, 4 returns "user" and 25 returns "username".
   */
  @Override
  public String convertBrIdToString(int localId) {
    // As with LayoutTagLookup, the first call initialises BrIdLookup and fills its 26 entries.
    String tmpVal = BrIdLookup.idToName.get(localId);
    return tmpVal;
  }

  /**
   * Overload for a binding whose root is an array of views. It returns null for a null or empty
   * array. Otherwise it requires the first view to carry a tag when the layout id is known here.
   * On every path that does not throw, the result is null, so none of this module's layouts are
   * built through this overload.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before views[0] is read, which would otherwise dereference null or index past an
    // empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same resource-to-internal lookup as in the single-view overload, where 0 again means an
    // unknown layout.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the other views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached both for unknown ids and, once the tag check passes, for known ones.
    return null;
  }

  /**
   * Holds the names of bindable-property ids and is used only by convertBrIdToString. As a nested
   * static class, it is initialised on first use, not when the outer class loads.
   */
  private static class BrIdLookup {
    /**
     * A capacity of 27 leaves room for the 26 puts below, ids 0 to 25, so the arrays do not grow
     * while the table fills.
     */
    static final SparseArray<String> idToName = new SparseArray<String>(27);
    static {
      // Id 0 is "_all", the library's name for the id that stands for every property at once. Each
      // other id names one property.
      idToName.put(0, "_all");
      // Keys are added in ascending order; SparseArray keeps its keys sorted and finds them by
      // binary search.
      idToName.put(1, "game");
      idToName.put(2, "viewmodel");
      idToName.put(3, "plugin");
      idToName.put(4, "user");
      idToName.put(5, "birthday");
      idToName.put(6, "country");
      idToName.put(7, "request");
      idToName.put(8, "gender");
      idToName.put(9, "data");
      idToName.put(10, "city");
      idToName.put(11, "tournament");
      idToName.put(12, "uid");
      idToName.put(13, "province");
      idToName.put(14, "record");
      idToName.put(15, "action");
      idToName.put(16, "id");
      idToName.put(17, "localGame");
      idToName.put(18, "quiz");
      idToName.put(19, "banner");
      idToName.put(20, "recommendPluginGame");
      idToName.put(21, "tournamentRank");
      // Id 22 is stored with an underscore as "avatar_url" and returned exactly as stored; names
      // are not normalised.
      idToName.put(22, "avatar_url");
      idToName.put(23, "itemData");
      idToName.put(24, "self");
      // Id 25 is the highest key, so convertBrIdToString(26) finds no entry and returns null.
      idToName.put(25, "username");
    }
  }

  /**
   * Maps every accepted root-view tag to its resource id and is used only by getLayoutId. Its keys
   * are the same literals the switch methods compare against. A tag added in one place but not the
   * other leaves getLayoutId and getDataBinder disagreeing about that layout.
   */
  private static class LayoutTagLookup {
    /**
     * 142 entries go in below: one for each of the 141 internal ids, plus the extra layout-land
     * tag of fragment_plugin_float.
     */
    static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(142);
    static {
      // Keys here use the fully qualified R class instead of the import, but they refer to the
      // same R.layout ids as INTERNAL_LAYOUT_ID_LOOKUP. This entry and the first put of the outer
      // static block share R.layout.activity_splash.
      tagToLayoutId.put("layout/activity_splash_0", com.evlaza.lucky.R.layout.activity_splash);
      tagToLayoutId.put("layout/activity_test_0", com.evlaza.lucky.R.layout.activity_test);
      tagToLayoutId.put("layout/activity_unity_match_game_0", com.evlaza.lucky.R.layout.activity_unity_match_game);
      tagToLayoutId.put("layout/activity_upgrade_0", com.evlaza.lucky.R.layout.activity_upgrade);
      tagToLayoutId.put("layout/content_view_0", com.evlaza.lucky.R.layout.content_view);
      tagToLayoutId.put("layout/dialog_big_bonus_0", com.evlaza.lucky.R.layout.dialog_big_bonus);
      tagToLayoutId.put("layout/dialog_check_app_usage_0", com.evlaza.lucky.R.layout.dialog_check_app_usage);
      tagToLayoutId.put("layout/dialog_chicken_game_bottom_0", com.evlaza.lucky.R.layout.dialog_chicken_game_bottom);
      tagToLayoutId.put("layout/dialog_chicken_obtain_0", com.evlaza.lucky.R.layout.dialog_chicken_obtain);
      tagToLayoutId.put("layout/dialog_contest_privilege_0", com.evlaza.lucky.R.layout.dialog_contest_privilege);
      tagToLayoutId.put("layout/dialog_delete_confirm_0", com.evlaza.lucky.R.layout.dialog_delete_confirm);
      tagToLayoutId.put("layout/dialog_dynamic_activity_fragment_0", com.evlaza.lucky.R.layout.dialog_dynamic_activity_fragment);
      tagToLayoutId.put("layout/dialog_game_tab_guide_0", com.evlaza.lucky.R.layout.dialog_game_tab_guide);
      tagToLayoutId.put("layout/dialog_invite_contacts_0", com.evlaza.lucky.R.layout.dialog_invite_contacts);
      tagToLayoutId.put("layout/dialog_joy_champion_result_0", com.evlaza.lucky.R.layout.dialog_joy_champion_result);
      tagToLayoutId.put("layout/dialog_joy_champion_rule_0", com.evlaza.lucky.R.layout.dialog_joy_champion_rule);
      tagToLayoutId.put("layout/dialog_lucky_bag_0", com.evlaza.lucky.R.layout.dialog_lucky_bag);
      tagToLayoutId.put("layout/dialog_lucky_bag_rule_0", com.evlaza.lucky.R.layout.dialog_lucky_bag_rule);
      tagToLayoutId.put("layout/dialog_mega_game_compensation_0", com.evlaza.lucky.R.layout.dialog_mega_game_compensation);
      tagToLayoutId.put("layout/dialog_mega_game_rule_0", com.evlaza.lucky.R.layout.dialog_mega_game_rule);
      tagToLayoutId.put("layout/dialog_mega_game_select_0", com.evlaza.lucky.R.layout.dialog_mega_game_select);
      tagToLayoutId.put("layout/dialog_mega_game_sign_0", com.evlaza.lucky.R.layout.dialog_mega_game_sign);
      tagToLayoutId.put("layout/dialog_quit_bind_phone_0", com.evlaza.lucky.R.layout.dialog_quit_bind_phone);
      tagToLayoutId.put("layout/dialog_quiz_quit_0", com.evlaza.lucky.R.layout.dialog_quiz_quit);
      tagToLayoutId.put("layout/dialog_quiz_reward_0", com.evlaza.lucky.R.layout.dialog_quiz_reward);
      tagToLayoutId.put("layout/dialog_rate_us_0", com.evlaza.lucky.R.layout.dialog_rate_us);
      tagToLayoutId.put("layout/dialog_recently_game_bottom_0", com.evlaza.lucky.R.layout.dialog_recently_game_bottom);
      tagToLayoutId.put("layout/dialog_recheck_0", com.evlaza.lucky.R.layout.dialog_recheck);
      tagToLayoutId.put("layout/dialog_revive_card_0", com.evlaza.lucky.R.layout.dialog_revive_card);
      tagToLayoutId.put("layout/dialog_special_egg_0", com.evlaza.lucky.R.layout.dialog_special_egg);
      tagToLayoutId.put("layout/dialog_tournament_confirm_0", com.evlaza.lucky.R.layout.dialog_tournament_confirm);
      tagToLayoutId.put("layout/dialog_tournament_help_0", com.evlaza.lucky.R.layout.dialog_tournament_help);
      tagToLayoutId.put("layout/dialog_treasure_box_0", com.evlaza.lucky.R.layout.dialog_treasure_box);
      tagToLayoutId.put("layout/dialog_unity_exit_0", com.evlaza.lucky.R.layout.dialog_unity_exit);
      tagToLayoutId.put("layout/fragment_about_0", com.evlaza.lucky.R.layout.fragment_about);
      tagToLayoutId.put("layout/fragment_add_friend_0", com.evlaza.lucky.R.layout.fragment_add_friend);
      tagToLayoutId.put("layout/fragment_championship_0", com.evlaza.lucky.R.layout.fragment_championship);
      tagToLayoutId.put("layout/fragment_coin_reward_0", com.evlaza.lucky.R.layout.fragment_coin_reward);
      tagToLayoutId.put("layout/fragment_contacts_0", com.evlaza.lucky.R.layout.fragment_contacts);
      tagToLayoutId.put("layout/fragment_delete_account_0", com.evlaza.lucky.R.layout.fragment_delete_account);
      tagToLayoutId.put("layout/fragment_edit_profile_0", com.evlaza.lucky.R.layout.fragment_edit_profile);
      tagToLayoutId.put("layout/fragment_free_joy_0", com.evlaza.lucky.R.layout.fragment_free_joy);
      tagToLayoutId.put("layout/fragment_game_detail_0", com.evlaza.lucky.R.layout.fragment_game_detail);
      tagToLayoutId.put("layout/fragment_game_gift_bag_0", com.evlaza.lucky.R.layout.fragment_game_gift_bag);
      tagToLayoutId.put("layout/fragment_game_play_0", com.evlaza.lucky.R.layout.fragment_game_play);
      tagToLayoutId.put("layout/fragment_game_result_0", com.evlaza.lucky.R.layout.fragment_game_result);
      tagToLayoutId.put("layout/fragment_god_view_0", com.evlaza.lucky.R.layout.fragment_god_view);
      tagToLayoutId.put("layout/fragment_home_0", com.evlaza.lucky.R.layout.fragment_home);
      tagToLayoutId.put("layout/fragment_invite_code_0", com.evlaza.lucky.R.layout.fragment_invite_code);
      tagToLayoutId.put("layout/fragment_joy_champion_0", com.evlaza.lucky.R.layout.fragment_joy_champion);
      tagToLayoutId.put("layout/fragment_local_game_0", com.evlaza.lucky.R.layout.fragment_local_game);
      tagToLayoutId.put("layout/fragment_location_select_0", com.evlaza.lucky.R.layout.fragment_location_select);
      tagToLayoutId.put("layout/fragment_login_0", com.evlaza.lucky.R.layout.fragment_login);
      tagToLayoutId.put("layout/fragment_login_phone_0", com.evlaza.lucky.R.layout.fragment_login_phone);
      tagToLayoutId.put("layout/fragment_login_profile_0", com.evlaza.lucky.R.layout.fragment_login_profile);
      tagToLayoutId.put("layout/fragment_main_0", com.evlaza.lucky.R.layout.fragment_main);
      tagToLayoutId.put("layout/fragment_match_0", com.evlaza.lucky.R.layout.fragment_match);
      tagToLayoutId.put("layout/fragment_matching_0", com.evlaza.lucky.R.layout.fragment_matching);
      tagToLayoutId.put("layout/fragment_multi_fight_result_0", com.evlaza.lucky.R.layout.fragment_multi_fight_result);
      tagToLayoutId.put("layout/fragment_multiplayer_contest_0", com.evlaza.lucky.R.layout.fragment_multiplayer_contest);
      tagToLayoutId.put("layout/fragment_net_profit_0", com.evlaza.lucky.R.layout.fragment_net_profit);
      tagToLayoutId.put("layout/fragment_offer_wall_0", com.evlaza.lucky.R.layout.fragment_offer_wall);
      tagToLayoutId.put("layout/fragment_play_game_0", com.evlaza.lucky.R.layout.fragment_play_game);
      // Two keys map to one value here: the layout-land tag and the default tag on the next line
      // both give R.layout.fragment_plugin_float. The map is therefore not one-to-one, and going
      // from resource id back to tag would have two answers.
      tagToLayoutId.put("layout-land/fragment_plugin_float_0", com.evlaza.lucky.R.layout.fragment_plugin_float);
      // This is the default-folder tag for the same layout. The two HashMap keys differ, so
      // neither entry replaces the other.
      tagToLayoutId.put("layout/fragment_plugin_float_0", com.evlaza.lucky.R.layout.fragment_plugin_float);
      tagToLayoutId.put("layout/fragment_plugin_game_0", com.evlaza.lucky.R.layout.fragment_plugin_game);
      tagToLayoutId.put("layout/fragment_plugin_quit_0", com.evlaza.lucky.R.layout.fragment_plugin_quit);
      tagToLayoutId.put("layout/fragment_quiz_0", com.evlaza.lucky.R.layout.fragment_quiz);
      tagToLayoutId.put("layout/fragment_quiz_ready_0", com.evlaza.lucky.R.layout.fragment_quiz_ready);
      tagToLayoutId.put("layout/fragment_quiz_run_0", com.evlaza.lucky.R.layout.fragment_quiz_run);
      tagToLayoutId.put("layout/fragment_quiz_training_0", com.evlaza.lucky.R.layout.fragment_quiz_training);
      tagToLayoutId.put("layout/fragment_real_time_reward_0", com.evlaza.lucky.R.layout.fragment_real_time_reward);
      tagToLayoutId.put("layout/fragment_search_user_0", com.evlaza.lucky.R.layout.fragment_search_user);
      tagToLayoutId.put("layout/fragment_select_language_0", com.evlaza.lucky.R.layout.fragment_select_language);
      tagToLayoutId.put("layout/fragment_self_info_0", com.evlaza.lucky.R.layout.fragment_self_info);
      tagToLayoutId.put("layout/fragment_settings_0", com.evlaza.lucky.R.layout.fragment_settings);
      tagToLayoutId.put("layout/fragment_task_center_0", com.evlaza.lucky.R.layout.fragment_task_center);
      tagToLayoutId.put("layout/fragment_tasks_0", com.evlaza.lucky.R.layout.fragment_tasks);
      tagToLayoutId.put("layout/fragment_time_reward_0", com.evlaza.lucky.R.layout.fragment_time_reward);
      tagToLayoutId.put("layout/fragment_tournament_0", com.evlaza.lucky.R.layout.fragment_tournament);
      tagToLayoutId.put("layout/fragment_tournament_detail_0", com.evlaza.lucky.R.layout.fragment_tournament_detail);
      tagToLayoutId.put("layout/fragment_tournament_host_list_0", com.evlaza.lucky.R.layout.fragment_tournament_host_list);
      tagToLayoutId.put("layout/fragment_tournament_join_list_0", com.evlaza.lucky.R.layout.fragment_tournament_join_list);
      tagToLayoutId.put("layout/fragment_tournament_result_0", com.evlaza.lucky.R.layout.fragment_tournament_result);
      tagToLayoutId.put("layout/fragment_tournament_self_0", com.evlaza.lucky.R.layout.fragment_tournament_self);
      tagToLayoutId.put("layout/fragment_training_0", com.evlaza.lucky.R.layout.fragment_training);
      tagToLayoutId.put("layout/fragment_unity_online_bonus_0", com.evlaza.lucky.R.layout.fragment_unity_online_bonus);
      tagToLayoutId.put("layout/fragment_unity_reward_0", com.evlaza.lucky.R.layout.fragment_unity_reward);
      tagToLayoutId.put("layout/fragment_web_view_0", com.evlaza.lucky.R.layout.fragment_web_view);
      tagToLayoutId.put("layout/fragment_winners_0", com.evlaza.lucky.R.layout.fragment_winners);
      // no_databinding has a tag entry like every other layout, so getLayoutId resolves it as
      // well.
      tagToLayoutId.put("layout/no_databinding_0", com.evlaza.lucky.R.layout.no_databinding);
      tagToLayoutId.put("layout/offer_dialog_fragment_0", com.evlaza.lucky.R.layout.offer_dialog_fragment);
      tagToLayoutId.put("layout/ui_activity_banner_item_0", com.evlaza.lucky.R.layout.ui_activity_banner_item);
      tagToLayoutId.put("layout/ui_add_friend_header_0", com.evlaza.lucky.R.layout.ui_add_friend_header);
      tagToLayoutId.put("layout/ui_bottom_recent_game_item_0", com.evlaza.lucky.R.layout.ui_bottom_recent_game_item);
      tagToLayoutId.put("layout/ui_chat_contact_item_0", com.evlaza.lucky.R.layout.ui_chat_contact_item);
      tagToLayoutId.put("layout/ui_contact_item_0", com.evlaza.lucky.R.layout.ui_contact_item);
      tagToLayoutId.put("layout/ui_dynamic_activities_0", com.evlaza.lucky.R.layout.ui_dynamic_activities);
      tagToLayoutId.put("layout/ui_dynamic_activity_0", com.evlaza.lucky.R.layout.ui_dynamic_activity);
      tagToLayoutId.put("layout/ui_free_joy_header_0", com.evlaza.lucky.R.layout.ui_free_joy_header);
      tagToLayoutId.put("layout/ui_free_joy_recommend_item_0", com.evlaza.lucky.R.layout.ui_free_joy_recommend_item);
      tagToLayoutId.put("layout/ui_free_joy_scratchcard_item_0", com.evlaza.lucky.R.layout.ui_free_joy_scratchcard_item);
      tagToLayoutId.put("layout/ui_free_joy_watch_video_item_0", com.evlaza.lucky.R.layout.ui_free_joy_watch_video_item);
      tagToLayoutId.put("layout/ui_friend_request_item_0", com.evlaza.lucky.R.layout.ui_friend_request_item);
      tagToLayoutId.put("layout/ui_game_item_0", com.evlaza.lucky.R.layout.ui_game_item);
      tagToLayoutId.put("layout/ui_game_tags_item_0", com.evlaza.lucky.R.layout.ui_game_tags_item);
      tagToLayoutId.put("layout/ui_gold_chicken_receive_item_0", com.evlaza.lucky.R.layout.ui_gold_chicken_receive_item);
      tagToLayoutId.put("layout/ui_home_main_header_0", com.evlaza.lucky.R.layout.ui_home_main_header);
      tagToLayoutId.put("layout/ui_home_task_header_0", com.evlaza.lucky.R.layout.ui_home_task_header);
      tagToLayoutId.put("layout/ui_home_title_item_0", com.evlaza.lucky.R.layout.ui_home_title_item);
      tagToLayoutId.put("layout/ui_hot_game_item_0", com.evlaza.lucky.R.layout.ui_hot_game_item);
      tagToLayoutId.put("layout/ui_invite_layout_0", com.evlaza.lucky.R.layout.ui_invite_layout);
      tagToLayoutId.put("layout/ui_local_game_0", com.evlaza.lucky.R.layout.ui_local_game);
      tagToLayoutId.put("layout/ui_mega_game_item_0", com.evlaza.lucky.R.layout.ui_mega_game_item);
      tagToLayoutId.put("layout/ui_mega_sign_item_0", com.evlaza.lucky.R.layout.ui_mega_sign_item);
      tagToLayoutId.put("layout/ui_net_profit_header_0", com.evlaza.lucky.R.layout.ui_net_profit_header);
      tagToLayoutId.put("layout/ui_offer_wall_item_0", com.evlaza.lucky.R.layout.ui_offer_wall_item);
      tagToLayoutId.put("layout/ui_plugin_game_item_0", com.evlaza.lucky.R.layout.ui_plugin_game_item);
      tagToLayoutId.put("layout/ui_quiz_answer_0", com.evlaza.lucky.R.layout.ui_quiz_answer);
      tagToLayoutId.put("layout/ui_quiz_match_0", com.evlaza.lucky.R.layout.ui_quiz_match);
      tagToLayoutId.put("layout/ui_quiz_practice_0", com.evlaza.lucky.R.layout.ui_quiz_practice);
      tagToLayoutId.put("layout/ui_random_game_item_0", com.evlaza.lucky.R.layout.ui_random_game_item);
      tagToLayoutId.put("layout/ui_real_time_reward_item_0", com.evlaza.lucky.R.layout.ui_real_time_reward_item);
      tagToLayoutId.put("layout/ui_recommend_game_icon_item_0", com.evlaza.lucky.R.layout.ui_recommend_game_icon_item);
      tagToLayoutId.put("layout/ui_single_game_0", com.evlaza.lucky.R.layout.ui_single_game);
      tagToLayoutId.put("layout/ui_task_item_0", com.evlaza.lucky.R.layout.ui_task_item);
      tagToLayoutId.put("layout/ui_task_item_module_title_0", com.evlaza.lucky.R.layout.ui_task_item_module_title);
      tagToLayoutId.put("layout/ui_task_sign_item_0", com.evlaza.lucky.R.layout.ui_task_sign_item);
      tagToLayoutId.put("layout/ui_tournament_detail_footer_0", com.evlaza.lucky.R.layout.ui_tournament_detail_footer);
      tagToLayoutId.put("layout/ui_tournament_detail_header_0", com.evlaza.lucky.R.layout.ui_tournament_detail_header);
      tagToLayoutId.put("layout/ui_tournament_game_item_0", com.evlaza.lucky.R.layout.ui_tournament_game_item);
      tagToLayoutId.put("layout/ui_tournament_header_0", com.evlaza.lucky.R.layout.ui_tournament_header);
      tagToLayoutId.put("layout/ui_tournament_item_0", com.evlaza.lucky.R.layout.ui_tournament_item);
      tagToLayoutId.put("layout/ui_tournament_page_item_0", com.evlaza.lucky.R.layout.ui_tournament_page_item);
      tagToLayoutId.put("layout/ui_tournament_player_item_0", com.evlaza.lucky.R.layout.ui_tournament_player_item);
      tagToLayoutId.put("layout/ui_tournament_rank_empty_0", com.evlaza.lucky.R.layout.ui_tournament_rank_empty);
      tagToLayoutId.put("layout/ui_tournament_record_item_0", com.evlaza.lucky.R.layout.ui_tournament_record_item);
      tagToLayoutId.put("layout/ui_tournament_result_rank_0", com.evlaza.lucky.R.layout.ui_tournament_result_rank);
      tagToLayoutId.put("layout/ui_training_header_0", com.evlaza.lucky.R.layout.ui_training_header);
      tagToLayoutId.put("layout/ui_unity_reward_progress_0", com.evlaza.lucky.R.layout.ui_unity_reward_progress);
      tagToLayoutId.put("layout/ui_web_view_load_error_0", com.evlaza.lucky.R.layout.ui_web_view_load_error);
      // This is the last of the 142 entries. A tag missing from this map, such as one from a
      // dependency's layout, makes getLayoutId return 0.
      tagToLayoutId.put("layout/ui_winners_win_item_0", com.evlaza.lucky.R.layout.ui_winners_win_item);
    }
  }
}
