/*
 * Checks the main screen's community tab: the banner, the four lists, paging of the "more" list,
 * the empty view, and the "+" tile. Each test first seeds users and communities through the
 * Community helper. It then opens the tab with communityTab and reaches a list with list(), which
 * moves the view pager to that tab and takes the child fragment at the same index. Every direct
 * read or write of the server store happens while holding the lock on Community.store().
 */
package agi.wwyl.huoling.ui.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import agi.wwyl.huoling.R;
import agi.wwyl.huoling.bean.ResponseCommunityPermissionBean;
import agi.wwyl.huoling.dialog.VipTipsDialog;
import agi.wwyl.huoling.ui.home.CommunityGuidFragment;
import agi.wwyl.huoling.ui.home.CommunityTopicListFragment;
import agi.wwyl.huoling.ui.home.MainActivity;
import agi.wwyl.testing.Screens;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;


import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.server.Communities;
import stubs.server.User;

/** Discover: the banner, the four lists with paging and the empty view, a tile opens its community; and the "+" tile. */
@RunWith(RobolectricTestRunner.class)
public class DiscoverTest {

    @Test
    public void bannerAndListsPageAndATileOpensItsCommunity() {
        User me = Community.user("13900000701", "发现者", true);
        User other = Community.user("13900000702", "建群人", false);
        // These 21 communities plus the one below mean at least 22 communities exist that the
        // first user has not joined. That is more than one page of 20 for the "more" list.
        for (int i = 0; i < 21; i++) {
            Community.community("发现社区" + i, other);
        }
        Communities.Community mine = Community.community("我的发现社区", other, me);
        CommunityGuidFragment guid = communityTab();

        assertEquals(3, guid.mBinding.communityBanner.getAdapter().getRealCount());
        // The first banner entry carries only a community id. It is turned into a name under the
        // store lock so it can be matched against the top row of the hottest list, tab 1.
        String hottest = ((ResponseCommunityPermissionBean.CommunityBannerBean) guid.mBinding.communityBanner.getAdapter().getData(0)).getCommunityId();
        synchronized (Community.store()) {
            hottest = Community.store().communities.community(hottest).name;
        }
        // The message carries the hottest name and all rows, so a failure shows what came first
        // instead.
        assertTrue(hottest + Community.rows(list(guid, 1)), Community.rows(list(guid, 1)).get(0).contains(hottest));
        assertTrue(Community.rows(list(guid, 0)).get(0).contains("我的发现社区"));
        int notJoined;
        // Counts every community in the store that the user is not a member of, including any the
        // store held before this test. This is the full length the "more" list should reach once
        // every page is loaded.
        synchronized (Community.store()) {
            notJoined = (int) Community.store().communities.communities.values().stream().filter(k -> !k.members.containsKey(me.uid)).count();
        }
        RecyclerView more = list(guid, 3);
        assertEquals(20, Community.rows(more).size());
        // Each pull up loads one more page of 20. For example, with 23 not joined: page 1 gives 20
        // < 23, so one pull; page 2 gives 40, which is not below 23, so the loop stops with all 23
        // rows shown.
        for (int page = 1; page * 20 < notJoined; page++) {
            pull(guid, 3, true);
        }
        assertEquals(notJoined, Community.rows(more).size());
        assertTrue(Community.rows(list(guid, 2)).get(0).contains("我的发现社区")); // newest first

        // Tapping the row in "mine" starts the community's feed, which Screens.next hands back as
        // the next started activity.
        Community.tap(Community.shownRow(list(guid, 0), "我的发现社区"), "我的发现社区");
        Activity feed = Screens.next();
        Screens.idle(800);
        assertTrue(String.valueOf(feed), feed instanceof CommunityListActivity);
        // The feed must have been given the tapped community's id in its brief info bean.
        assertEquals(mine.id, ((CommunityListActivity) feed).communityBriefInfoBean.getCommunityId());
    }

    @Test
    public void anEmptyListShowsItsEmptyView() {
        User me = Community.user("13900000703", "全加入", true);
        synchronized (Community.store()) {
            // Makes the user a member of every stored community, so nothing is left for the "more"
            // list.
            Community.store().communities.communities.values().forEach(k -> k.members.put(me.uid, 0L));
        }
        CommunityGuidFragment guid = communityTab();
        BaseQuickAdapter<?, ?> more = (BaseQuickAdapter<?, ?>) list(guid, 3).getAdapter();
        assertTrue(more.getData().isEmpty());
        // With no data, position 0 is the adapter's empty view and not a row.
        assertEquals(BaseQuickAdapter.EMPTY_VIEW, more.getItemViewType(0));
        assertTrue(more.getEmptyLayout().findViewById(R.id.imgTips) != null);
    }

    @Test
    public void plusTileShowsTheVipTipOrOpensCreation() {
        Community.user("13900000704", "普通人", true);
        CommunityGuidFragment guid = communityTab();
        tapPlus(guid);
        // The second user is created without membership status, so the "+" tile shows the VIP tip
        // dialog instead of opening creation.
        assertTrue(Screens.dialog() instanceof VipTipsDialog && Screens.dialog().isShowing());

        User vip = Community.user("13900000705", "会员", true);
        synchronized (Community.store()) {
            // The membership status is changed under the store lock. A fresh main screen is then
            // started for the second tap.
            vip.memberShipStatus = "1";
        }
        tapPlus(communityTab());
        // Creation is checked through the application's started-activity queue, by the class name
        // in the intent.
        Intent create = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CreateCommunityActivity.class.getName(), create.getComponent().getClassName());
    }

    private static void tapPlus(CommunityGuidFragment guid) {
        // The "+" tile is the last item of the "mine" list, tab 0.
        RecyclerView my = list(guid, 0);
        Community.tapRow(my, my.getAdapter().getItemCount() - 1);
        Screens.idle(800);
    }

    /** The main screen's community tab, from the start with a stored session. */
    static CommunityGuidFragment communityTab() {
        // The microphone permission is granted before the main screen starts, so it is already
        // held at launch.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        MainActivity main = Screens.start(MainActivity.class);
        main.findViewById(R.id.view_community).performClick();
        Screens.idle(1200);
        // The community tab's fragment is looked up by the tag "0".
        return (CommunityGuidFragment) main.getSupportFragmentManager().findFragmentByTag("0");
    }

    /** The list of the tab: 0 mine, 1 hottest, 2 newest, 3 more. */
    static RecyclerView list(CommunityGuidFragment guid, int tab) {
        return page(guid, tab).mBinding.rvTopic;
    }

    private static CommunityTopicListFragment page(CommunityGuidFragment guid, int tab) {
        // Moving the pager and idling lets it create the page. The child fragment list is then
        // indexed by tab, which depends on the pages being added in tab order.
        guid.mBinding.communityVp.setCurrentItem(tab);
        Screens.idle(600);
        List<Fragment> pages = guid.getChildFragmentManager().getFragments();
        return (CommunityTopicListFragment) pages.get(tab);
    }

    /** Pulls the tab's list: up loads more, down refreshes. */
    static void pull(CommunityGuidFragment guid, int tab, boolean up) {
        Community.pull(page(guid, tab).mBinding.smartRefresh, up);
    }
}
