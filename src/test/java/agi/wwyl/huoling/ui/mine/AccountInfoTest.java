/*
 * Covers the account-info screen's sex and avatar changes, checked against the backend's user
 * record. The sex is chosen in a dialog and read back from both the user and the screen. Avatars
 * go through pick, which writes a file to the cache directory, clicks the album option and hands a
 * PictureSelector result back as the picker would. The picture is accepted and stored under the
 * backend's files path, while a text file is refused with a toast and leaves the old selfie in
 * place. An empty file makes the upload fail without leaving the progress dialog open.
 */
package agi.wwyl.huoling.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import agi.wwyl.huoling.R;
import agi.wwyl.testing.Backend;
import agi.wwyl.testing.Screens;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.server.User;

@RunWith(RobolectricTestRunner.class)
public class AccountInfoTest {
    private static final byte[] PNG = {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n', 0, 0, 0, 0};

    @Test
    public void changesSexAndAvatarAndShowsWhyAPictureIsRefused() throws Exception {
        User user = Mine.signIn("13900000502", "小火");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        AccountInfoActivity screen = Screens.start(AccountInfoActivity.class);

        screen.findViewById(R.id.ll_sex).performClick();
        Screens.dialog().findViewById(R.id.tv_woman).performClick();
        Screens.idle(800);
        // The backend stores the choice as a code: the woman option gives "2", which the screen
        // shows as 女.
        assertEquals("2", user.sex);
        assertEquals("女", Mine.text(screen, R.id.tv_sex));

        pick(screen, "head.png", PNG);
        assertTrue(user.selfie.startsWith(Backend.get().baseUrl() + "files/"));

        // The current selfie is kept so the test can show that the refused upload leaves it
        // unchanged.
        String selfie = user.selfie;
        pick(screen, "notes.txt", "not a picture".getBytes());
        assertEquals("头像审核未通过，请换一张图片", ShadowToast.getTextOfLatestToast());
        assertEquals(selfie, user.selfie);

        pick(screen, "empty.png", new byte[0]); // the upload itself fails: the progress dialog closes
        // This passes when the latest dialog is either not a progress dialog or no longer showing.
        assertFalse(ShadowDialog.getLatestDialog() instanceof ProgressDialog && ShadowDialog.getLatestDialog().isShowing());
    }

    /** Chooses "album" and hands back a file with these bytes, as the picker would. */
    private static void pick(Activity screen, String name, byte[] bytes) throws Exception {
        // The file sits in the screen's cache directory; calling pick again with the same name
        // overwrites it.
        File file = new File(screen.getCacheDir(), name);
        Files.write(file.toPath(), bytes);
        screen.findViewById(R.id.ll_head).performClick();
        Screens.dialog().findViewById(R.id.tv_local_album).performClick();
        // The album choice starts an activity for result, and its intent is needed so that
        // receiveResult matches the reply to that request.
        Intent picker = shadowOf(screen).getNextStartedActivityForResult().intent;
        LocalMedia media = new LocalMedia();
        media.setRealPath(file.getPath());
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
        // The idle gives the upload and the screen's refresh time to finish before the caller
        // checks the user record.
        Screens.idle(1200);
    }
}
