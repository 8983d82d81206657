/*
 * Shows the user's plate numbers: the first plate flagged as default gets its own row, and the
 * rest go in a pull-to-refresh list. Any plate can be opened in AddPlateNumberDialog to edit it,
 * change its default flag or delete it. setBindingData wires the clicks and requests the list, and
 * the presenter answers through onGetPlateNumberSuccess. Every create, update and delete callback
 * just requests the list again, so the screen is always redrawn from a fresh result and never
 * patched in place.
 */
package agi.wwyl.huoling.ui.myVehicle;

import agi.wwyl.common.fragment.BaseDataBindingFragment;
import agi.wwyl.huoling.R;
import agi.wwyl.huoling.adapter.PlateNumberListAdapter;
import agi.wwyl.huoling.bean.PlateNumberBean;
import agi.wwyl.huoling.databinding.FragmentMyVehicleBinding;
import agi.wwyl.huoling.dialog.AddPlateNumberDialog;
import agi.wwyl.huoling.presenter.MyVehicleFragmentPresenter;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import java.util.Iterator;
import java.util.List;

public class MyVehicleFragment extends BaseDataBindingFragment<MyVehicleFragmentPresenter, FragmentMyVehicleBinding> {
    /**
     * Its data is replaced on each list result; item click handlers read from getData() by
     * position.
     */
    private PlateNumberListAdapter plateNumberListAdapter;
    /**
     * Set only when a result holds a plate with isDefault 1; if a later result has none, it keeps
     * the old plate while rlDefault is hidden.
     */
    PlateNumberBean defaultPlateNumberBean;

    public static MyVehicleFragment newInstance() {
        return new MyVehicleFragment();
    }

