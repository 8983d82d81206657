/*
 * Assigns each data-binding property name of the module a fixed int id, so bindings can refer to
 * properties by number instead of by name. Ids run from 0 upward in alphabetical order of the
 * names, with no gaps and no repeats, so adding a name in the middle shifts every id after it.
 */
package agi.wwyl.login_module;

public class BR {
  /**
   * Id 0 is the data-binding library's wildcard that stands for every property at once: a change
   * notified under it refreshes all bound expressions, so no real property may take it.
   */
  public static final int _all = 0;

  /**
   * Each id below must stay distinct from the others; they are compile-time constants, so code
   * built against an older set keeps the old numbers until it is rebuilt.
   */
  public static final int aiBean = 1;

  public static final int bean = 2;

  public static final int beans = 3;

  public static final int canAddBlackList = 4;

  public static final int canDelete = 5;

  public static final int canReport = 6;

  public static final int content = 7;

  public static final int copyTxt = 8;

  public static final int countryCodeInfo = 9;

  public static final int currentPageIndex = 10;

  public static final int followed = 11;

  public static final int groupName = 12;

  public static final int hasDes = 13;

  public static final int hasMore = 14;

  public static final int hasPin = 15;

  public static final int inviteActivityAvailable = 16;

  public static final int isCallBack = 17;

  public static final int isCanDelete = 18;

  public static final int isCanHidden = 19;

  public static final int isCanRemove = 20;

  public static final int isCanSetBlack = 21;

  public static final int isCommunity = 22;

  public static final int isCreate = 23;

  public static final int isMj = 24;

  public static final int isOwner = 25;

  public static final int isReportSuccess = 26;

  public static final int isRobot = 27;

  public static final int isSameUser = 28;

  public static final int isSelected = 29;

  public static final int isShowDel = 30;

  public static final int isShowReport = 31;

  public static final int isShowSetTop = 32;

  public static final int isVip = 33;

  public static final int maxLength = 34;

  public static final int model = 35;

  public static final int needNo = 36;

  public static final int nickname = 37;

  public static final int onDetail = 38;

  public static final int onTop = 39;

  public static final int selectedCount = 40;

  public static final int showAIInfo = 41;

  public static final int showAllCommunity = 42;

  public static final int showAllUser = 43;

  public static final int showFollow = 44;

  public static final int showMjResult = 45;

  public static final int showReplay = 46;

  public static final int showToTop = 47;

  public static final int socialInfo = 48;

  public static final int str = 49;

  public static final int textLength = 50;

  public static final int title = 51;

  public static final int totalCommunity = 52;

  public static final int totalUser = 53;

  public static final int type = 54;

  public static final int url = 55;

  public static final int user = 56;

  public static final int userBean = 57;
}
