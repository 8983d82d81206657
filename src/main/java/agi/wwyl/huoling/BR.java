/*
 * Gives each bindable name used by the app's data binding layouts a distinct int id, which the
 * binding classes use to tell which variable or property is being set or has changed. Every
 * constant is a fixed value, so the class is only read and never instantiated. The ids are plain
 * ints, so code should pass the constants, never the numbers.
 */
package agi.wwyl.huoling;

public class BR {
    /**
     * Id 0 stands for all properties at once, for example when a whole observable object reports a
     * change.
     */
    public static final int _all = 0;
    /**
     * The other names follow in alphabetical order and take the ids 1 to 55 one after another, so
     * no two names share an id.
     */
    public static final int aiBean = 1;
    /**
     * This is the variable that FollowListAdapter sets with binding.setBean for each row.
     */
    public static final int bean = 2;
    public static final int beans = 3;
    public static final int canAddBlackList = 4;
    public static final int canDelete = 5;
    public static final int canReport = 6;
    public static final int content = 7;
    public static final int copyTxt = 8;
    public static final int followed = 9;
    public static final int groupName = 10;
    public static final int hasDes = 11;
    public static final int hasMore = 12;
    public static final int hasPin = 13;
    public static final int inviteActivityAvailable = 14;
    public static final int isCallBack = 15;
    public static final int isCanDelete = 16;
    public static final int isCanHidden = 17;
    public static final int isCanRemove = 18;
    public static final int isCanSetBlack = 19;
    public static final int isCommunity = 20;
    public static final int isCreate = 21;
    public static final int isMj = 22;
    public static final int isOwner = 23;
    public static final int isReportSuccess = 24;
    public static final int isRobot = 25;
    public static final int isSameUser = 26;
    public static final int isSelected = 27;
    public static final int isShowDel = 28;
    public static final int isShowReport = 29;
    public static final int isShowSetTop = 30;
    public static final int isVip = 31;
    public static final int maxLength = 32;
    public static final int model = 33;
    public static final int needNo = 34;
    public static final int nickname = 35;
    public static final int onDetail = 36;
    public static final int onTop = 37;
    public static final int selectedCount = 38;
    public static final int showAIInfo = 39;
    public static final int showAllCommunity = 40;
    public static final int showAllUser = 41;
    public static final int showFollow = 42;
    public static final int showMjResult = 43;
    public static final int showReplay = 44;
    public static final int showToTop = 45;
    public static final int socialInfo = 46;
    public static final int str = 47;
    public static final int textLength = 48;
    public static final int title = 49;
    public static final int totalCommunity = 50;
    public static final int totalUser = 51;
    public static final int type = 52;
    public static final int url = 53;
    public static final int user = 54;
    public static final int userBean = 55;
}
