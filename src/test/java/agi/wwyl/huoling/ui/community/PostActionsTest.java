/*
 * Drives three actions on a community post end to end, each test against the backend stub through
 * the Community helpers. Each test makes users and a community, opens the feed, acts on a post's
 * row, then checks what the action left behind. Those results are the report stored on the
 * backend, the last share record, the clipboard and toast, or the picture preview's position.
 */
package agi.wwyl.huoling.ui.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import agi.wwyl.huoling.R;
import agi.wwyl.testing.Screens;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONObject;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import cc.shinichi.image_preview.view.ImagePreviewActivity;
import stubs.server.Communities;
import stubs.server.User;

/** Jobs 6 (report a post), 7 (share a post, copy its text) and 8 (an answer's pictures in the preview), from the feed. */
@RunWith(RobolectricTestRunner.class)
public class PostActionsTest {

    @Test
    public void reportAPostWithCategoryAndText() {
        User me = Community.user("13900000751", "举报人", true);
        User spammer = Community.user("13900000752", "卖货郎", false);
        Communities.Community k = Community.community("二手群", Community.user("13900000753", "二手群主", false), me, spammer);
        // A question (parent null) that asks no robot, so its row shows only the author's text.
        Communities.Post ad = Community.post(k, spammer, null, "低价出售", null);
        CommunityListActivity feed = Community.feed(k);
        // The row's more icon opens the menu dialog, and the idle lets it show before the next tap
        // looks for its texts.
        Community.shownRow(Community.list(feed), "低价出售").findViewById(R.id.iv_more).performClick();
        Screens.idle(300);
        Community.tapInDialog("举报");
        Community.tapInDialog("删除"); // confirms
        ReportCommunityActivity report = (ReportCommunityActivity) Screens.next();
        assertTrue(Community.texts(report.getWindow().getDecorView()).contains("@卖货郎"));
        // Submit starts disabled and only a picked category enables it, so the tap below must come
        // first.
        assertTrue(!report.mBinding.tvSubmit.isEnabled());
        Community.tap(Community.shownRow(report.mBinding.rvType, "违规广告"), "违规广告");
        // The padding is deliberate, because the stored description checked below is expected
        // trimmed.
        report.mBinding.etMoreContent.setText(" 一天发十遍 ");
        report.mBinding.tvSubmit.performClick();
        Screens.idle(800);
        assertEquals(View.VISIBLE, report.mBinding.layoutSuccess.getVisibility());
        assertEquals(View.GONE, report.mBinding.layoutReport.getVisibility());
        synchronized (Community.store()) {
            List<JSONObject> reports = Community.store().reports;
            JSONObject last = reports.get(reports.size() - 1);
            // The report's target is the post id sent as a string.
            assertEquals(String.valueOf(ad.id), last.getString("target"));
            assertEquals("一天发十遍", last.getString("reportDesc"));
            // Picking the shown category "违规广告" is expected to send the code "Ad" as a one-element
            // array.
            assertEquals("[\"Ad\"]", last.getJSONArray("reportTypes").toJSONString());
        }
    }

    @Test
    public void shareAPostAndCopyItsText() {
        User me = Community.user("13900000754", "分享者", true);
        Communities.Community k = Community.community("旅行", Community.user("13900000755", "领队", false), me);
        Communities.Post post = Community.post(k, me, null, "去看海", null);
        CommunityListActivity feed = Community.feed(k);
        View row = Community.shownRow(Community.list(feed), "去看海");
        row.findViewById(R.id.tv_share).performClick();
        Screens.idle(800);
        Community.tapInDialog("微信好友");
        // The share made by the tap is the newest entry in the recorded list.
        ShareAction shared = ShareAction.SHARED.get(ShareAction.SHARED.size() - 1);
        assertEquals(SHARE_MEDIA.WEIXIN, shared.getPlatform());
        assertEquals("旅行", shared.getTitle());
        assertEquals("去看海", shared.getText());
        // The link is checked only by its suffix, which carries type 1, the post id and the
        // community id.
        assertTrue(shared.getLink(), shared.getLink().endsWith("h5/community?type=1&id=" + post.id + "&communityId=" + k.id));

        // Row 0 is the feed's only post, and a long press opens the menu with the copy action.
        Community.pressRow(Community.list(feed), 0);
        Community.tapInDialog("复制");
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("去看海", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("已复制到剪贴板", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anAnswersPicturesOpenInThePreviewAndPage() {
        User me = Community.user("13900000756", "看画的", true);
        Communities.Community k = Community.community("画室", Community.user("13900000757", "画室主", false), me);
        Communities.Post post;
        synchronized (Community.store()) {
            // Added straight to the store with a robot uid and a time a minute back, rather than
            // through the post helper.
            post = Community.store().communities.add(Community.store(), k, me, null, "画一片森林", 1, "900003", System.currentTimeMillis() - 60_000);
        }
        CommunityListActivity feed = Community.feed(k);
        View row = Community.shownRow(Community.list(feed), "画一片森林");
        ViewGroup pictures = row.findViewById(R.id.fll_box);
        // The box holds one child per picture, and two are expected on this row.
        assertEquals(2, pictures.getChildCount());
        // Tapping the second picture should open the preview at index 1.
        pictures.getChildAt(1).performClick();
        ImagePreviewActivity preview = (ImagePreviewActivity) Screens.next();
        TextView indicator = preview.findViewById(R.id.image_preview_indicator);
        ViewPager pager = preview.findViewById(R.id.image_preview_pager);
        assertEquals("2/2", indicator.getText().toString());
        // The page tagged with index 1 is expected to describe its image by a path ending in the
        // second media id.
        assertTrue(pager.findViewWithTag(1).getContentDescription().toString().endsWith("files/" + post.media.get(1).id()));
        pager.setCurrentItem(0);
        // Paging back to index 0 is expected to update the indicator.
        assertEquals("1/2", indicator.getText().toString());
    }
}
