/*
 * Paged list screen on the binding_recyclerview layout: a SwipeRefreshLayout root holding a
 * RecyclerView with a PowerAdapter, plus an empty view with an optional icon, text and two
 * buttons. initViews sets up the empty view and adapter. setBindingData configures the
 * BaseListPresenter and may request the first page. addListener wires pull-to-refresh and endless
 * scrolling. Each response passes through onGetData, where onGetResult parses it and
 * setAdapterData shows it. Paging state is split between the presenter's perPage and the
 * LoadMoreBinder's no-more flag, with an optional 50-item cap.
 */
package agi.wwyl.common.fragment;

import agi.wwyl.common.adapter.AdapterRegister;
import agi.wwyl.common.adapter.PowerAdapter;
import agi.wwyl.common.binder.LoadMoreBinder;
import agi.wwyl.common.interfaces.EndlessRecyclerOnScrollListener;
import agi.wwyl.common.models.core.BaseListModel;
import agi.wwyl.common.models.others.LoadMoreModel;
import agi.wwyl.common.presenter.BaseListPresenter;
import agi.wwyl.common.utils.Tools;
import agi.wwyl.rx.beans.Param;

import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.fastjson.JSON;
import com.belbevan.common.R;
import com.belbevan.common.databinding.BindingRecyclerviewBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 列表页面类Fragment
 * 1.包括 上拉加载 下拉刷新
 * 2.包括 数据为空时的界面 （一文本 一图片 两个按钮）的显示
 * 3.数据源adapter 用的是PowerAdapter
 */

