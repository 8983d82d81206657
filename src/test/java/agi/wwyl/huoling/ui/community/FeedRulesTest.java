/*
 * Tests two feed rules in isolation. The first is paging by the last shown row, with a pinned post
 * placed ahead of newer ones and no post lost or repeated across pages. The second is how
 * CommunityListHelper picks AI rows that still await a robot reply and drops them once a poll
 * returns real content. The second test builds its rows directly with the row helper and an
 * adapter, without starting any screen.
 */
package agi.wwyl.huoling.ui.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import agi.wwyl.huoling.adapter.CommunityBaseBinderAdapter;
import agi.wwyl.huoling.bean.CommunityQAAIBean;
import agi.wwyl.huoling.bean.GroupSubjectFeedResponse;
import agi.wwyl.huoling.ui.CommunityListHelper;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.Communities;
import stubs.server.User;

/** The rules the feed rests on: paging by the last row (a pinned post first, none lost or twice) and the polling's pickup of finished answers only. */
@RunWith(RobolectricTestRunner.class)
public class FeedRulesTest {

    @Test
    public void theFeedPagesByItsLastRowWithThePinnedPostFirst() {
        User me = Community.user("13900000761", "翻页的", true);
        Communities.Community k = Community.community("长帖群", Community.user("13900000762", "长帖主", false), me);
        List<Communities.Post> posts = new ArrayList<>();
        // 23 posts, created oldest to newest, so "第23帖" is the newest.
        for (int i = 1; i <= 23; i++) {
            posts.add(Community.post(k, me, null, "第" + i + "帖", null));
        }
        synchronized (Community.store()) {
            posts.get(4).top = true; // "第5帖"
        }
        CommunityListActivity feed = Community.feed(k);
        RecyclerView list = Community.list(feed);
        // The first page holds 10 rows: the pinned "第5帖" first, then the newest posts.
        assertEquals(10, Community.rows(list).size());
        assertTrue(Community.rows(list).get(0).contains("第5帖"));
        assertTrue(Community.rows(list).get(1).contains("第23帖"));
        // Three pulls up load the rest: 23 posts plus one more card, 24 rows in all.
        Community.pull(feed.mBinding.smartRefresh, true);
        Community.pull(feed.mBinding.smartRefresh, true);
        Community.pull(feed.mBinding.smartRefresh, true);
        Set<String> shown = new HashSet<>();
        for (String row : Community.rows(list)) {
            // Each row is reduced to its "第N帖" token. The text-less card stays "" and still counts
            // once, so 24 distinct entries means all 23 posts appear exactly once.
            shown.add(row.replaceAll(".*(第\\d+帖).*", "$1"));
        }
        assertEquals(24, Community.rows(list).size());
        assertEquals("", Community.rows(list).get(23)); // the robots card, older than the posts
        assertEquals(24, shown.size());
    }

    @Test
    public void pollingTakesOnlyFinishedAnswers() {
        CommunityBaseBinderAdapter adapter = new CommunityBaseBinderAdapter();
        adapter.setList(new ArrayList<>(List.of(
                row(1, "2", null), // text, unanswered
                row(2, "2", "{content:'答了'}"), // text, answered
                row(3, "4", "{content:'',mediaInfoList:[{url:'u'}]}"), // pictures only: answered
                row(4, "4", "{content:''}"), // pictures, unanswered
                row(5, "1", null)))); // no robot asked
        CommunityListHelper helper = new CommunityListHelper();
        // A row is pending when its robot has not answered. Type "2" is answered only with a reply
        // item. Type "4" counts as answered with media even if its content is empty. Type "1" is
        // never pending. That leaves ids 1 and 4.
        HashSet<Long> pending = helper.checkAndStartNoResponseTask(adapter, new HashSet<>());
        assertEquals(Set.of(1L, 4L), pending);

        List<GroupSubjectFeedResponse.SubjectFeedData> polled = List.of(
                row(1, "2", "{content:''}").getRealData(), row(4, "4", "{content:'画好了'}").getRealData());
        // The poll returns empty content for 1, so it stays pending. It returns text for 4, which
        // is dropped from the set and has its reply copied into the adapter row at index 3.
        pending = helper.onQuerySubSubjectSuccess(adapter, pending, polled);
        assertEquals(Set.of(1L), pending);
        assertEquals("画好了", ((CommunityQAAIBean) adapter.getData().get(3)).getRealData().getRobotReplyFeedItem().getRobotSubjectFeedItem().getContent());
        // Row 1 keeps its missing reply, because an empty polled answer is not written back.
        assertNull(((CommunityQAAIBean) adapter.getData().get(0)).getRealData().getRobotReplyFeedItem());
    }

    /** An AI row as the feed shows it: the post of that type and, when given, the robot's reply item. */
    private static CommunityQAAIBean row(long id, String type, String reply) {
        CommunityQAAIBean bean = new CommunityQAAIBean();
        // fastjson reads the unquoted keys and single quotes. For example, row(2, "2",
        // "{content:'答了'}") parses
        // {id:2,sendTargetType:'2',robotReplyFeedItem:{robotSubjectFeedItem:{content:'答了'}}}.
        bean.setRealData(JSON.parseObject("{id:" + id + ",sendTargetType:'" + type + "'"
                + (reply == null ? "" : ",robotReplyFeedItem:{robotSubjectFeedItem:" + reply + "}") + "}", GroupSubjectFeedResponse.SubjectFeedData.class));
        return bean;
    }
}
