package agi.wwyl.huoling.ui.community;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import agi.wwyl.common.beans.CommunityBriefInfoBean;
import agi.wwyl.common.utils.ActivitySkipUtil;
import agi.wwyl.common.utils.SpUtils;
import agi.wwyl.huoling.R;
import agi.wwyl.testing.Backend;
import agi.wwyl.testing.Screens;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;

import stubs.server.Communities;
import stubs.server.Store;
import stubs.server.User;

/** What the community tests share: people and communities on the backend, a signed-in user, screens' rows, taps and waits. */
final class Community {
    private Community() {}

    static Store store() {
        return Backend.get().store();
    }

    /** A user made on the backend; with signIn also stored as the app's signed-in user, as after login. */
    static User user(String phone, String nickname, boolean signIn) {
        if (signIn) {
            SpUtils.getInstance().put("agreed_privacy_policy_version_new", "1");
            return Backend.signIn(phone, nickname);
        }
        Store store = store();
        synchronized (store) {
            User u = store.createUser("86", phone);
            u.nickname = nickname;
            return u;
        }
    }

    /** A new community of the owner's that the others joined. */
    static Communities.Community community(String name, User owner, User... members) {
        synchronized (store()) {
            Communities.Community k = store().communities.create(store(), owner, name, name + "的简介", System.currentTimeMillis());
            for (User u : members) {
                k.members.put(u.uid, System.currentTimeMillis());
            }
            return k;
        }
    }

    /** A post by the author: a question (parent null) or a reply, asking the robot with that uid unless it is null. */
    static Communities.Post post(Communities.Community k, User author, Communities.Post parent, String text, String robotUid) {
        synchronized (store()) {
            return store().communities.add(store(), k, author, parent, text, 1, robotUid, System.currentTimeMillis());
        }
    }

    /** The community's feed screen, opened the way the app opens it. */
    static CommunityListActivity feed(Communities.Community k) {
        CommunityBriefInfoBean bean = new CommunityBriefInfoBean();
        bean.setCommunityId(k.id);
        bean.setName(k.name);
        ActivitySkipUtil.startCommunityListActivity(RuntimeEnvironment.getApplication(), bean, false);
        CommunityListActivity feed = (CommunityListActivity) Screens.next();
        await(() -> feed.mBinding.rlBottomLoading.getVisibility() == View.GONE, 5000, "the community's info");
        Screens.idle(300);
        return feed;
    }

    /** The list's rows as it draws them now (each bound to a fresh row view), one string per row: its texts joined by "|". */
    static List<String> rows(RecyclerView list) {
        List<String> out = new ArrayList<>();
        for (View row : views(list)) {
            out.add(String.join("|", texts(row)));
        }
        return out;
    }

    static List<View> views(RecyclerView list) {
        List<View> rows = new ArrayList<>();
        @SuppressWarnings("unchecked")
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) list.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            ViewDataBinding binding = DataBindingUtil.findBinding(holder.itemView);
            if (binding != null) {
                binding.executePendingBindings();
            }
            rows.add(holder.itemView);
        }
        return rows;
    }

    /** Lays the list out tall enough for every row to be on the screen. */
    static void layOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
    }

    /** Taps the list's row at the position, as shown on the screen. */
    static void tapRow(RecyclerView list, int position) {
        layOut(list);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** The position of the first row showing the text. */
    static int row(RecyclerView list, String text) {
        List<String> rows = rows(list);
        for (int i = 0; i < rows.size(); i++) {
            if (rows.get(i).contains(text)) {
                return i;
            }
        }
        throw new AssertionError("no row shows " + text + " in " + rows);
    }

    /** Long-presses the list's row at the position, as shown on the screen. */
    static void pressRow(RecyclerView list, int position) {
        layOut(list);
        list.findViewHolderForAdapterPosition(position).itemView.performLongClick();
        Screens.idle(300);
    }

    /** Pulls the list's refresh layout: up loads more, down refreshes (its listener, as the gesture calls it). */
    static void pull(SmartRefreshLayout layout, boolean up) {
        try {
            java.lang.reflect.Field f = SmartRefreshLayout.class.getDeclaredField(up ? "loadMoreListener" : "refreshListener");
            f.setAccessible(true);
            if (up) {
                ((OnLoadMoreListener) f.get(layout)).onLoadMore(layout);
            } else {
                ((OnRefreshListener) f.get(layout)).onRefresh(layout);
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        Screens.idle(800);
    }

    /** The row as the list shows it on the screen (laid out), found by a text it shows. */
    static View shownRow(RecyclerView list, String text) {
        layOut(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (String.join("|", texts(list.getChildAt(i))).contains(text)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row shows " + text + " in " + rows(list));
    }

    static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        if (v.getVisibility() != View.VISIBLE) {
            return out;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) v).getChildAt(i)));
            }
        }
        return out;
    }

    /** The first view of the class in the tree, or null. */
    static <T extends View> T find(View v, Class<T> c) {
        if (c.isInstance(v)) {
            return c.cast(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T found = find(((ViewGroup) v).getChildAt(i), c);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the view showing the text: its first parent that listens for clicks. */
    static boolean tap(View v, String text) {
        if (v instanceof TextView && v.getVisibility() == View.VISIBLE && text.contentEquals(((TextView) v).getText())) {
            for (View p = v; p != null; p = p.getParent() instanceof View ? (View) p.getParent() : null) {
                if (p.hasOnClickListeners()) {
                    return p.performClick();
                }
            }
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (tap(((ViewGroup) v).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Taps the text in the dialog shown last, then lets the screen settle. */
    static void tapInDialog(String text) {
        assertTrue(text, tap(Screens.dialog().getWindow().getDecorView(), text));
        Screens.idle(600);
    }

    /** Runs the main looper in small steps until the condition holds (at most the given time). */
    static void await(BooleanSupplier condition, long millis, String what) {
        long end = System.currentTimeMillis() + millis;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /** The feed's list. */
    static RecyclerView list(Activity screen) {
        return screen.findViewById(R.id.myRecyclerview);
    }
}
