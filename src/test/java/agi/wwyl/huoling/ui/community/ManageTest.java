/*
 * Covers the community management screens: the QR invite card, creating and editing with a cover,
 * member lists and removal, inviting, robots, and the web page's JavaScript bridge. It also checks
 * which actions only the owner may take. Most tests seed users and a community in the server
 * store, open a screen through ActivitySkipUtil or the helpers info and robots, and then tap
 * views. Each new screen is collected with Screens.next and given time with Screens.idle. Results
 * are read back from the store, from Robolectric shadows (started activities, results, toasts,
 * content inserts) and from ShareAction.SHARED.
 */
package agi.wwyl.huoling.ui.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import agi.wwyl.common.arouter.ARouterPath;
import agi.wwyl.common.beans.CommunityBriefInfoBean;
import agi.wwyl.common.utils.ActivitySkipUtil;
import agi.wwyl.huoling.R;
import agi.wwyl.huoling.jshelper.CommunityNormalJSHelper;
import agi.wwyl.testing.Backend;
import agi.wwyl.testing.Screens;

import android.Manifest;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.provider.MediaStore;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubs.server.Communities;
import stubs.server.User;

/** Jobs 4–10: the QR card, creating and editing, info, members, inviting, robots and the web page's bridge; and which of it is the owner's. */
@RunWith(RobolectricTestRunner.class)
public class ManageTest {