    @Override
    public void setBindingData() {
        initRvView();
        mBinding.tvAddVehicle2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Add mode: empty plate, 0 and false. The edit handlers below pass the existing
                // plate, its flag and true. Delete is left empty because nothing exists yet.
                new AddPlateNumberDialog(getActivity(), "", 0, false, new AddPlateNumberDialog.AddPlateNumberDialogListener() {
                    @Override
                    public void addPlateNumber(String plateNumber, int isDefault) {
                        mPresenter.plateNumberCreate(plateNumber,isDefault);
                    }

                    @Override
                    public void deletePlateNumber() {
                    }
                }).show();
            }
        });
        mBinding.rlNoDefault.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new AddPlateNumberDialog(getActivity(), "", 0, false, new AddPlateNumberDialog.AddPlateNumberDialogListener() {
                    @Override
                    public void addPlateNumber(String plateNumber, int isDefault) {
                        mPresenter.plateNumberCreate(plateNumber,isDefault);
                    }

                    @Override
                    public void deletePlateNumber() {
                    }
                }).show();

            }
        });
        mBinding.rlDefault.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads defaultPlateNumberBean, which is only set once onGetPlateNumberSuccess has
                // found a default plate.
                new AddPlateNumberDialog(getActivity(),
                        defaultPlateNumberBean.getPlateNumber(),
                        defaultPlateNumberBean.getIsDefault(), true, new AddPlateNumberDialog.AddPlateNumberDialogListener() {
                    @Override
                    public void addPlateNumber(String plateNumber, int isDefault) {
                        // Edits the held bean in place and sends it; the list reloaded by
                        // onPlateNumberUpdateSuccess then replaces it.
                        defaultPlateNumberBean.setPlateNumber(plateNumber);
                        defaultPlateNumberBean.setIsDefault(isDefault);
                        mPresenter.plateNumberUpdate(defaultPlateNumberBean);
                    }

                    @Override
                    public void deletePlateNumber() {
                        mPresenter.plateNumberDelete(defaultPlateNumberBean);
                    }
                }).show();
            }
        });
        // First load; the rows are drawn when the result arrives in onGetPlateNumberSuccess.
        mPresenter.getPlateNumber();
    }

    @Override
    protected void initViews(View view) {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_vehicle;
    }

    @Override
    protected MyVehicleFragmentPresenter createPresenter() {
        return new MyVehicleFragmentPresenter(this);
    }

    private void initRvView() {
        // Only pull-to-refresh is active; load-more stays off, so the footer and auto-load setting
        // never request more pages.
        mBinding.smartRefresh.setEnableLoadMore(false);
        mBinding.smartRefresh.setEnableRefresh(true);
        mBinding.smartRefresh.setEnableAutoLoadMore(true);
        mBinding.smartRefresh.setRefreshHeader(new ClassicsHeader(requireContext()));
        mBinding.smartRefresh.setRefreshFooter(new ClassicsFooter(requireContext()));
        // Refresh reloads the whole list; onGetPlateNumberSuccess ends the spinner when the result
        // arrives.
        mBinding.smartRefresh.setOnRefreshListener(refreshLayout -> {
            mPresenter.getPlateNumber();
        });
        mBinding.rvPlateNumberList.setLayoutManager(new LinearLayoutManager(getContext()));
        plateNumberListAdapter = new PlateNumberListAdapter();
        mBinding.rvPlateNumberList.setAdapter(plateNumberListAdapter);
        //设置点击事件
        plateNumberListAdapter.setOnItemClickListener((adapter, view, position) -> {
            // position is captured at click time, but the dialog callbacks run later and read
            // getData().get(position) again, so they act on whatever item sits at that index then.
            new AddPlateNumberDialog(getActivity(),
                    plateNumberListAdapter.getData().get(position).getPlateNumber(),
                    plateNumberListAdapter.getData().get(position).getIsDefault(), true, new AddPlateNumberDialog.AddPlateNumberDialogListener() {
                @Override
                public void addPlateNumber(String plateNumber, int isDefault) {
                    // Edits the list item in place, then sends that same object as the update.
                    plateNumberListAdapter.getData().get(position).setPlateNumber(plateNumber);
                    plateNumberListAdapter.getData().get(position).setIsDefault(isDefault);
                    mPresenter.plateNumberUpdate(plateNumberListAdapter.getData().get(position));
                }

                @Override
                public void deletePlateNumber() {
                    mPresenter.plateNumberDelete(plateNumberListAdapter.getData().get(position));
                }
            }).show();
        });

    }

    /**
     * Reloads the full list instead of adding the new plate locally.
     */
    public void onCreatePlateNumberSuccess(String plateNumberId) {
        mPresenter.getPlateNumber();
    }


    /**
     * Removes the default plate from the list it receives, so the adapter gets only the others.
     * Example: [A(0), B(1), C(1)] makes B the default and shows [A, C]. The loop stops at the
     * first match, so C stays in the list despite its flag.
     */
    public void onGetPlateNumberSuccess(List<PlateNumberBean> plateNumberBeanList) {
        if (plateNumberBeanList != null && plateNumberBeanList.size() > 0) {
            boolean hasDefault = false;
            for (Iterator<PlateNumberBean> iterator = plateNumberBeanList.iterator(); iterator.hasNext();) {
                PlateNumberBean item = iterator.next();
                if (item.getIsDefault() == 1) {
                    defaultPlateNumberBean = item;
                    iterator.remove();
                    hasDefault = true;
                    break;
                }
            }
            // With a default plate, its row and the second add button show. Without one, only
            // rlNoDefault shows, and it opens the add dialog.
            mBinding.rlDefault.setVisibility(hasDefault ? View.VISIBLE : View.GONE);
            mBinding.rlNoDefault.setVisibility(hasDefault ? View.GONE : View.VISIBLE);
            mBinding.tvAddVehicle2.setVisibility(hasDefault ? View.VISIBLE : View.GONE);
            if(hasDefault && defaultPlateNumberBean != null)
                mBinding.tvDefaultPlateNumber.setText(defaultPlateNumberBean.getPlateNumber());

            plateNumberListAdapter.setList(plateNumberBeanList);
        } else {
            mBinding.rlDefault.setVisibility(View.GONE);
            mBinding.rlNoDefault.setVisibility(View.VISIBLE);
            mBinding.tvAddVehicle2.setVisibility(View.GONE);
            // Reached for null or empty results, which go to setList unchanged.
            plateNumberListAdapter.setList(plateNumberBeanList);
        }
        // Both branches reach these calls, so a running refresh spinner stops whatever the result
        // was.
        mBinding.smartRefresh.finishLoadMore();
        mBinding.smartRefresh.finishRefresh();
    }
    /**
     * Reloads the list so the deleted plate and any change of default show.
     */
    public void onDeletePlateSuccess() {
        mPresenter.getPlateNumber();
    }

    /**
     * Reloads so edits made in the dialog are redrawn from the new result.
     */
    public void onPlateNumberUpdateSuccess(){
        mPresenter.getPlateNumber();
    }
}
