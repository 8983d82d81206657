package agi.wwyl.huoling.ui.parkInfo;

import agi.wwyl.common.activity.BaseDataBindingActivity;
import agi.wwyl.common.arouter.ARouterPath;
import agi.wwyl.common.beans.CarParkListResponse;
import agi.wwyl.common.constants.Constant;
import agi.wwyl.common.db.manager.UserManager;
import agi.wwyl.common.utils.ActivitySkipUtil;
import agi.wwyl.common.utils.SpUtils;
import agi.wwyl.huoling.R;
import agi.wwyl.huoling.adapter.PkInfoAdapter;
import agi.wwyl.huoling.databinding.ActivityMyParkListBinding;
import agi.wwyl.huoling.dialog.TaskOperateDialog;
import agi.wwyl.huoling.dialog.UpdatePkInfoTipsDialog;
import agi.wwyl.huoling.presenter.MyParkListPresenter;

import android.os.Handler;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

@Route(path = ARouterPath.MY_PARK_LIST_ACTIVITY)
public class MyParkListActivity extends BaseDataBindingActivity<MyParkListPresenter, ActivityMyParkListBinding> {

    private PkInfoAdapter pkInfoAdapter;

    @Override
    public void setBindingData() {
        initPkRecyclerView();
        mBinding.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_park_list;
    }

    @Override
    protected MyParkListPresenter createPresenter() {
        return new MyParkListPresenter(this);
    }

    private void initPkRecyclerView() {
        mBinding.smartRefresh.setEnableLoadMore(true);
        mBinding.smartRefresh.setEnableRefresh(true);
        // With auto load-more on, the next page is requested when the list scrolls to its end,
        // without a pull on the footer.
        mBinding.smartRefresh.setEnableAutoLoadMore(true);
        mBinding.smartRefresh.setRefreshHeader(new ClassicsHeader(this));
        mBinding.smartRefresh.setRefreshFooter(new ClassicsFooter(this));
        mBinding.smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // false asks for the first page again; its result replaces the adapter's list.
                mPresenter.getCarParkList(false);
            }
        });
        mBinding.smartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // true asks for the following page; its result is appended to the adapter.
                mPresenter.getCarParkList(true);
            }
        });
        mBinding.recyclerPk.setLayoutManager(new LinearLayoutManager(this));
        pkInfoAdapter = new PkInfoAdapter();
        mBinding.recyclerPk.setAdapter(pkInfoAdapter);
        pkInfoAdapter.setOnItemClickListener(true, new PkInfoAdapter.OnItemClickListener() {
            @Override
            public void onClick(CarParkListResponse.CarParkDetailInfo bean, int position) {
                // The tapped record is passed along with DETAIL so the collect screen opens with
                // that record's data.
                ActivitySkipUtil.startCollectParkingInfoActivity(MyParkListActivity.this, bean, Constant.COLLECT_TYPE.DETAIL, new NavCallback() {
                    @Override
                    public void onArrival(Postcard postcard) {

                    }
                });
            }

            @Override
            public void onClickDelete(CarParkListResponse.CarParkDetailInfo bean, int position) {
                //删除
                new TaskOperateDialog(MyParkListActivity.this, "删除任务", "确定删除此条任务吗？", new TaskOperateDialog.TaskOperateDialogListener() {
                    @Override
                    public void TaskOperate() {
                        // Runs only once the user confirms the dialog; the list is refreshed later
                        // from onDeleteCarParkSuccess.
                        mPresenter.deleteCarPark(bean.getRecordId());

                    }
                }).show();
            }

            @Override
            public void onTodo(CarParkListResponse.CarParkDetailInfo bean, int position) {
                ActivitySkipUtil.startCollectParkingInfoActivity(MyParkListActivity.this, bean, Constant.COLLECT_TYPE.TODO, new NavCallback() {
                    @Override
                    public void onArrival(Postcard postcard) {

                    }
                });

            }
        });

    }

    /**
     * Both finish calls are made because this callback does not say whether a refresh or a
     * load-more was running.
     */
    public void onLoadDataComplete() {
        mBinding.smartRefresh.finishLoadMore();
        mBinding.smartRefresh.finishRefresh();
    }

    public void toUpdatePkInfo(View view) {
        //首次创建时先显示提示弹窗，否则直接跳转
        if (SpUtils.getInstance().get("FirstCreate" + UserManager.selectUid(), true)) {
            new UpdatePkInfoTipsDialog(this, new UpdatePkInfoTipsDialog.UpdatePkInfoTipsDialogListener() {
                @Override
                public void onUpdatePkInfoClick() {
                    // A null record together with NEW opens an empty collect form.
                    ActivitySkipUtil.startCollectParkingInfoActivity(MyParkListActivity.this, null, Constant.COLLECT_TYPE.NEW, new NavCallback() {
                        @Override
                        public void onArrival(Postcard postcard) {

                        }
                    });
                }
            }).show();
        } else {
            ActivitySkipUtil.startCollectParkingInfoActivity(MyParkListActivity.this, null, Constant.COLLECT_TYPE.NEW, new NavCallback() {
                @Override
                public void onArrival(Postcard postcard) {

                }
            });
        }

    }

    /**
     * On load-more, a null or empty page leaves the list unchanged. On refresh, the list is
     * replaced and the empty-state and data views are switched to match.
     */
    public void onGetCarParkListSuccess(List<CarParkListResponse.CarParkDetailInfo> list, boolean isLoadMore, boolean hasNextFlag) {
        if (isLoadMore) {
            if (list != null && !list.isEmpty()) {
                pkInfoAdapter.addData(list);
            }
        } else {
            if (list != null && !list.isEmpty()) {
                mBinding.llNoData.setVisibility(View.GONE);
                mBinding.llData.setVisibility(View.VISIBLE);
            } else {
                mBinding.llNoData.setVisibility(View.VISIBLE);
                mBinding.llData.setVisibility(View.GONE);
            }
            // A null result becomes an empty list, so the adapter never receives null.
            pkInfoAdapter.setList(list == null ? new ArrayList<>() : list);
            if (list != null && !list.isEmpty()) {
                // After a refresh that returned data, the list jumps back to the first item.
                mBinding.recyclerPk.scrollToPosition(0);

            }
        }
        // Applied 200 ms later; for example, hasNextFlag false sets no-more-data, and the footer
        // stops loading further pages until this is called with true.
        new Handler().postDelayed(() -> {
            mBinding.smartRefresh.setNoMoreData(!hasNextFlag);
        }, 200);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Also does the first load, because setBindingData only sets up the views and never
        // requests data.
        mPresenter.getCarParkList(false);
    }

    public void onDeleteCarParkSuccess() {
        // Reloads the first page so that the deleted record leaves the list, then calls closeMenu
        // on the RecyclerView.
        mPresenter.getCarParkList(false);
        mBinding.recyclerPk.closeMenu();

    }
}