    @Test
    public void qrCardShowsTheInviteLinkSharesAndSaves() throws Exception {
        User me = Community.user("13900000831", "扫码人", true);
        Communities.Community k = Community.community("扫码社区", me);
        info(k).findViewById(R.id.tv_qrcode).performClick();
        Activity card = Screens.next();
        Screens.idle(300);

        // The QR bitmap's pixels are read out and decoded with ZXing. The text must be the invite
        // address built from the backend base URL and the community id.
        Bitmap qr = ((BitmapDrawable) ((ImageView) card.findViewById(R.id.iv_qrcode)).getDrawable()).getBitmap();
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        String read = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)))).getText();
        assertEquals(Backend.get().baseUrl() + "h5/community?communityId=" + k.id, read);

        card.findViewById(R.id.tv_moments).performClick();
        // The last entry in ShareAction.SHARED is taken as the share this tap just made.
        ShareAction shared = ShareAction.SHARED.get(ShareAction.SHARED.size() - 1);
        assertEquals(SHARE_MEDIA.WEIXIN_CIRCLE, shared.getPlatform());
        assertTrue(shared.getImage() != null);
        // Storage permissions are granted before saving, so the save goes through to the content
        // resolver.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        card.findViewById(R.id.tv_save).performClick(); // the card goes to the gallery as a JPEG
        // The first insert recorded on the card's content resolver is the saved gallery entry.
        ContentValues saved = shadowOf(card.getContentResolver()).getInsertStatements().get(0).getContentValues();
        assertEquals("image/jpeg", saved.getAsString(MediaStore.MediaColumns.MIME_TYPE));
        assertTrue(saved.toString(), saved.getAsString(MediaStore.MediaColumns.DISPLAY_NAME).startsWith("IMG_"));
        Screens.idle(300);
        assertEquals("已保存到相册", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void createsWithAnUploadedCoverThenEditsWithATemplate() throws Exception {
        Community.user("13900000832", "建群人", true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ActivitySkipUtil.startCreateOrEditCommunityActivity(RuntimeEnvironment.getApplication(), true, null);
        CreateCommunityActivity create = (CreateCommunityActivity) Screens.next();
        ((TextView) create.findViewById(R.id.et_name)).setText("新建的社区");
        ((TextView) create.findViewById(R.id.et_describe)).setText("一起聊天");
        // The cover dialog's "从相册选择" starts the picture picker for a result, which is answered
        // below.
        create.findViewById(R.id.tv_upload_cover).performClick();
        Community.tapInDialog("从相册选择");
        File picture = new File(create.getCacheDir(), "cover.png");
        // A short file in the cache directory serves as the picked picture. Its path is set as the
        // media's real path.
        Files.write(picture.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        LocalMedia media = new LocalMedia();
        media.setRealPath(picture.getPath());
        // The picker's result is delivered to the started intent with PictureSelector's result
        // extras, as if a picture had been chosen.
        shadowOf(create).receiveResult(shadowOf(create).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
        Screens.idle(800);
        create.findViewById(R.id.tv_create).performClick();
        Screens.idle(800);

        Communities.Community made = byName("新建的社区");
        assertEquals("一起聊天", made.description);
        assertEquals("2", made.cover.businessCode()); // the uploaded picture
        // Creating opens the new community's feed and closes the create screen.
        assertEquals(CommunityListActivity.class, Screens.next().getClass());
        assertTrue(create.isFinishing());

        CommunityInfoActivity info = info(made);
        info.findViewById(R.id.tv_name).performClick();
        CreateCommunityActivity edit = (CreateCommunityActivity) Screens.next();
        assertEquals("新建的社区", ((TextView) edit.findViewById(R.id.et_name)).getText().toString());
        ((TextView) edit.findViewById(R.id.et_name)).setText("改了名的社区");
        edit.findViewById(R.id.iv_cover).performClick();
        Community.tapInDialog("AI模板");
        // The template picker is started for a result. It is built here from that same intent, so
        // it sees what the edit screen passed.
        Intent pick = shadowOf(edit).getNextStartedActivityForResult().intent;
        AITemplateActivity templates = Robolectric.buildActivity(AITemplateActivity.class, pick).setup().get();
        Screens.idle(800);
        // Tapping template row 1 sets the picker's result intent and finishes it. That result is
        // then handed back to the edit screen.
        Community.tapRow(templates.findViewById(R.id.rv_template_list), 1);
        Intent chosen = shadowOf(templates).getResultIntent();
        assertTrue(templates.isFinishing());
        shadowOf(edit).receiveResult(pick, Activity.RESULT_OK, chosen);
        edit.findViewById(R.id.tv_create).performClick();
        Screens.idle(800);
        assertEquals("改了名的社区", made.name);
        // The saved cover takes the template's "id" extra, with business code "template".
        assertEquals(chosen.getStringExtra("id"), made.cover.id());
        assertEquals("template", made.cover.businessCode());
        assertTrue(edit.isFinishing());
    }

    @Test
    public void infoShowsMembersAMemberLeavesAndTheOwnerDissolves() {
        User other = Community.user("13900000833", "别的群主", false);
        User me = Community.user("13900000834", "我是成员", true);
        Communities.Community theirs = Community.community("要退出的社区", other, me);
        CommunityListActivity feed = Community.feed(theirs);
        feed.findViewById(R.id.iv_info).performClick();
        CommunityInfoActivity info = (CommunityInfoActivity) Screens.next();
        Screens.idle(800);
        // The member grid lists the owner and then the member, followed by one text-less tile.
        assertEquals("[别的群主, 我是成员, ]", Community.rows(info.findViewById(R.id.recyclerMembers)).toString());
        assertEquals("退出社区", ((TextView) info.findViewById(R.id.tv_exit)).getText().toString());
        info.findViewById(R.id.tv_exit).performClick();
        Community.tapInDialog("确定");
        // Confirming the exit removes the member and closes both screens.
        assertFalse(theirs.members.containsKey(me.uid));
        assertTrue(info.isFinishing());
        assertTrue(feed.isFinishing());

        Communities.Community mine = Community.community("要解散的社区", me, other);
        feed = Community.feed(mine);
        feed.findViewById(R.id.iv_info).performClick();
        info = (CommunityInfoActivity) Screens.next();
        Screens.idle(800);
        // When the current user owns the community, the grid has two text-less tiles after the
        // members, one more than a member sees.
        assertEquals("[我是成员, 别的群主, , ]", Community.rows(info.findViewById(R.id.recyclerMembers)).toString());
        info.findViewById(R.id.tv_exit).performClick();
        Community.tapInDialog("确定");
        // Confirming on the owner's info screen removes the community from the store entirely.
        assertNull(Community.store().communities.community(mine.id));
        assertTrue(info.isFinishing());
        assertTrue(feed.isFinishing());
    }

    @Test
    public void allMembersPageAndTheOwnerRemovesSeveral() {
        User me = Community.user("13900000835", "大群主", true);
        User[] others = new User[34];
        for (int i = 0; i < others.length; i++) {
            // Each of the 34 others gets its own number from the index, for example i = 5 gives
            // "139000009051".
            others[i] = Community.user("139000009" + String.format("%02d", i) + "1", "群员" + i, false);
        }
        Communities.Community k = Community.community("大社区", me, others);
        CommunityInfoActivity info = info(k);
        info.findViewById(R.id.tv_all_members).performClick();
        Activity all = Screens.next();
        Screens.idle(800);
        RecyclerView members = all.findViewById(R.id.recyclerMembers);
        // The full list loads 30 of the 35 members (34 others plus the owner). One pull up adds
        // the last 5, so row 34 is "群员33".
        assertEquals(30, members.getAdapter().getItemCount());
        assertEquals("全部成员(35)", ((TextView) all.findViewById(R.id.recycler_title)).getText().toString());
        Community.pull(all.findViewById(R.id.smart_refresh), true);
        assertEquals("群员33", Community.rows(members).get(34));

        RecyclerView grid = info.findViewById(R.id.recyclerMembers);
        Community.tapRow(grid, grid.getAdapter().getItemCount() - 1); // the "−" tile
        CommunityMemberDeleteActivity remove = (CommunityMemberDeleteActivity) Screens.next();
        Screens.idle(800);
        RecyclerView list = remove.findViewById(R.id.recyclerMembers);
        // Rows 0 to 2 are tapped. Row 0 is the owner's, so only others[0] and others[1] are
        // picked, giving "完成(2)" and 35 − 2 = 33 members left.
        for (int row = 0; row < 3; row++) {
            Community.tapRow(list, row); // the owner's own row can't be picked
        }
        assertEquals("完成(2)", ((TextView) remove.findViewById(R.id.tv_btn_complete)).getText().toString());
        remove.findViewById(R.id.tv_btn_complete).performClick();
        Community.tapInDialog("删除");
        assertEquals(33, k.members.size());
        assertFalse(k.members.containsKey(others[0].uid) || k.members.containsKey(others[1].uid));
        assertTrue(remove.isFinishing());
    }

    @Test
    public void inviteShowsThePowerAndInvitesAndSharesTheLink() {
        User me = Community.user("13900000836", "邀请人", true);
        User fan = Community.user("13900000837", "我的粉丝", false);
        synchronized (Community.store()) {
            // Records a follow between the fan and the current user in the store before the
            // community is made.
            Community.store().follow(fan, me);
        }
        Communities.Community k = Community.community("邀请社区", me, fan, Community.user("13900000838", "路人", false));
        RecyclerView grid = info(k).findViewById(R.id.recyclerMembers);
        // Three members fill positions 0 to 2, so the "+" tile sits at position 3.
        Community.tapRow(grid, 3); // the "+" tile
        Activity invite = Screens.next();
        Screens.idle(800);
        // The three labels are joined with "|" so that one assertion checks all of them together.
        assertEquals("30算力|10|1", text(invite, R.id.tv_suanli) + "|" + text(invite, R.id.tv_my_reword) + "|" + text(invite, R.id.tv_content1));

        invite.findViewById(R.id.ll_to_share).performClick();
        Community.tapInDialog("微信好友");
        ShareAction shared = ShareAction.SHARED.get(ShareAction.SHARED.size() - 1);
        assertEquals(SHARE_MEDIA.WEIXIN, shared.getPlatform());
        // The shared link is the invite address plus the inviter's uid.
        assertEquals(Backend.get().baseUrl() + "h5/community?communityId=" + k.id + "&inviter=" + me.uid, shared.getLink());
    }

    @Test
    public void theOwnerRemovesAndAddsRobots() {
        User me = Community.user("13900000839", "机器人主人", true);
        Communities.Community k = Community.community("机器人社区", me);
        RecyclerView robots = robots(k);
        assertEquals("[移除, 移除, 移除]", buttons(robots).toString());

        // Row 2's button flips between removing and adding that robot. The robot count goes 3, 2,
        // 3, and the labels follow.
        tapButton(robots, 2);
        assertEquals("[移除, 移除, 添加]", buttons(robots).toString());
        assertEquals(2, k.robots.size());
        tapButton(robots, 2);
        assertEquals(3, k.robots.size());
        assertEquals("[移除, 移除, 移除]", buttons(robots).toString());
    }

    @Test
    public void onlyTheOwnerEditsRemovesMembersAndChangesRobots() {
        User owner = Community.user("13900000840", "真群主", false);
        User me = Community.user("13900000841", "普通成员", true);
        Communities.Community k = Community.community("不归我管的社区", owner, me);
        CommunityInfoActivity info = info(k);
        // A non-owner's grid has the two members and a single tile, with no "−" tile.
        assertEquals(3, info.<RecyclerView>findViewById(R.id.recyclerMembers).getAdapter().getItemCount()); // no "−" tile
        info.findViewById(R.id.tv_name).performClick();
        info.findViewById(R.id.iv_cover).performClick();
        // Tapping the name and the cover started no screen for a non-owner.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        RecyclerView robots = robots(k);
        // Every robot button reads "已添加" and is disabled, so tapping row 0 leaves all three
        // robots.
        assertEquals("[已添加, 已添加, 已添加]", buttons(robots).toString());
        tapButton(robots, 0);
        assertEquals(3, k.robots.size());
    }

    @Test
    public void webPageBridgeClosesWithAToastAndGivesInfoAndTheInitialPower() {
        User me = Community.user("13900000842", "网页用户", true);
        ActivitySkipUtil.createPostcard(ARouterPath.COMMUNITY_NORMAL_H5_ACTIVITY).withString("url", Backend.get().baseUrl() + "h5/community")
                .navigation(RuntimeEnvironment.getApplication());
        CommunityNormalH5Activity page = (CommunityNormalH5Activity) Screens.next();
        // The bridge is the object the page's WebView exposes to JavaScript under the name
        // "android".
        CommunityNormalJSHelper js = (CommunityNormalJSHelper) shadowOf((WebView) page.findViewById(R.id.web_view)).getJavascriptInterface("android");

        // getCommonInfo returns JSON carrying the signed-in uid and the stored token.
        JSONObject info = JSON.parseObject(js.getCommonInfo());
        assertEquals(me.uid, info.getString("uid"));
        assertEquals(agi.wwyl.common.db.manager.UserManager.selectToken(), info.getString("token"));
        js.getGroupInitCps("88");
        js.closeActivityWithToast("社区创建成功");
        Screens.idle(100);
        assertEquals("社区创建成功", ShadowToast.getTextOfLatestToast());
        assertTrue(page.isFinishing());
        // The value given to getGroupInitCps comes back as the "cps" extra of the page's result
        // once it closes.
        assertEquals("88", shadowOf(page).getResultIntent().getStringExtra("cps"));
    }

    /** The community's info screen, opened as the feed's info button opens it. */
    private static CommunityInfoActivity info(Communities.Community k) {
        // Only the id is set on the brief info bean, so the info screen must load everything else
        // for that id.
        CommunityBriefInfoBean bean = new CommunityBriefInfoBean();
        bean.setCommunityId(k.id);
        ActivitySkipUtil.startCommunityInfoActivity(RuntimeEnvironment.getApplication(), bean);
        CommunityInfoActivity info = (CommunityInfoActivity) Screens.next();
        Screens.idle(800);
        return info;
    }

    /** The robots screen, opened from the feed's system card (a new community's only row). */
    private static RecyclerView robots(Communities.Community k) {
        // A new community's feed holds a single card. Tapping it opens the robots screen, whose
        // list is returned.
        RecyclerView feed = Community.list(Community.feed(k));
        assertEquals(1, feed.getAdapter().getItemCount());
        Community.tapRow(feed, 0);
        Activity screen = Screens.next();
        Screens.idle(800);
        return screen.findViewById(R.id.rv_robot);
    }

    /** Each robot row's button text, or "" when the button can't be used. */
    private static List<String> buttons(RecyclerView robots) {
        List<String> out = new ArrayList<>();
        for (android.view.View row : Community.views(robots)) {
            TextView button = row.findViewById(R.id.tv_status);
            out.add(button.getText().toString());
            // A button is enabled exactly when its text does not start with "已".
            assertEquals(!button.getText().toString().startsWith("已"), button.isEnabled());
        }
        return out;
    }

    private static void tapButton(RecyclerView robots, int row) {
        // Laying out the list first makes a view holder exist for the row. Without it,
        // findViewHolderForAdapterPosition could return null.
        Community.layOut(robots);
        robots.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.tv_status).performClick();
        Screens.idle(800);
    }

    private static Communities.Community byName(String name) {
        synchronized (Community.store()) {
            // Searches the store under its lock. orElseThrow fails the test when no community has
            // that name.
            return Community.store().communities.communities.values().stream().filter(k -> k.name.equals(name)).findFirst().orElseThrow();
        }
    }

    private static String text(Activity a, int id) {
        // Reads a TextView's text by id from the given screen.
        return ((TextView) a.findViewById(id)).getText().toString();
    }
}
