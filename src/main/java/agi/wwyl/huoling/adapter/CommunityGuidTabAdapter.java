/*
 * Serves a replaceable list of topic-list fragments to a ViewPager, one page per fragment in list
 * order.
 */
package agi.wwyl.huoling.adapter;

import agi.wwyl.huoling.ui.home.CommunityTopicListFragment;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages of the community tab: one topic-list fragment per tab, in list order.
 */
public class CommunityGuidTabAdapter extends FragmentPagerAdapter {
    private List<CommunityTopicListFragment> fragments;

    public CommunityGuidTabAdapter(@NonNull FragmentManager fm, List<CommunityTopicListFragment> fragments) {
        // Only the visible page is resumed; off-screen pages the pager has created stop at
        // STARTED.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
    }

    public void setFragments(List<CommunityTopicListFragment> fragments) {
        this.fragments = fragments;
        // Makes the pager re-read the page count from the new list.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // A null list gives zero pages; getItem still expects a list.
        return fragments == null ? 0 : fragments.size();
    }
}
