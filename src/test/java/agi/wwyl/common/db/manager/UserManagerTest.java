/*
 * Checks that a user inserted through UserManager keeps its token, uid and updated nickname after
 * the in-memory cache is cleared. It also checks that after deleteUser and another clear no user
 * info remains and the token reads as "". restart() clears the static currentUser field, so every
 * later read must come from storage.
 */
package agi.wwyl.common.db.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import agi.wwyl.common.beans.common.UserBean;
import agi.wwyl.testing.StaticState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UserManagerTest {

    @Test
    public void storedUserAndItsNicknameSurviveARestartUntilDeleted() {
        UserBean user = new UserBean();
        user.setUid("10001");
        user.setToken("t0k3n");
        user.setNickname("小火");
        UserManager.insertUser(user);
        // updateNickName takes no user, so it acts on the user inserted just before.
        UserManager.updateNickName("火灵");

        restart();
        assertEquals("t0k3n", UserManager.selectToken());
        assertEquals("10001", UserManager.selectUid());
        assertEquals("火灵", UserManager.selectNickname());

        UserManager.deleteUser();
        restart();
        assertNull(UserManager.selectCurrentUserInfo());
        // With no user stored, selectToken gives the empty string rather than null.
        assertEquals("", UserManager.selectToken());
    }

    /** A new process: only what was written to storage is left. */
    private static void restart() {
        StaticState.clear(UserManager.class, "currentUser");
    }
}
