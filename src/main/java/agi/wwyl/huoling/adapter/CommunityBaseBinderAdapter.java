package agi.wwyl.huoling.adapter;

import com.chad.library.adapter.base.BaseBinderAdapter;

/**
 * Multi-type adapter of the community feeds: each row bean class is bound by the binder registered
 * for it with addItemBinder.
 */
public class CommunityBaseBinderAdapter extends BaseBinderAdapter {
}
