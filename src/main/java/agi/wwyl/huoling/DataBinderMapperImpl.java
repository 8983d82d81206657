/*
 * Resolves Android data-binding requests for this app's 96 bound layouts. It turns a layout
 * resource id and an inflated root view into the matching binding object, turns a root-view tag
 * string back into a layout resource id, and turns a numeric binding-variable id into its name. A
 * layout id first goes through INTERNAL_LAYOUT_ID_LOOKUP to a dense local number from 1 to 96,
 * then to a single switch case that checks the view's tag before building the binding. getLayoutId
 * and convertBrIdToString read two holder tables that load only when first used, and
 * collectDependencies returns the library mappers the caller consults alongside this one. All
 * tables are filled in static blocks and only read afterwards in this class, so adding a layout
 * means updating the constant, the lookup, the switch case and the tag table together.
 */
package agi.wwyl.huoling;

import agi.wwyl.huoling.databinding.ActivityAboutUsBindingImpl;
import agi.wwyl.huoling.databinding.ActivityAccountInfoBindingImpl;
import agi.wwyl.huoling.databinding.ActivityAiRobotAddBindingImpl;
import agi.wwyl.huoling.databinding.ActivityAitemplateBindingImpl;
import agi.wwyl.huoling.databinding.ActivityCollectParkingInfoBindingImpl;
import agi.wwyl.huoling.databinding.ActivityCollectParkingInfoSuccessBindingImpl;
import agi.wwyl.huoling.databinding.ActivityCommunityHomeBindingImpl;
import agi.wwyl.huoling.databinding.ActivityCommunityInfoBindingImpl;
import agi.wwyl.huoling.databinding.ActivityCommunityIntroductionDetailsBindingImpl;
import agi.wwyl.huoling.databinding.ActivityCommunityListBindingImpl;
import agi.wwyl.huoling.databinding.ActivityCommunityListDetailBindingImpl;
import agi.wwyl.huoling.databinding.ActivityCommunityMemberBindingImpl;
import agi.wwyl.huoling.databinding.ActivityCommunityMemberDeleteBindingImpl;
import agi.wwyl.huoling.databinding.ActivityCommunityQrcodeBindingImpl;
import agi.wwyl.huoling.databinding.ActivityCommunitySearchBindingImpl;
import agi.wwyl.huoling.databinding.ActivityCommunitySharePreBindingImpl;
import agi.wwyl.huoling.databinding.ActivityCreateCommunityBindingImpl;
import agi.wwyl.huoling.databinding.ActivityFollowListBindingImpl;
import agi.wwyl.huoling.databinding.ActivityHlteamMessageBindingImpl;
import agi.wwyl.huoling.databinding.ActivityIntroductionEditBindingImpl;
import agi.wwyl.huoling.databinding.ActivityMainBindingImpl;
import agi.wwyl.huoling.databinding.ActivityMyParkListBindingImpl;
import agi.wwyl.huoling.databinding.ActivityMyVehicleBindingImpl;
import agi.wwyl.huoling.databinding.ActivityPersonalCenterBindingImpl;
import agi.wwyl.huoling.databinding.ActivityRechargeBindingImpl;
import agi.wwyl.huoling.databinding.ActivityReportBindingImpl;
import agi.wwyl.huoling.databinding.ActivityReportCommunityBindingImpl;
import agi.wwyl.huoling.databinding.ActivityReportUserBindingImpl;
import agi.wwyl.huoling.databinding.ActivityRobotWalletBindingImpl;
import agi.wwyl.huoling.databinding.ActivitySelectMapPoiBindingImpl;
import agi.wwyl.huoling.databinding.ActivityUpdateNicknameBindingImpl;
import agi.wwyl.huoling.databinding.ActivityUpdatePlateNoPicBindingImpl;
import agi.wwyl.huoling.databinding.ActivityVoiceWakeUpBindingImpl;
import agi.wwyl.huoling.databinding.ActivityWalletPwBindingImpl;
import agi.wwyl.huoling.databinding.CommunityDialogAtBindingImpl;
import agi.wwyl.huoling.databinding.CommunityItemAtRobotBindingImpl;
import agi.wwyl.huoling.databinding.CommunityItemMemberDeleteBindingImpl;
import agi.wwyl.huoling.databinding.CommunityLayoutInputHintViewBindingImpl;
import agi.wwyl.huoling.databinding.CommunityListItemCommentBindingImpl;
import agi.wwyl.huoling.databinding.CommunityListItemQaAiBindingImpl;
import agi.wwyl.huoling.databinding.CommunityListItemQaUserBindingImpl;
import agi.wwyl.huoling.databinding.CommunityListItemReplyMjBindingImpl;
import agi.wwyl.huoling.databinding.CommunityListItemReplyUserBindingImpl;
import agi.wwyl.huoling.databinding.CommunitySearchCommunityItemBindingImpl;
import agi.wwyl.huoling.databinding.CommunitySearchContentItemBindingImpl;
import agi.wwyl.huoling.databinding.CommunitySearchUserItemBindingImpl;
import agi.wwyl.huoling.databinding.DialogAddPlateNumberBindingImpl;
import agi.wwyl.huoling.databinding.DialogAiRobotsBindingImpl;
import agi.wwyl.huoling.databinding.DialogCancelAccountBindingImpl;
import agi.wwyl.huoling.databinding.DialogCommunityMoreBindingImpl;
import agi.wwyl.huoling.databinding.DialogConfirmDeleteBindingImpl;
import agi.wwyl.huoling.databinding.DialogExitCommunityBindingImpl;
import agi.wwyl.huoling.databinding.DialogFeedCommentActionBindingImpl;
import agi.wwyl.huoling.databinding.DialogHlPayAccountBindingImpl;
import agi.wwyl.huoling.databinding.DialogLogoutBindingImpl;
import agi.wwyl.huoling.databinding.DialogNeedToReserveBindingImpl;
import agi.wwyl.huoling.databinding.DialogPhotographBindingImpl;
import agi.wwyl.huoling.databinding.DialogSelectPictureTypeBindingImpl;
import agi.wwyl.huoling.databinding.DialogTaskOperateBindingImpl;
import agi.wwyl.huoling.databinding.DialogUnfinishedRemindBindingImpl;
import agi.wwyl.huoling.databinding.DialogUpdatePkInfoTipsBindingImpl;
import agi.wwyl.huoling.databinding.DialogUpdateSexBindingImpl;
import agi.wwyl.huoling.databinding.DialogVerifyDeleteBindingImpl;
import agi.wwyl.huoling.databinding.DialogVipIntercepterTipsBindingImpl;
import agi.wwyl.huoling.databinding.FragmentCommunitySearchResultAllBindingImpl;
import agi.wwyl.huoling.databinding.FragmentCommunitySearchResultCommunityBindingImpl;
import agi.wwyl.huoling.databinding.FragmentCommunitySearchResultUserBindingImpl;
import agi.wwyl.huoling.databinding.FragmentMainCommunityBindingImpl;
import agi.wwyl.huoling.databinding.FragmentMainPersonalCenterBindingImpl;
import agi.wwyl.huoling.databinding.FragmentMainWakeUpBindingImpl;
import agi.wwyl.huoling.databinding.FragmentMyVehicleBindingImpl;
import agi.wwyl.huoling.databinding.FragmentMyVehicleWalletBindingImpl;
import agi.wwyl.huoling.databinding.HlMainNimMessageFragmentBindingImpl;
import agi.wwyl.huoling.databinding.HlTeamNimMessageFragmentBindingImpl;
import agi.wwyl.huoling.databinding.ItemAiCommunityRobotBindingImpl;
import agi.wwyl.huoling.databinding.ItemAiRobotBindingImpl;
import agi.wwyl.huoling.databinding.ItemCommunityAddMemberViewBindingImpl;
import agi.wwyl.huoling.databinding.ItemCommunityAddRobotViewBindingImpl;
import agi.wwyl.huoling.databinding.ItemCommunityCommentNumViewBindingImpl;
import agi.wwyl.huoling.databinding.ItemCommunityInviteInfoViewBindingImpl;
import agi.wwyl.huoling.databinding.ItemCommunityMemberViewBindingImpl;
import agi.wwyl.huoling.databinding.ItemMapPoiBindingImpl;
import agi.wwyl.huoling.databinding.ItemMsgMenuBindingImpl;
import agi.wwyl.huoling.databinding.ItemPaintReplyBindingImpl;
import agi.wwyl.huoling.databinding.ItemPkInfoBindingImpl;
import agi.wwyl.huoling.databinding.ItemPlateNumberBindingImpl;
import agi.wwyl.huoling.databinding.ItemPwmenuBindingImpl;
import agi.wwyl.huoling.databinding.ItemReportBindingImpl;
import agi.wwyl.huoling.databinding.ItemUpdatePlateNoBindingImpl;
import agi.wwyl.huoling.databinding.MainDialogLayoutShareBindingImpl;
import agi.wwyl.huoling.databinding.MainFragmentLayoutCommunityGuidBindingImpl;
import agi.wwyl.huoling.databinding.MainFragmentLayoutCommunityTopicListBindingImpl;
import agi.wwyl.huoling.databinding.MainItemAiTemplateRvBindingImpl;
import agi.wwyl.huoling.databinding.MainItemCommunityTopicRvBindingImpl;
import agi.wwyl.huoling.databinding.MainLayoutDialogUploadCoverBindingImpl;
import agi.wwyl.huoling.databinding.MineItemFollowRvBindingImpl;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Has no instance fields: every table is static, so all instances answer every call the same way.
 * The four overrides below are the whole behaviour of the class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 rather than 0 because SparseIntArray.get returns 0 for a key it does not
   * hold. getDataBinder reads 0 as "not one of these layouts", so a constant equal to 0 could
   * never be told apart from a miss. Beyond that, the switch only needs every value to be unique.
   */
  private static final int LAYOUT_ACTIVITYABOUTUS = 1;

  private static final int LAYOUT_ACTIVITYACCOUNTINFO = 2;

  private static final int LAYOUT_ACTIVITYAIROBOTADD = 3;

  private static final int LAYOUT_ACTIVITYAITEMPLATE = 4;

  private static final int LAYOUT_ACTIVITYCOLLECTPARKINGINFO = 5;

  private static final int LAYOUT_ACTIVITYCOLLECTPARKINGINFOSUCCESS = 6;

  private static final int LAYOUT_ACTIVITYCOMMUNITYHOME = 7;

  private static final int LAYOUT_ACTIVITYCOMMUNITYINFO = 8;

  private static final int LAYOUT_ACTIVITYCOMMUNITYINTRODUCTIONDETAILS = 9;

  private static final int LAYOUT_ACTIVITYCOMMUNITYLIST = 10;

  private static final int LAYOUT_ACTIVITYCOMMUNITYLISTDETAIL = 11;

  private static final int LAYOUT_ACTIVITYCOMMUNITYMEMBER = 12;

  private static final int LAYOUT_ACTIVITYCOMMUNITYMEMBERDELETE = 13;

  private static final int LAYOUT_ACTIVITYCOMMUNITYQRCODE = 14;

  private static final int LAYOUT_ACTIVITYCOMMUNITYSEARCH = 15;

  private static final int LAYOUT_ACTIVITYCOMMUNITYSHAREPRE = 16;

  private static final int LAYOUT_ACTIVITYCREATECOMMUNITY = 17;

  private static final int LAYOUT_ACTIVITYFOLLOWLIST = 18;

  private static final int LAYOUT_ACTIVITYHLTEAMMESSAGE = 19;

  private static final int LAYOUT_ACTIVITYINTRODUCTIONEDIT = 20;

  private static final int LAYOUT_ACTIVITYMAIN = 21;

  private static final int LAYOUT_ACTIVITYMYPARKLIST = 22;

  private static final int LAYOUT_ACTIVITYMYVEHICLE = 23;

  private static final int LAYOUT_ACTIVITYPERSONALCENTER = 24;

  private static final int LAYOUT_ACTIVITYRECHARGE = 25;

  private static final int LAYOUT_ACTIVITYREPORT = 26;

  private static final int LAYOUT_ACTIVITYREPORTCOMMUNITY = 27;

  private static final int LAYOUT_ACTIVITYREPORTUSER = 28;

  private static final int LAYOUT_ACTIVITYROBOTWALLET = 29;

  private static final int LAYOUT_ACTIVITYSELECTMAPPOI = 30;

  private static final int LAYOUT_ACTIVITYUPDATENICKNAME = 31;

  private static final int LAYOUT_ACTIVITYUPDATEPLATENOPIC = 32;

  private static final int LAYOUT_ACTIVITYVOICEWAKEUP = 33;

  private static final int LAYOUT_ACTIVITYWALLETPW = 34;

  /**
   * The numbering follows the alphabetical order of the layout file names across all prefixes, so
   * community_ layouts continue straight on from the activity_ layouts. A new layout can take any
   * unused positive value. Keeping the alphabetical order means renumbering the later constants,
   * which is harmless because these numbers never leave the class.
   */
  private static final int LAYOUT_COMMUNITYDIALOGAT = 35;

  private static final int LAYOUT_COMMUNITYITEMATROBOT = 36;

  private static final int LAYOUT_COMMUNITYITEMMEMBERDELETE = 37;

  private static final int LAYOUT_COMMUNITYLAYOUTINPUTHINTVIEW = 38;

  private static final int LAYOUT_COMMUNITYLISTITEMCOMMENT = 39;

  private static final int LAYOUT_COMMUNITYLISTITEMQAAI = 40;

  private static final int LAYOUT_COMMUNITYLISTITEMQAUSER = 41;

  private static final int LAYOUT_COMMUNITYLISTITEMREPLYMJ = 42;

  private static final int LAYOUT_COMMUNITYLISTITEMREPLYUSER = 43;

  private static final int LAYOUT_COMMUNITYSEARCHCOMMUNITYITEM = 44;

  private static final int LAYOUT_COMMUNITYSEARCHCONTENTITEM = 45;

  private static final int LAYOUT_COMMUNITYSEARCHUSERITEM = 46;

  private static final int LAYOUT_DIALOGADDPLATENUMBER = 47;

  private static final int LAYOUT_DIALOGAIROBOTS = 48;

  private static final int LAYOUT_DIALOGCANCELACCOUNT = 49;

  private static final int LAYOUT_DIALOGCOMMUNITYMORE = 50;

  private static final int LAYOUT_DIALOGCONFIRMDELETE = 51;

  private static final int LAYOUT_DIALOGEXITCOMMUNITY = 52;

  private static final int LAYOUT_DIALOGFEEDCOMMENTACTION = 53;

  private static final int LAYOUT_DIALOGHLPAYACCOUNT = 54;

  private static final int LAYOUT_DIALOGLOGOUT = 55;

  private static final int LAYOUT_DIALOGNEEDTORESERVE = 56;

  private static final int LAYOUT_DIALOGPHOTOGRAPH = 57;

  private static final int LAYOUT_DIALOGSELECTPICTURETYPE = 58;

  private static final int LAYOUT_DIALOGTASKOPERATE = 59;

  private static final int LAYOUT_DIALOGUNFINISHEDREMIND = 60;

  private static final int LAYOUT_DIALOGUPDATEPKINFOTIPS = 61;

  private static final int LAYOUT_DIALOGUPDATESEX = 62;

  private static final int LAYOUT_DIALOGVERIFYDELETE = 63;

  private static final int LAYOUT_DIALOGVIPINTERCEPTERTIPS = 64;

  private static final int LAYOUT_FRAGMENTCOMMUNITYSEARCHRESULTALL = 65;

  private static final int LAYOUT_FRAGMENTCOMMUNITYSEARCHRESULTCOMMUNITY = 66;

  private static final int LAYOUT_FRAGMENTCOMMUNITYSEARCHRESULTUSER = 67;

  /**
   * Each constant appears three times in this class: here, as a value in the static lookup, and as
   * a case label in getDataBinder. A value placed in the lookup but missing from the switch makes
   * getDataBinder return null for that layout without any error.
   */
  private static final int LAYOUT_FRAGMENTMAINCOMMUNITY = 68;

  private static final int LAYOUT_FRAGMENTMAINPERSONALCENTER = 69;

  private static final int LAYOUT_FRAGMENTMAINWAKEUP = 70;

  private static final int LAYOUT_FRAGMENTMYVEHICLE = 71;

  private static final int LAYOUT_FRAGMENTMYVEHICLEWALLET = 72;

  private static final int LAYOUT_HLMAINNIMMESSAGEFRAGMENT = 73;

  private static final int LAYOUT_HLTEAMNIMMESSAGEFRAGMENT = 74;

  private static final int LAYOUT_ITEMAICOMMUNITYROBOT = 75;

  private static final int LAYOUT_ITEMAIROBOT = 76;

  private static final int LAYOUT_ITEMCOMMUNITYADDMEMBERVIEW = 77;

  private static final int LAYOUT_ITEMCOMMUNITYADDROBOTVIEW = 78;

  private static final int LAYOUT_ITEMCOMMUNITYCOMMENTNUMVIEW = 79;

  private static final int LAYOUT_ITEMCOMMUNITYINVITEINFOVIEW = 80;

  private static final int LAYOUT_ITEMCOMMUNITYMEMBERVIEW = 81;

  private static final int LAYOUT_ITEMMAPPOI = 82;

  private static final int LAYOUT_ITEMMSGMENU = 83;

  private static final int LAYOUT_ITEMPAINTREPLY = 84;

  private static final int LAYOUT_ITEMPKINFO = 85;

  private static final int LAYOUT_ITEMPLATENUMBER = 86;

  private static final int LAYOUT_ITEMPWMENU = 87;

  private static final int LAYOUT_ITEMREPORT = 88;

  private static final int LAYOUT_ITEMUPDATEPLATENO = 89;

  private static final int LAYOUT_MAINDIALOGLAYOUTSHARE = 90;

  private static final int LAYOUT_MAINFRAGMENTLAYOUTCOMMUNITYGUID = 91;

  private static final int LAYOUT_MAINFRAGMENTLAYOUTCOMMUNITYTOPICLIST = 92;

  private static final int LAYOUT_MAINITEMAITEMPLATERV = 93;

  private static final int LAYOUT_MAINITEMCOMMUNITYTOPICRV = 94;

  private static final int LAYOUT_MAINLAYOUTDIALOGUPLOADCOVER = 95;

  /**
   * 96 is both the highest local id and the number of layouts handled. The same figure sizes
   * INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup.sKeys.
   */
  private static final int LAYOUT_MINEITEMFOLLOWRV = 96;

  /**
   * Maps an R.layout resource id to its local id. It is sized to the 96 entries so the static
   * block fills it without growing. SparseIntArray keeps its keys in a sorted array and finds them
   * by binary search, so a lookup here takes about seven comparisons.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(96);

  static {
    // The static block runs once, when the class is initialised and before any method of the class
    // can run. The JVM makes a second thread wait while that initialisation is in progress, so
    // getDataBinder never reads a partly filled table.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_us, LAYOUT_ACTIVITYABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_info, LAYOUT_ACTIVITYACCOUNTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ai_robot_add, LAYOUT_ACTIVITYAIROBOTADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_aitemplate, LAYOUT_ACTIVITYAITEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_collect_parking_info, LAYOUT_ACTIVITYCOLLECTPARKINGINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_collect_parking_info_success, LAYOUT_ACTIVITYCOLLECTPARKINGINFOSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_community_home, LAYOUT_ACTIVITYCOMMUNITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_community_info, LAYOUT_ACTIVITYCOMMUNITYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_community_introduction_details, LAYOUT_ACTIVITYCOMMUNITYINTRODUCTIONDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_community_list, LAYOUT_ACTIVITYCOMMUNITYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_community_list_detail, LAYOUT_ACTIVITYCOMMUNITYLISTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_community_member, LAYOUT_ACTIVITYCOMMUNITYMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_community_member_delete, LAYOUT_ACTIVITYCOMMUNITYMEMBERDELETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_community_qrcode, LAYOUT_ACTIVITYCOMMUNITYQRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_community_search, LAYOUT_ACTIVITYCOMMUNITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_community_share_pre, LAYOUT_ACTIVITYCOMMUNITYSHAREPRE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_community, LAYOUT_ACTIVITYCREATECOMMUNITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_follow_list, LAYOUT_ACTIVITYFOLLOWLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hlteam_message, LAYOUT_ACTIVITYHLTEAMMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_introduction_edit, LAYOUT_ACTIVITYINTRODUCTIONEDIT);
    // Example used later: R.layout.activity_main is stored against 21, so a getDataBinder call
    // with that id reaches the LAYOUT_ACTIVITYMAIN case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_park_list, LAYOUT_ACTIVITYMYPARKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_vehicle, LAYOUT_ACTIVITYMYVEHICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_personal_center, LAYOUT_ACTIVITYPERSONALCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recharge, LAYOUT_ACTIVITYRECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_report, LAYOUT_ACTIVITYREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_report_community, LAYOUT_ACTIVITYREPORTCOMMUNITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_report_user, LAYOUT_ACTIVITYREPORTUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_robot_wallet, LAYOUT_ACTIVITYROBOTWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_map_poi, LAYOUT_ACTIVITYSELECTMAPPOI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_update_nickname, LAYOUT_ACTIVITYUPDATENICKNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_update_plate_no_pic, LAYOUT_ACTIVITYUPDATEPLATENOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_voice_wake_up, LAYOUT_ACTIVITYVOICEWAKEUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wallet_pw, LAYOUT_ACTIVITYWALLETPW);
    // Keys are resource ids, which differ for each layout in the app, so no put here overwrites an
    // earlier one. If two keys ever were equal, SparseIntArray.put would keep only the later value
    // and the earlier layout would resolve to the wrong case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.community_dialog_at, LAYOUT_COMMUNITYDIALOGAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.community_item_at_robot, LAYOUT_COMMUNITYITEMATROBOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.community_item_member_delete, LAYOUT_COMMUNITYITEMMEMBERDELETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.community_layout_input_hint_view, LAYOUT_COMMUNITYLAYOUTINPUTHINTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.community_list_item_comment, LAYOUT_COMMUNITYLISTITEMCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.community_list_item_qa_ai, LAYOUT_COMMUNITYLISTITEMQAAI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.community_list_item_qa_user, LAYOUT_COMMUNITYLISTITEMQAUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.community_list_item_reply_mj, LAYOUT_COMMUNITYLISTITEMREPLYMJ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.community_list_item_reply_user, LAYOUT_COMMUNITYLISTITEMREPLYUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.community_search_community_item, LAYOUT_COMMUNITYSEARCHCOMMUNITYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.community_search_content_item, LAYOUT_COMMUNITYSEARCHCONTENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.community_search_user_item, LAYOUT_COMMUNITYSEARCHUSERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_add_plate_number, LAYOUT_DIALOGADDPLATENUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_ai_robots, LAYOUT_DIALOGAIROBOTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_cancel_account, LAYOUT_DIALOGCANCELACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_community_more, LAYOUT_DIALOGCOMMUNITYMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_confirm_delete, LAYOUT_DIALOGCONFIRMDELETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_exit_community, LAYOUT_DIALOGEXITCOMMUNITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_feed_comment_action, LAYOUT_DIALOGFEEDCOMMENTACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_hl_pay_account, LAYOUT_DIALOGHLPAYACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_logout, LAYOUT_DIALOGLOGOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_need_to_reserve, LAYOUT_DIALOGNEEDTORESERVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_photograph, LAYOUT_DIALOGPHOTOGRAPH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_picture_type, LAYOUT_DIALOGSELECTPICTURETYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_task_operate, LAYOUT_DIALOGTASKOPERATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_unfinished_remind, LAYOUT_DIALOGUNFINISHEDREMIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_update_pk_info_tips, LAYOUT_DIALOGUPDATEPKINFOTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_update_sex, LAYOUT_DIALOGUPDATESEX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_verify_delete, LAYOUT_DIALOGVERIFYDELETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_vip_intercepter_tips, LAYOUT_DIALOGVIPINTERCEPTERTIPS);
    // Each resource id is paired with the constant spelled from the same file name. Pairing an id
    // with another layout's constant would not fail at this point. It would only show up later as
    // an IllegalArgumentException, because the case compares the tag against the other layout's
    // string.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_community_search_result_all, LAYOUT_FRAGMENTCOMMUNITYSEARCHRESULTALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_community_search_result_community, LAYOUT_FRAGMENTCOMMUNITYSEARCHRESULTCOMMUNITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_community_search_result_user, LAYOUT_FRAGMENTCOMMUNITYSEARCHRESULTUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_community, LAYOUT_FRAGMENTMAINCOMMUNITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_personal_center, LAYOUT_FRAGMENTMAINPERSONALCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_wake_up, LAYOUT_FRAGMENTMAINWAKEUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_vehicle, LAYOUT_FRAGMENTMYVEHICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_vehicle_wallet, LAYOUT_FRAGMENTMYVEHICLEWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hl_main_nim_message_fragment, LAYOUT_HLMAINNIMMESSAGEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hl_team_nim_message_fragment, LAYOUT_HLTEAMNIMMESSAGEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ai_community_robot, LAYOUT_ITEMAICOMMUNITYROBOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ai_robot, LAYOUT_ITEMAIROBOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_community_add_member_view, LAYOUT_ITEMCOMMUNITYADDMEMBERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_community_add_robot_view, LAYOUT_ITEMCOMMUNITYADDROBOTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_community_comment_num_view, LAYOUT_ITEMCOMMUNITYCOMMENTNUMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_community_invite_info_view, LAYOUT_ITEMCOMMUNITYINVITEINFOVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_community_member_view, LAYOUT_ITEMCOMMUNITYMEMBERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_map_poi, LAYOUT_ITEMMAPPOI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_msg_menu, LAYOUT_ITEMMSGMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_paint_reply, LAYOUT_ITEMPAINTREPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pk_info, LAYOUT_ITEMPKINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_plate_number, LAYOUT_ITEMPLATENUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pwmenu, LAYOUT_ITEMPWMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_report, LAYOUT_ITEMREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_update_plate_no, LAYOUT_ITEMUPDATEPLATENO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_dialog_layout_share, LAYOUT_MAINDIALOGLAYOUTSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_fragment_layout_community_guid, LAYOUT_MAINFRAGMENTLAYOUTCOMMUNITYGUID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_fragment_layout_community_topic_list, LAYOUT_MAINFRAGMENTLAYOUTCOMMUNITYTOPICLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_item_ai_template_rv, LAYOUT_MAINITEMAITEMPLATERV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_item_community_topic_rv, LAYOUT_MAINITEMCOMMUNITYTOPICRV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_layout_dialog_upload_cover, LAYOUT_MAINLAYOUTDIALOGUPLOADCOVER);
    // This is the final entry. A layout that has a case in getDataBinder but is missing here still
    // returns null from getDataBinder, because the lookup yields 0 and the switch is never
    // entered.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_item_follow_rv, LAYOUT_MINEITEMFOLLOWRV);
  }

  /**
   * Builds the binding for a single inflated root view. The resource id is translated to a local
   * id, the root's tag must be present, and the case for that id builds the binding only if the
   * tag exactly equals the expected string. Trace: layoutId = R.layout.activity_main gives 21, the
   * tag "layout/activity_main_0" matches, and a new ActivityMainBindingImpl(component, view) is
   * returned. An id not in the lookup returns null. A null tag throws RuntimeException, and a
   * wrong tag throws IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Any id outside this class's 96 layouts, such as a layout that belongs to a library module,
    // comes back as 0 here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A result of 0 skips all tag checks and falls through to the final return null. Views from
    // layouts that are not listed here are therefore never inspected and never cause an exception
    // in this method.
    if(localizedLayoutId > 0) {
      // The tag is read once, before the switch, and every case compares against this single
      // value. The root view is not otherwise checked, so the tag is the only guard that the view
      // matches the requested layout.
      final Object tag = view.getTag();
      // A missing tag fails for every owned layout before the specific case is reached. This makes
      // it a RuntimeException, not the IllegalArgumentException that a present but wrong tag
      // produces.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no default branch. Every value the lookup can return has a case here, and
      // each case either returns or throws, so control leaves the switch only if a value is added
      // to the lookup without a matching case.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYABOUTUS: {
          if ("layout/activity_about_us_0".equals(tag)) {
            return new ActivityAboutUsBindingImpl(component, view);
          }
          // The message names the expected layout and echoes the received tag. A view tagged
          // "layout/activity_about_us_1" reaching this case produces "The tag for
          // activity_about_us is invalid. Received: layout/activity_about_us_1".
          throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYACCOUNTINFO: {
          if ("layout/activity_account_info_0".equals(tag)) {
            return new ActivityAccountInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_account_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAIROBOTADD: {
          if ("layout/activity_ai_robot_add_0".equals(tag)) {
            return new ActivityAiRobotAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ai_robot_add is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAITEMPLATE: {
          if ("layout/activity_aitemplate_0".equals(tag)) {
            return new ActivityAitemplateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_aitemplate is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOLLECTPARKINGINFO: {
          if ("layout/activity_collect_parking_info_0".equals(tag)) {
            return new ActivityCollectParkingInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_collect_parking_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOLLECTPARKINGINFOSUCCESS: {
          if ("layout/activity_collect_parking_info_success_0".equals(tag)) {
            return new ActivityCollectParkingInfoSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_collect_parking_info_success is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMMUNITYHOME: {
          if ("layout/activity_community_home_0".equals(tag)) {
            return new ActivityCommunityHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_community_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMMUNITYINFO: {
          if ("layout/activity_community_info_0".equals(tag)) {
            return new ActivityCommunityInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_community_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMMUNITYINTRODUCTIONDETAILS: {
          if ("layout/activity_community_introduction_details_0".equals(tag)) {
            return new ActivityCommunityIntroductionDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_community_introduction_details is invalid. Received: " + tag);
        }
        // Names that share a prefix cannot be confused. A view tagged
        // "layout/activity_community_list_detail_0" that reaches this case does not equal
        // "layout/activity_community_list_0", so it throws instead of being bound with
        // ActivityCommunityListBindingImpl.
        case  LAYOUT_ACTIVITYCOMMUNITYLIST: {
          if ("layout/activity_community_list_0".equals(tag)) {
            return new ActivityCommunityListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_community_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMMUNITYLISTDETAIL: {
          if ("layout/activity_community_list_detail_0".equals(tag)) {
            return new ActivityCommunityListDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_community_list_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMMUNITYMEMBER: {
          if ("layout/activity_community_member_0".equals(tag)) {
            return new ActivityCommunityMemberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_community_member is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMMUNITYMEMBERDELETE: {
          if ("layout/activity_community_member_delete_0".equals(tag)) {
            return new ActivityCommunityMemberDeleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_community_member_delete is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMMUNITYQRCODE: {
          if ("layout/activity_community_qrcode_0".equals(tag)) {
            return new ActivityCommunityQrcodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_community_qrcode is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMMUNITYSEARCH: {
          if ("layout/activity_community_search_0".equals(tag)) {
            return new ActivityCommunitySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_community_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMMUNITYSHAREPRE: {
          if ("layout/activity_community_share_pre_0".equals(tag)) {
            return new ActivityCommunitySharePreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_community_share_pre is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATECOMMUNITY: {
          if ("layout/activity_create_community_0".equals(tag)) {
            return new ActivityCreateCommunityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_community is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFOLLOWLIST: {
          if ("layout/activity_follow_list_0".equals(tag)) {
            return new ActivityFollowListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_follow_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHLTEAMMESSAGE: {
          if ("layout/activity_hlteam_message_0".equals(tag)) {
            return new ActivityHlteamMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hlteam_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINTRODUCTIONEDIT: {
          if ("layout/activity_introduction_edit_0".equals(tag)) {
            return new ActivityIntroductionEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_introduction_edit is invalid. Received: " + tag);
        }
        // This is the case the activity_main example reaches. Only the "_0" form of the tag is
        // accepted, so a tag such as "layout/activity_main" with no suffix throws here even though
        // it names the right layout.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYPARKLIST: {
          if ("layout/activity_my_park_list_0".equals(tag)) {
            return new ActivityMyParkListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_park_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYVEHICLE: {
          if ("layout/activity_my_vehicle_0".equals(tag)) {
            return new ActivityMyVehicleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_vehicle is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERSONALCENTER: {
          if ("layout/activity_personal_center_0".equals(tag)) {
            return new ActivityPersonalCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_personal_center is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECHARGE: {
          if ("layout/activity_recharge_0".equals(tag)) {
            return new ActivityRechargeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_recharge is invalid. Received: " + tag);
        }
        // Same prefix rule as above: a tag for activity_report_community or activity_report_user
        // never satisfies this comparison, because the whole string must match, not just its
        // start.
        case  LAYOUT_ACTIVITYREPORT: {
          if ("layout/activity_report_0".equals(tag)) {
            return new ActivityReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_report is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREPORTCOMMUNITY: {
          if ("layout/activity_report_community_0".equals(tag)) {
            return new ActivityReportCommunityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_report_community is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREPORTUSER: {
          if ("layout/activity_report_user_0".equals(tag)) {
            return new ActivityReportUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_report_user is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYROBOTWALLET: {
          if ("layout/activity_robot_wallet_0".equals(tag)) {
            return new ActivityRobotWalletBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_robot_wallet is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTMAPPOI: {
          if ("layout/activity_select_map_poi_0".equals(tag)) {
            return new ActivitySelectMapPoiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_map_poi is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPDATENICKNAME: {
          if ("layout/activity_update_nickname_0".equals(tag)) {
            return new ActivityUpdateNicknameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_update_nickname is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPDATEPLATENOPIC: {
          if ("layout/activity_update_plate_no_pic_0".equals(tag)) {
            return new ActivityUpdatePlateNoPicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_update_plate_no_pic is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVOICEWAKEUP: {
          if ("layout/activity_voice_wake_up_0".equals(tag)) {
            return new ActivityVoiceWakeUpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_voice_wake_up is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWALLETPW: {
          if ("layout/activity_wallet_pw_0".equals(tag)) {
            return new ActivityWalletPwBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wallet_pw is invalid. Received: " + tag);
        }
        // A new binding object is built on every call and nothing is cached here. Calling
        // getDataBinder twice for the same view and id gives two distinct binding instances.
        case  LAYOUT_COMMUNITYDIALOGAT: {
          if ("layout/community_dialog_at_0".equals(tag)) {
            return new CommunityDialogAtBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for community_dialog_at is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMUNITYITEMATROBOT: {
          if ("layout/community_item_at_robot_0".equals(tag)) {
            return new CommunityItemAtRobotBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for community_item_at_robot is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMUNITYITEMMEMBERDELETE: {
          if ("layout/community_item_member_delete_0".equals(tag)) {
            return new CommunityItemMemberDeleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for community_item_member_delete is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMUNITYLAYOUTINPUTHINTVIEW: {
          if ("layout/community_layout_input_hint_view_0".equals(tag)) {
            return new CommunityLayoutInputHintViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for community_layout_input_hint_view is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMUNITYLISTITEMCOMMENT: {
          if ("layout/community_list_item_comment_0".equals(tag)) {
            return new CommunityListItemCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for community_list_item_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMUNITYLISTITEMQAAI: {
          if ("layout/community_list_item_qa_ai_0".equals(tag)) {
            return new CommunityListItemQaAiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for community_list_item_qa_ai is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMUNITYLISTITEMQAUSER: {
          if ("layout/community_list_item_qa_user_0".equals(tag)) {
            return new CommunityListItemQaUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for community_list_item_qa_user is invalid. Received: " + tag);
        }
        // This case and the next differ only in their last word. The tag comparison is what keeps
        // each view bound to its own binding class when the ids are right but a view was tagged
        // from the other file.
        case  LAYOUT_COMMUNITYLISTITEMREPLYMJ: {
          if ("layout/community_list_item_reply_mj_0".equals(tag)) {
            return new CommunityListItemReplyMjBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for community_list_item_reply_mj is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMUNITYLISTITEMREPLYUSER: {
          if ("layout/community_list_item_reply_user_0".equals(tag)) {
            return new CommunityListItemReplyUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for community_list_item_reply_user is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMUNITYSEARCHCOMMUNITYITEM: {
          if ("layout/community_search_community_item_0".equals(tag)) {
            return new CommunitySearchCommunityItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for community_search_community_item is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMUNITYSEARCHCONTENTITEM: {
          if ("layout/community_search_content_item_0".equals(tag)) {
            return new CommunitySearchContentItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for community_search_content_item is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMUNITYSEARCHUSERITEM: {
          if ("layout/community_search_user_item_0".equals(tag)) {
            return new CommunitySearchUserItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for community_search_user_item is invalid. Received: " + tag);
        }
        // Dialog layouts go through the same path as activity and item layouts. The tag check does
        // not depend on what kind of screen the layout belongs to.
        case  LAYOUT_DIALOGADDPLATENUMBER: {
          if ("layout/dialog_add_plate_number_0".equals(tag)) {
            return new DialogAddPlateNumberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_add_plate_number is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGAIROBOTS: {
          if ("layout/dialog_ai_robots_0".equals(tag)) {
            return new DialogAiRobotsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_ai_robots is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCANCELACCOUNT: {
          if ("layout/dialog_cancel_account_0".equals(tag)) {
            return new DialogCancelAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_cancel_account is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOMMUNITYMORE: {
          if ("layout/dialog_community_more_0".equals(tag)) {
            return new DialogCommunityMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_community_more is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCONFIRMDELETE: {
          if ("layout/dialog_confirm_delete_0".equals(tag)) {
            return new DialogConfirmDeleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_confirm_delete is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGEXITCOMMUNITY: {
          if ("layout/dialog_exit_community_0".equals(tag)) {
            return new DialogExitCommunityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_exit_community is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFEEDCOMMENTACTION: {
          if ("layout/dialog_feed_comment_action_0".equals(tag)) {
            return new DialogFeedCommentActionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_feed_comment_action is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGHLPAYACCOUNT: {
          if ("layout/dialog_hl_pay_account_0".equals(tag)) {
            return new DialogHlPayAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_hl_pay_account is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLOGOUT: {
          if ("layout/dialog_logout_0".equals(tag)) {
            return new DialogLogoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_logout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGNEEDTORESERVE: {
          if ("layout/dialog_need_to_reserve_0".equals(tag)) {
            return new DialogNeedToReserveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_need_to_reserve is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPHOTOGRAPH: {
          if ("layout/dialog_photograph_0".equals(tag)) {
            return new DialogPhotographBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_photograph is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSELECTPICTURETYPE: {
          if ("layout/dialog_select_picture_type_0".equals(tag)) {
            return new DialogSelectPictureTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_select_picture_type is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTASKOPERATE: {
          if ("layout/dialog_task_operate_0".equals(tag)) {
            return new DialogTaskOperateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_task_operate is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUNFINISHEDREMIND: {
          if ("layout/dialog_unfinished_remind_0".equals(tag)) {
            return new DialogUnfinishedRemindBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_unfinished_remind is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUPDATEPKINFOTIPS: {
          if ("layout/dialog_update_pk_info_tips_0".equals(tag)) {
            return new DialogUpdatePkInfoTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_update_pk_info_tips is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUPDATESEX: {
          if ("layout/dialog_update_sex_0".equals(tag)) {
            return new DialogUpdateSexBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_update_sex is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGVERIFYDELETE: {
          if ("layout/dialog_verify_delete_0".equals(tag)) {
            return new DialogVerifyDeleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_verify_delete is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGVIPINTERCEPTERTIPS: {
          if ("layout/dialog_vip_intercepter_tips_0".equals(tag)) {
            return new DialogVipIntercepterTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_vip_intercepter_tips is invalid. Received: " + tag);
        }
        // A stray space or a different letter case also fails.
        // "layout/Fragment_community_search_result_all_0" and
        // "layout/fragment_community_search_result_all_0 " both reach the
        // IllegalArgumentException.
        case  LAYOUT_FRAGMENTCOMMUNITYSEARCHRESULTALL: {
          if ("layout/fragment_community_search_result_all_0".equals(tag)) {
            return new FragmentCommunitySearchResultAllBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_community_search_result_all is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMMUNITYSEARCHRESULTCOMMUNITY: {
          if ("layout/fragment_community_search_result_community_0".equals(tag)) {
            return new FragmentCommunitySearchResultCommunityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_community_search_result_community is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMMUNITYSEARCHRESULTUSER: {
          if ("layout/fragment_community_search_result_user_0".equals(tag)) {
            return new FragmentCommunitySearchResultUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_community_search_result_user is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAINCOMMUNITY: {
          if ("layout/fragment_main_community_0".equals(tag)) {
            return new FragmentMainCommunityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main_community is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAINPERSONALCENTER: {
          if ("layout/fragment_main_personal_center_0".equals(tag)) {
            return new FragmentMainPersonalCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main_personal_center is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAINWAKEUP: {
          if ("layout/fragment_main_wake_up_0".equals(tag)) {
            return new FragmentMainWakeUpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main_wake_up is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYVEHICLE: {
          if ("layout/fragment_my_vehicle_0".equals(tag)) {
            return new FragmentMyVehicleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_vehicle is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYVEHICLEWALLET: {
          if ("layout/fragment_my_vehicle_wallet_0".equals(tag)) {
            return new FragmentMyVehicleWalletBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_vehicle_wallet is invalid. Received: " + tag);
        }
        // The component argument is passed unchanged to each binding constructor. This method
        // neither reads it nor checks it for null.
        case  LAYOUT_HLMAINNIMMESSAGEFRAGMENT: {
          if ("layout/hl_main_nim_message_fragment_0".equals(tag)) {
            return new HlMainNimMessageFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hl_main_nim_message_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_HLTEAMNIMMESSAGEFRAGMENT: {
          if ("layout/hl_team_nim_message_fragment_0".equals(tag)) {
            return new HlTeamNimMessageFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hl_team_nim_message_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAICOMMUNITYROBOT: {
          if ("layout/item_ai_community_robot_0".equals(tag)) {
            return new ItemAiCommunityRobotBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ai_community_robot is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAIROBOT: {
          if ("layout/item_ai_robot_0".equals(tag)) {
            return new ItemAiRobotBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ai_robot is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMMUNITYADDMEMBERVIEW: {
          if ("layout/item_community_add_member_view_0".equals(tag)) {
            return new ItemCommunityAddMemberViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_community_add_member_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMMUNITYADDROBOTVIEW: {
          if ("layout/item_community_add_robot_view_0".equals(tag)) {
            return new ItemCommunityAddRobotViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_community_add_robot_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMMUNITYCOMMENTNUMVIEW: {
          if ("layout/item_community_comment_num_view_0".equals(tag)) {
            return new ItemCommunityCommentNumViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_community_comment_num_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMMUNITYINVITEINFOVIEW: {
          if ("layout/item_community_invite_info_view_0".equals(tag)) {
            return new ItemCommunityInviteInfoViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_community_invite_info_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMMUNITYMEMBERVIEW: {
          if ("layout/item_community_member_view_0".equals(tag)) {
            return new ItemCommunityMemberViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_community_member_view is invalid. Received: " + tag);
        }
        // The message text repeats the file name spelled inside the tag string. Both are written
        // out by hand in each case, so renaming a layout means editing the constant name, both
        // strings and the tag table entry.
        case  LAYOUT_ITEMMAPPOI: {
          if ("layout/item_map_poi_0".equals(tag)) {
            return new ItemMapPoiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_map_poi is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMSGMENU: {
          if ("layout/item_msg_menu_0".equals(tag)) {
            return new ItemMsgMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_msg_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPAINTREPLY: {
          if ("layout/item_paint_reply_0".equals(tag)) {
            return new ItemPaintReplyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_paint_reply is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPKINFO: {
          if ("layout/item_pk_info_0".equals(tag)) {
            return new ItemPkInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pk_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPLATENUMBER: {
          if ("layout/item_plate_number_0".equals(tag)) {
            return new ItemPlateNumberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_plate_number is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPWMENU: {
          if ("layout/item_pwmenu_0".equals(tag)) {
            return new ItemPwmenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pwmenu is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREPORT: {
          if ("layout/item_report_0".equals(tag)) {
            return new ItemReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_report is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUPDATEPLATENO: {
          if ("layout/item_update_plate_no_0".equals(tag)) {
            return new ItemUpdatePlateNoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_update_plate_no is invalid. Received: " + tag);
        }
        // The constructor runs only after the tag check has passed. Any exception thrown by a
        // binding class itself therefore comes from a view whose tag already matched.
        case  LAYOUT_MAINDIALOGLAYOUTSHARE: {
          if ("layout/main_dialog_layout_share_0".equals(tag)) {
            return new MainDialogLayoutShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_dialog_layout_share is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINFRAGMENTLAYOUTCOMMUNITYGUID: {
          if ("layout/main_fragment_layout_community_guid_0".equals(tag)) {
            return new MainFragmentLayoutCommunityGuidBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_fragment_layout_community_guid is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINFRAGMENTLAYOUTCOMMUNITYTOPICLIST: {
          if ("layout/main_fragment_layout_community_topic_list_0".equals(tag)) {
            return new MainFragmentLayoutCommunityTopicListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_fragment_layout_community_topic_list is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINITEMAITEMPLATERV: {
          if ("layout/main_item_ai_template_rv_0".equals(tag)) {
            return new MainItemAiTemplateRvBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_item_ai_template_rv is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINITEMCOMMUNITYTOPICRV: {
          if ("layout/main_item_community_topic_rv_0".equals(tag)) {
            return new MainItemCommunityTopicRvBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_item_community_topic_rv is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINLAYOUTDIALOGUPLOADCOVER: {
          if ("layout/main_layout_dialog_upload_cover_0".equals(tag)) {
            return new MainLayoutDialogUploadCoverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_layout_dialog_upload_cover is invalid. Received: " + tag);
        }
        // This is the last case, matching the highest local id, 96.
        case  LAYOUT_MINEITEMFOLLOWRV: {
          if ("layout/mine_item_follow_rv_0".equals(tag)) {
            return new MineItemFollowRvBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_item_follow_rv is invalid. Received: " + tag);
        }
      }
    }
    // Reached for any layout id outside the lookup. A null result tells the caller this mapper
    // does not handle the layout, which leaves the dependency mappers from collectDependencies to
    // handle it.
    return null;
  }

  /**
   * Array form, for a layout whose inflation produced several root views. It never builds a
   * binding: every call that does not throw returns null. The only effect it can have is the
   * missing-tag exception for a layout listed here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The null-or-empty check comes first because views[0] is read below. An empty array returns
    // null without ever reaching the lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same translation to a local id as in the single-view form. For foreign layouts the tag
    // check is skipped completely.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the other elements are never read. An array whose
      // first view is tagged but whose later views are not passes this check.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // The exception for a missing tag is kept even though no binding follows. For a listed
        // layout, views[0] without a tag fails loudly rather than quietly returning null.
        throw new RuntimeException("view must have a tag");
      }
    }
    // This return covers both the foreign-layout case and a listed layout whose first view has a
    // tag, so callers get null either way.
    return null;
  }

  /**
   * Reverses the tag table: a root-view tag string goes to its R.layout resource id. For example,
   * "layout/item_report_0" yields R.layout.item_report, while "layout/item_report_1", an unknown
   * tag, or null yields 0. A caller can pass the result straight back into getDataBinder, where 0
   * is also treated as a miss.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap.get(null) would also find nothing. This early return additionally avoids loading
    // InnerLayoutIdLookup, so a null tag never builds the 96-entry table.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys runs that class's static block. Later calls only
    // do a hash lookup on the exact string.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check has to come before unboxing: converting a null Integer to int would throw
    // NullPointerException. 0 stands for "not found", the same convention the local-id lookup
    // uses.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding-variable id to its name. For example, 33 gives "model", 0 gives "_all", and any
   * id outside 0 to 55, including a negative one, gives null because SparseArray.get returns null
   * for an absent key. An int argument cannot be null, so no guard is needed before the lookup.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call loads InnerBrLookup and fills its table; before that, none of the 56 names
    // exist in memory.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list holding four new mapper objects on every call, always in the same order.
   * The capacity of 4 matches the four adds, so the list never grows. Callers that hold on to the
   * result get their own copy; changing it does not affect later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    // Each dependency has the same simple class name, DataBinderMapperImpl, as this class. It can
    // only be referred to by its fully qualified name, because importing it would clash with the
    // class declared here.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The remaining three mappers come from other library packages and are written out in full for
    // the same name-clash reason. Deleting a line here means the caller no longer asks that mapper
    // about the layouts it owns.
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.netease.nim.uikit.DataBinderMapperImpl());
    result.add(new com.belbevan.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * A holder class nested inside so that its table loads only when convertBrIdToString first reads
   * sKeys, not when DataBinderMapperImpl itself loads. The names are listed in alphabetical order,
   * and their ids run densely from 0 to 55.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 56 equals the number of entries, so the static block fills the array without
     * resizing.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(56);

    static {
      // The underscore sorts "_all" before every lowercase name, which is why it takes id 0 at the
      // head of the alphabetical list.
      sKeys.put(0, "_all");
      sKeys.put(1, "aiBean");
      sKeys.put(2, "bean");
      sKeys.put(3, "beans");
      sKeys.put(4, "canAddBlackList");
      sKeys.put(5, "canDelete");
      sKeys.put(6, "canReport");
      sKeys.put(7, "content");
      sKeys.put(8, "copyTxt");
      sKeys.put(9, "followed");
      sKeys.put(10, "groupName");
      sKeys.put(11, "hasDes");
      sKeys.put(12, "hasMore");
      sKeys.put(13, "hasPin");
      // Names are stored exactly as they are spelled, "is" prefix and capitals included.
      // convertBrIdToString(15) returns "isCallBack" and does no reformatting.
      sKeys.put(14, "inviteActivityAvailable");
      sKeys.put(15, "isCallBack");
      sKeys.put(16, "isCanDelete");
      sKeys.put(17, "isCanHidden");
      sKeys.put(18, "isCanRemove");
      sKeys.put(19, "isCanSetBlack");
      sKeys.put(20, "isCommunity");
      sKeys.put(21, "isCreate");
      sKeys.put(22, "isMj");
      sKeys.put(23, "isOwner");
      sKeys.put(24, "isReportSuccess");
      sKeys.put(25, "isRobot");
      sKeys.put(26, "isSameUser");
      sKeys.put(27, "isSelected");
      sKeys.put(28, "isShowDel");
      sKeys.put(29, "isShowReport");
      sKeys.put(30, "isShowSetTop");
      sKeys.put(31, "isVip");
      // Not every name is a flag. "maxLength", "model" and "nickname" sit next to the
      // boolean-style names because ordering is purely alphabetical. The table itself carries no
      // type information, only the id-to-name pairs.
      sKeys.put(32, "maxLength");
      sKeys.put(33, "model");
      sKeys.put(34, "needNo");
      sKeys.put(35, "nickname");
      sKeys.put(36, "onDetail");
      sKeys.put(37, "onTop");
      sKeys.put(38, "selectedCount");
      sKeys.put(39, "showAIInfo");
      sKeys.put(40, "showAllCommunity");
      sKeys.put(41, "showAllUser");
      sKeys.put(42, "showFollow");
      sKeys.put(43, "showMjResult");
      sKeys.put(44, "showReplay");
      sKeys.put(45, "showToTop");
      sKeys.put(46, "socialInfo");
      sKeys.put(47, "str");
      sKeys.put(48, "textLength");
      sKeys.put(49, "title");
      sKeys.put(50, "totalCommunity");
      sKeys.put(51, "totalUser");
      sKeys.put(52, "type");
      sKeys.put(53, "url");
      sKeys.put(54, "user");
      // This is the last entry. Id 55 is the highest that resolves, and 56 or above returns null.
      sKeys.put(55, "userBean");
    }
  }

  /**
   * A holder for the tag-to-layout table used only by getDataBinder's reverse, getLayoutId. Like
   * InnerBrLookup, it is filled on first use. Each key must equal, character for character, the
   * literal its layout's case compares against. Otherwise getLayoutId would resolve a tag that
   * getDataBinder then rejects with IllegalArgumentException.
   */
  private static class InnerLayoutIdLookup {
    /**
     * A HashMap keyed by the full tag string compares keys exactly and case-sensitively. An
     * initial capacity of 96 holds all the entries.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(96);

    static {
      // The values are the same resource ids used as keys in INTERNAL_LAYOUT_ID_LOOKUP, so
      // chaining the two tables gives the local id. For example, "layout/activity_about_us_0"
      // gives R.layout.activity_about_us, which gives 1.
      sKeys.put("layout/activity_about_us_0", R.layout.activity_about_us);
      sKeys.put("layout/activity_account_info_0", R.layout.activity_account_info);
      sKeys.put("layout/activity_ai_robot_add_0", R.layout.activity_ai_robot_add);
      sKeys.put("layout/activity_aitemplate_0", R.layout.activity_aitemplate);
      sKeys.put("layout/activity_collect_parking_info_0", R.layout.activity_collect_parking_info);
      sKeys.put("layout/activity_collect_parking_info_success_0", R.layout.activity_collect_parking_info_success);
      sKeys.put("layout/activity_community_home_0", R.layout.activity_community_home);
      sKeys.put("layout/activity_community_info_0", R.layout.activity_community_info);
      sKeys.put("layout/activity_community_introduction_details_0", R.layout.activity_community_introduction_details);
      sKeys.put("layout/activity_community_list_0", R.layout.activity_community_list);
      sKeys.put("layout/activity_community_list_detail_0", R.layout.activity_community_list_detail);
      sKeys.put("layout/activity_community_member_0", R.layout.activity_community_member);
      sKeys.put("layout/activity_community_member_delete_0", R.layout.activity_community_member_delete);
      sKeys.put("layout/activity_community_qrcode_0", R.layout.activity_community_qrcode);
      sKeys.put("layout/activity_community_search_0", R.layout.activity_community_search);
      sKeys.put("layout/activity_community_share_pre_0", R.layout.activity_community_share_pre);
      sKeys.put("layout/activity_create_community_0", R.layout.activity_create_community);
      sKeys.put("layout/activity_follow_list_0", R.layout.activity_follow_list);
      sKeys.put("layout/activity_hlteam_message_0", R.layout.activity_hlteam_message);
      sKeys.put("layout/activity_introduction_edit_0", R.layout.activity_introduction_edit);
      // Round trip for the earlier example: getLayoutId("layout/activity_main_0") returns
      // R.layout.activity_main, and getDataBinder with that id and a view carrying the same tag
      // returns an ActivityMainBindingImpl.
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_my_park_list_0", R.layout.activity_my_park_list);
      sKeys.put("layout/activity_my_vehicle_0", R.layout.activity_my_vehicle);
      sKeys.put("layout/activity_personal_center_0", R.layout.activity_personal_center);
      sKeys.put("layout/activity_recharge_0", R.layout.activity_recharge);
      sKeys.put("layout/activity_report_0", R.layout.activity_report);
      sKeys.put("layout/activity_report_community_0", R.layout.activity_report_community);
      sKeys.put("layout/activity_report_user_0", R.layout.activity_report_user);
      sKeys.put("layout/activity_robot_wallet_0", R.layout.activity_robot_wallet);
      sKeys.put("layout/activity_select_map_poi_0", R.layout.activity_select_map_poi);
      sKeys.put("layout/activity_update_nickname_0", R.layout.activity_update_nickname);
      sKeys.put("layout/activity_update_plate_no_pic_0", R.layout.activity_update_plate_no_pic);
      sKeys.put("layout/activity_voice_wake_up_0", R.layout.activity_voice_wake_up);
      sKeys.put("layout/activity_wallet_pw_0", R.layout.activity_wallet_pw);
      sKeys.put("layout/community_dialog_at_0", R.layout.community_dialog_at);
      sKeys.put("layout/community_item_at_robot_0", R.layout.community_item_at_robot);
      sKeys.put("layout/community_item_member_delete_0", R.layout.community_item_member_delete);
      sKeys.put("layout/community_layout_input_hint_view_0", R.layout.community_layout_input_hint_view);
      sKeys.put("layout/community_list_item_comment_0", R.layout.community_list_item_comment);
      sKeys.put("layout/community_list_item_qa_ai_0", R.layout.community_list_item_qa_ai);
      sKeys.put("layout/community_list_item_qa_user_0", R.layout.community_list_item_qa_user);
      sKeys.put("layout/community_list_item_reply_mj_0", R.layout.community_list_item_reply_mj);
      sKeys.put("layout/community_list_item_reply_user_0", R.layout.community_list_item_reply_user);
      sKeys.put("layout/community_search_community_item_0", R.layout.community_search_community_item);
      sKeys.put("layout/community_search_content_item_0", R.layout.community_search_content_item);
      sKeys.put("layout/community_search_user_item_0", R.layout.community_search_user_item);
      // Every key carries the "_0" suffix, matching the only tag form the switch accepts. A tag
      // with any other suffix is found neither here nor in getDataBinder.
      sKeys.put("layout/dialog_add_plate_number_0", R.layout.dialog_add_plate_number);
      sKeys.put("layout/dialog_ai_robots_0", R.layout.dialog_ai_robots);
      sKeys.put("layout/dialog_cancel_account_0", R.layout.dialog_cancel_account);
      sKeys.put("layout/dialog_community_more_0", R.layout.dialog_community_more);
      sKeys.put("layout/dialog_confirm_delete_0", R.layout.dialog_confirm_delete);
      sKeys.put("layout/dialog_exit_community_0", R.layout.dialog_exit_community);
      sKeys.put("layout/dialog_feed_comment_action_0", R.layout.dialog_feed_comment_action);
      sKeys.put("layout/dialog_hl_pay_account_0", R.layout.dialog_hl_pay_account);
      sKeys.put("layout/dialog_logout_0", R.layout.dialog_logout);
      sKeys.put("layout/dialog_need_to_reserve_0", R.layout.dialog_need_to_reserve);
      sKeys.put("layout/dialog_photograph_0", R.layout.dialog_photograph);
      sKeys.put("layout/dialog_select_picture_type_0", R.layout.dialog_select_picture_type);
      sKeys.put("layout/dialog_task_operate_0", R.layout.dialog_task_operate);
      sKeys.put("layout/dialog_unfinished_remind_0", R.layout.dialog_unfinished_remind);
      sKeys.put("layout/dialog_update_pk_info_tips_0", R.layout.dialog_update_pk_info_tips);
      sKeys.put("layout/dialog_update_sex_0", R.layout.dialog_update_sex);
      sKeys.put("layout/dialog_verify_delete_0", R.layout.dialog_verify_delete);
      sKeys.put("layout/dialog_vip_intercepter_tips_0", R.layout.dialog_vip_intercepter_tips);
      sKeys.put("layout/fragment_community_search_result_all_0", R.layout.fragment_community_search_result_all);
      sKeys.put("layout/fragment_community_search_result_community_0", R.layout.fragment_community_search_result_community);
      sKeys.put("layout/fragment_community_search_result_user_0", R.layout.fragment_community_search_result_user);
      sKeys.put("layout/fragment_main_community_0", R.layout.fragment_main_community);
      sKeys.put("layout/fragment_main_personal_center_0", R.layout.fragment_main_personal_center);
      sKeys.put("layout/fragment_main_wake_up_0", R.layout.fragment_main_wake_up);
      sKeys.put("layout/fragment_my_vehicle_0", R.layout.fragment_my_vehicle);
      sKeys.put("layout/fragment_my_vehicle_wallet_0", R.layout.fragment_my_vehicle_wallet);
      // Keys are the full tag strings, not bare layout names.
      // getLayoutId("hl_main_nim_message_fragment") therefore returns 0, and only the
      // "layout/..._0" form resolves.
      sKeys.put("layout/hl_main_nim_message_fragment_0", R.layout.hl_main_nim_message_fragment);
      sKeys.put("layout/hl_team_nim_message_fragment_0", R.layout.hl_team_nim_message_fragment);
      sKeys.put("layout/item_ai_community_robot_0", R.layout.item_ai_community_robot);
      sKeys.put("layout/item_ai_robot_0", R.layout.item_ai_robot);
      sKeys.put("layout/item_community_add_member_view_0", R.layout.item_community_add_member_view);
      sKeys.put("layout/item_community_add_robot_view_0", R.layout.item_community_add_robot_view);
      sKeys.put("layout/item_community_comment_num_view_0", R.layout.item_community_comment_num_view);
      sKeys.put("layout/item_community_invite_info_view_0", R.layout.item_community_invite_info_view);
      sKeys.put("layout/item_community_member_view_0", R.layout.item_community_member_view);
      sKeys.put("layout/item_map_poi_0", R.layout.item_map_poi);
      sKeys.put("layout/item_msg_menu_0", R.layout.item_msg_menu);
      sKeys.put("layout/item_paint_reply_0", R.layout.item_paint_reply);
      sKeys.put("layout/item_pk_info_0", R.layout.item_pk_info);
      sKeys.put("layout/item_plate_number_0", R.layout.item_plate_number);
      sKeys.put("layout/item_pwmenu_0", R.layout.item_pwmenu);
      sKeys.put("layout/item_report_0", R.layout.item_report);
      sKeys.put("layout/item_update_plate_no_0", R.layout.item_update_plate_no);
      sKeys.put("layout/main_dialog_layout_share_0", R.layout.main_dialog_layout_share);
      sKeys.put("layout/main_fragment_layout_community_guid_0", R.layout.main_fragment_layout_community_guid);
      sKeys.put("layout/main_fragment_layout_community_topic_list_0", R.layout.main_fragment_layout_community_topic_list);
      sKeys.put("layout/main_item_ai_template_rv_0", R.layout.main_item_ai_template_rv);
      sKeys.put("layout/main_item_community_topic_rv_0", R.layout.main_item_community_topic_rv);
      sKeys.put("layout/main_layout_dialog_upload_cover_0", R.layout.main_layout_dialog_upload_cover);
      // This is the last of the 96 entries, one for each case in getDataBinder. A layout added to
      // the switch but not here can be bound but cannot be looked up by tag.
      sKeys.put("layout/mine_item_follow_rv_0", R.layout.mine_item_follow_rv);
    }
  }
}