public abstract class SupportListFragment<Binding extends ViewDataBinding> extends BaseDataBindingFragment<BaseListPresenter,Binding>
               implements  SwipeRefreshLayout.OnRefreshListener{

    private static final String TAG = "SupportListFragment";
    /**
     * Cap on the total item count when setPrivacyModel() is true.
     */
    public static final int LIMIT_PRIVACY_NUMBER = 50;
    /**
     * These three values are what getLoadMoreType may return, and setAdapterData switches on them:
     * a short page, an empty page, or isLoadMoreEnable() decides that paging is over.
     */
    public static final int LOADMORE_BY_SIZE = 1;//当返回的list的size等于perpage 或者 小于perpage
    public static final int LOADMORE_BY_EMPTY = 2;
    public static final int LOADMORE_BY_FIELD = 3;
    protected PowerAdapter mAdapter;
    /**
     * Created in initAdapter. Until then it is null, and setAdapterData, isNoMoreData,
     * setNoMoreData and resetDataStatus all check for that.
     */
    private LoadMoreBinder mLoadMoreBinder;
    /**
     * Page size recorded in setBindingData before any privacy-mode reduction. onRefresh restores
     * it, and it stays 0 until setBindingData runs.
     */
    private int mDefaultPerPage;
    protected SwipeRefreshLayout mRefreshLayout;
    /**
     * Adds a 2dp bottom gap under every item, converted from dp with mContext each time offsets
     * are measured.
     */
    public RecyclerView.ItemDecoration mItemDecoration = new RecyclerView.ItemDecoration() {
        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            outRect.bottom = Tools.dp2px(mContext, 2);
        }
    };

    /**
     * Hooks read once by initViews to build the empty view. A 0 resource id means the default
     * icon, or a hidden button.
     */
    protected boolean isEmptyIconVisible() {
        return false;
    }

    protected int initEmptyIconRes() {
        return 0;
    }

    protected int initEmptyTextRes() {
        return 0;
    }

    protected boolean initIvButtonRes() {
        return false;
    }


    protected boolean isEmptyTextVisible() {
        return true;
    }

    protected int initEmptyButtonRes() {
        return 0;
    }

    protected int initEmptyButtonRes2() {
        return 0;
    }



    @Override
    protected int getLayoutId() {
        return R.layout.binding_recyclerview;
    }


    public RecyclerView getRecyclerView() {
        return getBinding().recyclerView;
    }

    public FrameLayout getFrameRootLayout() {
        return getBinding().frameRootLayout;
    }

    public void clearBackground() {
        getBinding().frameRootLayout.setBackgroundColor(getResources().getColor(R.color.transparent));
    }

    /**
     * Takes a color resource id, resolved through getResources, not an ARGB value.
     */
    public void setBackgroundColor(int color) {
        getBinding(). frameRootLayout.setBackgroundColor(getResources().getColor(color));
    }

    public void setEmptyText(String str) {
        getModel().emptyText.set(str);
    }

    public abstract String getRequestPath();

    /**
     * Parses the raw response into the item list. It runs before setAdapterData, so it can also
     * set loadMoreEnable for LOADMORE_BY_FIELD.
     */
    public abstract List onGetResult(String str);

    public abstract boolean hasLoadMoreItem();

    public abstract AdapterRegister[] getItemRegister();

    public boolean getRefreshEnabled() {
        return true;
    }

    public boolean isRequestAuto() {
        return true;
    }

    public abstract Param[] getExtraParams();

    public void onDataFailure(String str) {

    }


    @Override
    protected BaseListPresenter createPresenter() {
        return new BaseListPresenter(getRequestPath(), this);
    }

    /**
     * Runs its body only while mAdapter is null. Subclass binders are registered first, then the
     * LoadMoreModel footer binder, before the adapter is attached.
     */
    public void initAdapter() {
        if (mAdapter == null) {
            mAdapter = getAdapter();

            AdapterRegister[] adapterRegister = getItemRegister();
            int i = 0;
            while (i < adapterRegister.length) {
                AdapterRegister register = adapterRegister[i];
                mAdapter.register(register.clazz, register.binder);
                i++;
            }

            mAdapter.hasLoadMoreItem = hasLoadMoreItem();
            mLoadMoreBinder = new LoadMoreBinder();
            mAdapter.register(LoadMoreModel.class, mLoadMoreBinder);
            getRecyclerView().setAdapter(mAdapter);
            getRecyclerView().setLayoutManager(getLayoutManager());
            getRecyclerView().addItemDecoration(getItemDecoration());
        }

    }


    protected RecyclerView.ItemDecoration getItemDecoration() {
        return mItemDecoration;
    }

    /**
     * onScrolled casts the layout manager to LinearLayoutManager whenever a scroll listener is
     * set, so an override must return one in that case.
     */
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(getContext());
    }


    @Override
    protected void initViews(View view) {
        // The empty text resource goes into the BaseListModel, which the layout binds for the
        // empty view.
        getBinding().setModel(new BaseListModel(initEmptyTextRes()));
        if (isEmptyIconVisible()) {
            getBinding().ivEmpty.setVisibility(View.VISIBLE);
            getBinding().ivEmpty.setImageResource(initEmptyIconRes() == 0 ? R.drawable.ic_empty_list : initEmptyIconRes());
        } else {
            getBinding().ivEmpty.setVisibility(View.GONE);
        }
        getBinding().tvEmpty.setVisibility(isEmptyTextVisible() ? View.VISIBLE : View.GONE);
        if (initEmptyButtonRes() != 0) {
            getBinding().btnEmpty.setVisibility(View.VISIBLE);
            getBinding().btnEmpty.setText(initEmptyButtonRes());
        } else {
            getBinding().btnEmpty.setVisibility(View.GONE);
        }
        if (initEmptyButtonRes2() != 0) {
            getBinding().btnEmpty2.setVisibility(View.VISIBLE);
            getBinding().btnEmpty2.setText(initEmptyButtonRes2());
        } else {
            getBinding().btnEmpty2.setVisibility(View.GONE);
        }

        // The layout root must be a SwipeRefreshLayout, and getBinding casts to
        // BindingRecyclerviewBinding, so an overridden getLayoutId has to keep both.
        mRefreshLayout = (SwipeRefreshLayout) mBinding.getRoot() ;
        mRefreshLayout.setColorSchemeResources(R.color.colorPrimary);
        // The adapter must exist before setBindingData, because that may request the first page,
        // whose results go into mAdapter.
        initAdapter();
    }

    public BindingRecyclerviewBinding getBinding() {
        return (BindingRecyclerviewBinding) mBinding ;
    }

    public void addExtraParams(Param[] paramArr) {
        mPresenter.addParams(paramArr);
    }



    @Override
    public void setBindingData() {
        // getPerPage() by default reads the presenter's own value back, so this set changes
        // nothing unless a subclass overrides getPerPage.
        Param[] extraParams = getExtraParams();
        mPresenter.setPerPage(getPerPage());
        mDefaultPerPage = mPresenter.getPerPage();
        mPresenter.setParamsWithDefault(extraParams);
        if (isRequestAuto()) {
            requestIndex();
        }
        // Click listeners are attached only to the empty-view parts that initViews made visible.
        if (isEmptyTextVisible()) {
            getBinding().tvEmpty.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onEmptyTextClick();
                }
            });
        }
        if (initEmptyButtonRes() != 0) {
            getBinding().btnEmpty.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    SupportListFragment.this.onEmptyButtonClick();
                }
            });
        }
        if (initEmptyButtonRes2() != 0) {
            getBinding().btnEmpty2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onEmptyButtonClick2();
                }
            });
        }
    }

    public void onEmptyTextClick() {
    }

    public void onEmptyButtonClick() {
    }

    public void onEmptyButtonClick2() {
    }

    /**
     * Shows the refresh spinner; onRequestComplete hides it again.
     */
    public void requestIndex() {
        mRefreshLayout.setRefreshing(true);
        mPresenter.requestIndexPage();
    }

    protected void updateParam() {
        mRefreshLayout.setRefreshing(true);
        mPresenter.requestIndexPage();
    }

    public int getPerPage() {
        return mPresenter.getPerPage();
    }

    /**
     * Runs after setBindingData, so the first automatic request has already been sent when refresh
     * and scroll listeners are attached.
     */
    @Override
    public void addListener() {
        super .addListener();
        mRefreshLayout.setEnabled(getRefreshEnabled());
        mRefreshLayout.setOnRefreshListener(this);
        getRecyclerView().addOnScrollListener(mScrollListener);
    }

    /**
     * Clears the footer state, restores the full page size that privacy mode may have reduced, and
     * then reloads. Reverse lists reload through requestReverse.
     */
    @Override
    public void onRefresh() {
        if (hasLoadMoreItem()) {
            resetDataStatus();
        }
        if (setPrivacyModel() && mDefaultPerPage > 0) {
            mPresenter.setPerPage(mDefaultPerPage);
        }
        if (isReverse()) {
            mPresenter.requestReverse();
        } else {
            mPresenter.requestIndexPage();
        }
    }

    public void onLoadMore() {
        mPresenter.requestNextPage();
    }

    public static <T> T parseJson(String str, Class<T> clazz) {
        return JSON.parseObject(str, clazz);
    }

    /**
     * Reads whether this response is the index page before onGetResult runs, then hands that flag
     * and the parsed list to setAdapterData.
     */
    public final List onGetData(String str) {
        boolean isLoadIndexPage = mPresenter.isLoadIndexPage();
        List onGetResult = onGetResult(str);
        setAdapterData(isLoadIndexPage, onGetResult);
        return onGetResult;
    }

    /**
     * Replaces every item, footer included, with the single given object.
     */
    public void setHeaderData(Object obj) {
        List arrayList = new ArrayList();
        arrayList.add(obj);
        mAdapter.setBeans(arrayList);
    }


    /**
     * The index page replaces the items and toggles the empty view. Later pages append, or prepend
     * for reverse lists. noMore then records "no more pages" according to getLoadMoreType(), and the
     * footer is updated.
     */
    public void setAdapterData(boolean isIndexPage, List list) {
         int size;
        boolean noMore = false;
        if (isIndexPage) {
            // A null or empty index page shows the empty view and still passes the list to
            // setBeans, so the old rows are replaced.
            if (list == null || list.size() == 0) {
                getModel().showEmptyView.set(true);
                mAdapter.setBeans(list);
            } else {
                getModel().showEmptyView.set(false);
                mAdapter.setBeans(list);
                // Reverse lists jump to the last item after the first load.
                if (isReverse()) {
                    getRecyclerView().scrollToPosition(mAdapter.getItemCount() - 1);
                }
            }
        } else if (isReverse()) {
            getModel().showEmptyView.set(false);
            mAdapter.addBeansAtTop(list);
        } else {
            getModel().showEmptyView.set(false);
            mAdapter.addBeans(list);
        }

        if (!hasLoadMoreItem()) {
            return;
        }

        switch (getLoadMoreType()) {
            case LOADMORE_BY_FIELD:
                noMore = !isLoadMoreEnable();
                break;
            case LOADMORE_BY_SIZE:
                // A short page means the end. Example: perPage 20 and 15 items returned sets noMore.
                if (list == null || list.size() < mPresenter.getPerPage()) {
                    noMore = true;
                    break;
                }
                break;
            case LOADMORE_BY_EMPTY:
                if (!(list != null && list.size() != 0)) {
                    noMore = true;
                    break;
                }
                break;
            default:
                break;
        }

        if (mLoadMoreBinder == null) {
            return;
        }

        // size counts only real items, without a trailing LoadMoreModel footer.
        List<?> items = mAdapter.getItems();
        int itemCount = items.size();
        if (itemCount == 0) {
            mLoadMoreBinder.setNoMore(true);
            mLoadMoreBinder.hideLoadMore();
            return;
        }
        if (items.get(itemCount - 1) instanceof LoadMoreModel) {
            size = itemCount - 1;
        } else {
            size = itemCount;
        }

        // Only the index page hides the footer here. Later pages leave it visible with the no-more
        // flag set.
        if (noMore) {
            mLoadMoreBinder.setNoMore(true);
            if(isIndexPage) mLoadMoreBinder.hideLoadMore();
        } else if (setPrivacyModel()) {
            if (size == LIMIT_PRIVACY_NUMBER) {
                mLoadMoreBinder.setPrivacyRestrictions(true);
            } else if ((mPresenter.getPerPage() + size) >= LIMIT_PRIVACY_NUMBER) {
                // The reduced perPage stays on the presenter until the next pull-to-refresh.
                mPresenter.setPerPage(LIMIT_PRIVACY_NUMBER - size);
                mLoadMoreBinder.setNoMore(false);
                // This compares against the already reduced perPage. For size 40 the new perPage
                // is 10, so the footer stays.
                if (isIndexPage && size < mPresenter.getPerPage()) {
                    mLoadMoreBinder.hideLoadMore();
                }
            } else {
                mLoadMoreBinder.setNoMore(false);
                if (isIndexPage && size < mPresenter.getPerPage()) {
                    mLoadMoreBinder.hideLoadMore();
                }
            }
        } else {
            mLoadMoreBinder.setNoMore(false);
            if (isIndexPage && size < mPresenter.getPerPage()) {
                mLoadMoreBinder.hideLoadMore();
            }

            // Reverse lists always hide the footer in this branch.
            if (isReverse()) {
                mLoadMoreBinder.hideLoadMore();
            }
        }

    }


    public int getLoadMoreType() {
        return LOADMORE_BY_SIZE;
    }

    /**
     * A query, despite its name: returning true turns on the LIMIT_PRIVACY_NUMBER cap in
     * setAdapterData.
     */
    public boolean setPrivacyModel() {
        return false;
    }


    /**
     * True means later pages are prepended, the first load scrolls to the end, and refresh calls
     * requestReverse.
     */
    public abstract boolean isReverse();

    public boolean hasGroupItemView() {
        return false;
    }

    /**
     * Read only under LOADMORE_BY_FIELD. False there marks the list as finished.
     */
    public boolean isLoadMoreEnable() {
        return loadMoreEnable;
    }

    public void setLoadMoreEnable(boolean enable) {
        loadMoreEnable = enable;
    }

    public boolean loadMoreEnable;


    public void addOne(Object obj) {
        getModel().showEmptyView.set(false);
        mAdapter.addBean(obj);
    }


    /**
     * Example: items [a, b, footer] give size 2, and removing index 1 leaves the empty view
     * hidden. The empty view shows only when size was 1 before removal.
     */
    public void subOne(int i) {
        List<?> items = mAdapter.getItems();
        int size = items.size();
        if (size > 0 && items.get(size - 1) instanceof LoadMoreModel) {
            size--;
        }
        if (i >= 0 && i < size) {
            mAdapter.deleteBean(i);
            getModel().showEmptyView.set(size == 1);
        }
    }

    /**
     * True whenever load-more is off or the binder does not exist yet, which stops the scroll
     * listener from calling onLoadMore.
     */
    public boolean isNoMoreData() {
        if (!hasLoadMoreItem() || mLoadMoreBinder == null) {
            return true;
        }
        return mLoadMoreBinder.isNoMore();
    }

    public void setNoMoreData(boolean z) {
        if (mLoadMoreBinder != null) {
            mLoadMoreBinder.setNoMore(z);
        }
    }

    /**
     * Writes the binder's flags directly and redraws the whole list. It goes through getAdapter,
     * which creates an adapter if none exists.
     */
    public void resetDataStatus() {
        if (mLoadMoreBinder != null) {
            mLoadMoreBinder.mVisible = false;
            mLoadMoreBinder.mNoMore = false;
            getAdapter().notifyDataSetChanged();
        }
    }

    public void setNoMoreData() {
        setNoMoreData(true);
    }


    public void onRequestComplete() {
        mRefreshLayout.setRefreshing(false);
    }

    public BaseListModel getModel() {
        return getBinding().getModel();
    }

    /**
     * Creates the PowerAdapter lazily, so later calls return the same instance.
     */
    public PowerAdapter getAdapter() {
        if (mAdapter != null) {
            return mAdapter;
        }
        mAdapter = new PowerAdapter();
        return mAdapter;
    }

    //上拉加载的监听
    private EndlessRecyclerOnScrollListener mScrollListener = new EndlessRecyclerOnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView,int x,int y) {
            super.onScrolled(recyclerView, x, y);
            SupportListFragment.this.onScrolled(recyclerView, x, y);
        }

        @Override
        public void onLoadNextPage(View view) {
            // The next page is requested only while isNoMoreData() is false.
            super.onLoadNextPage(view);
            if (!isNoMoreData()) {
                onLoadMore();
            }
        }
    };

    //设定监听器
    private OnScrollListener mOnScrollListener;

    //头部视图高度
    private int mHeaderViewHeight;

    /**
     * Receives the header's scroll fraction computed in onScrolled.
     */
    public interface OnScrollListener {
        void onHeaderScrolled(float f);
    }

    public void setOnScrollListener(OnScrollListener onScrollListener) {
        mOnScrollListener = onScrollListener;
    }

    /**
     * Example: header height 200 and top -50 give 0.25. Any scroll where item 0 is not the first
     * visible item reports 1.0. The height is measured only once, the first time it is seen
     * non-zero.
     */
    protected void onScrolled(RecyclerView recyclerView,int x,int y) {
        if (mOnScrollListener != null) {
            LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            if (layoutManager.findFirstVisibleItemPosition() == 0) {
                View findViewByPosition = layoutManager.findViewByPosition(0);
                if (mHeaderViewHeight == 0 && findViewByPosition != null) {
                    mHeaderViewHeight = findViewByPosition.getHeight();
                }
                float abs = 1.0f;
                if (findViewByPosition != null) {
                    abs = Math.abs(((float) findViewByPosition.getTop()) / ((float) mHeaderViewHeight));
                }
                mOnScrollListener.onHeaderScrolled(abs);
                onHeaderScrolled(abs);
                return;
            }
            mOnScrollListener.onHeaderScrolled(1.0f);
            onHeaderScrolled(1.0f);
        }
    }



    /**
     * Subclass hook called right after the listener, with the same value.
     */
    protected void onHeaderScrolled(float alpha) {
    }

    public TextView getBtnBottomTxt() {
        return getBinding().txtEmptyBelowBtn;
    }

}
