/*
 * Robolectric tests for the community search screen. With matches it shows a ViewPager of three
 * tabs: all, users and communities. With none it shows a tip and a recommended list. The search
 * helper starts the activity, types the words, taps search and waits. The page helper selects a
 * tab, waits, and returns that tab's fragment view so its lists can be read. Lists with a header
 * keep it at row 0, and the tests check that taps on a header start no activity.
 */
package agi.wwyl.huoling.ui.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import agi.wwyl.huoling.R;
import agi.wwyl.testing.Screens;

import android.graphics.Color;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.server.Communities;
import stubs.server.User;

/** Searching communities and users, and the keyword highlighting it rests on. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    @Test
    public void resultsInThreeTabsHighlightedJoinableAndHeadersHarmless() {
        User me = Community.user("13900000821", "搜索者", true);
        User owner = Community.user("13900000822", "小星尘", false);
        // The community has only its owner as a member, so me can join it from the results.
        Communities.Community k = Community.community("星尘漫游", owner);
        CommunitySearchActivity search = search("星尘");

        ViewPager pages = search.findViewById(R.id.vp_content);
        assertEquals(View.VISIBLE, pages.getVisibility());
        View all = page(search, 0);
        RecyclerView users = all.findViewById(R.id.rvUsers), communities = all.findViewById(R.id.rvCommunity);
        // The users list opens with the 用户 header, and the owner's row shows a default intro
        // because none is set.
        assertEquals("[用户, 小星尘|暂无详细介绍]", Community.rows(users).toString());
        assertEquals("[AI群, 星尘漫游|星尘漫游的简介|1位成员]", Community.rows(communities).toString());
        // 星尘 sits at characters 1 and 2 of 小星尘, and the span end is exclusive, so the highlight
        // runs from 1 to 3.
        assertHighlighted(Community.views(users).get(1).findViewById(R.id.tvTitle), 1, 3);
        // In 星尘漫游 the keyword starts the title, so the highlight runs from 0 to 2.
        assertHighlighted(Community.views(communities).get(1).findViewById(R.id.tvTitle), 0, 2);
        // The single-type tabs have no header row.
        assertEquals("[小星尘|暂无详细介绍]", Community.rows(page(search, 1).findViewById(R.id.rvUsers)).toString());
        assertEquals("[星尘漫游|星尘漫游的简介|1位成员]", Community.rows(page(search, 2).findViewById(R.id.rvCommunity)).toString());

        // Returns to the all tab before its rows are tapped.
        pages.setCurrentItem(0);
        Screens.idle(300);
        Community.tapRow(users, 0); // the headers do nothing
        Community.tapRow(communities, 0);
        // No intent was started, so neither header tap did anything.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // Lays the list out so the holder at position 1, the community row, exists.
        Community.layOut(communities);
        communities.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.img_join).performClick();
        Screens.idle(800);
        synchronized (Community.store()) {
            assertTrue(k.members.containsKey(me.uid));
        }
        // A tap on the community row itself opens that community's feed.
        Community.tapRow(communities, 1);
        assertEquals(CommunityListActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    /** The all tab shows three; joining the fourth in the communities tab leaves the all tab as it is. */
    @Test
    public void joiningACommunityPastTheFewTheAllTabShows() {
        User me = Community.user("13900000825", "寻光者", true);
        User owner = Community.user("13900000826", "光主", false);
        for (int i = 1; i <= 4; i++) {
            // Creates four communities, 极光1号 to 极光4号, all with one owner, so each matches the
            // search.
            Community.community("极光" + i + "号", owner);
        }
        CommunitySearchActivity search = search("极光");
        assertEquals(4, Community.rows(page(search, 0).findViewById(R.id.rvCommunity)).size()); // the header and three
        RecyclerView communities = page(search, 2).findViewById(R.id.rvCommunity);
        Community.layOut(communities);
        // The communities tab has no header, so position 3 is the fourth community, one the all
        // tab leaves out.
        communities.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.img_join).performClick();
        Screens.idle(800);
        synchronized (Community.store()) {
            // Exactly one community, the one tapped, has me as a member.
            assertEquals(1, Community.store().communities.communities.values().stream().filter(k -> k.members.containsKey(me.uid)).count());
        }
    }

    @Test
    public void noMatchRecommendsCommunitiesToJoin() {
        Community.user("13900000823", "找不到", true);
        // Forty members make the next community the biggest one, and the test expects it to lead
        // the recommendations.
        User[] crowd = new User[40];
        for (int i = 0; i < crowd.length; i++) {
            // Each crowd member gets a distinct phone number from a two-digit suffix; i = 7, for
            // example, gives "139000009307".
            crowd[i] = Community.user("1390000093" + String.format("%02d", i), "人" + i, false);
        }
        Community.community("人气很旺的社区", Community.user("13900000824", "群主", false), crowd); // the biggest
        CommunitySearchActivity search = search("绝对没有这个词");

        // Without a match, the tip shows and the result pager stays hidden.
        assertEquals(View.VISIBLE, search.findViewById(R.id.tvNullTips).getVisibility());
        assertEquals(View.GONE, search.findViewById(R.id.vp_content).getVisibility());
        RecyclerView recommend = search.findViewById(R.id.rvRecommend);
        List<String> rows = Community.rows(recommend);
        // Row 0 is the recommendation header.
        assertEquals("大家都在参与", rows.get(0));
        assertTrue(rows.toString(), rows.get(1).startsWith("人气很旺的社区"));
        // Tapping the header starts nothing, and tapping the first community opens its feed.
        Community.tapRow(recommend, 0);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        Community.tapRow(recommend, 1);
        assertEquals(CommunityListActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    /** The search screen after typing the words and tapping "搜索". */
    private static CommunitySearchActivity search(String words) {
        // Opens a fresh search screen each time.
        CommunitySearchActivity search = Screens.start(CommunitySearchActivity.class);
        ((TextView) search.findViewById(R.id.etSearch)).setText(words);
        search.findViewById(R.id.tvSearch).performClick();
        // Waits for the results to load before the caller reads them.
        Screens.idle(1000);
        return search;
    }

    /** The tab's page (0 all, 1 users, 2 communities), shown. */
    private static View page(CommunitySearchActivity search, int tab) {
        ViewPager pages = search.findViewById(R.id.vp_content);
        // Selecting the tab and idling shows its page before the fragment's view is read.
        pages.setCurrentItem(tab);
        Screens.idle(300);
        return ((FragmentPagerAdapter) pages.getAdapter()).getItem(tab).getView();
    }

    /** The text is coloured #7446F4 exactly from start to end. */
    private static void assertHighlighted(TextView view, int start, int end) {
        Spanned text = (Spanned) view.getText();
        // Collects every foreground colour span over the whole text, and exactly one must be
        // present.
        ForegroundColorSpan[] spans = text.getSpans(0, text.length(), ForegroundColorSpan.class);
        assertEquals(1, spans.length);
        // The FF alpha makes the expected colour an opaque #7446F4.
        assertEquals(Color.parseColor("#FF7446F4"), spans[0].getForegroundColor());
        // Start and end are compared as one string so a failure shows both, for example "1-3"
        // against "0-3".
        assertEquals(start + "-" + end, text.getSpanStart(spans[0]) + "-" + text.getSpanEnd(spans[0]));
    }
}
