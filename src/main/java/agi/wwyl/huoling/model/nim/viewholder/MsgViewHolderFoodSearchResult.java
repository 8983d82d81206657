/*
 * Shows a list of menu items inside one chat message as a vertical carousel. The layout holds a
 * single RecyclerView. Each bind builds a new CarouselLayoutManager and PowerAdapter and attaches
 * them, and MsgMenuBinder draws each MsgMenuBean item. Scroll and child-attach listeners are
 * cleared before new ones are added, so rebinding a recycled holder does not stack listeners.
 */
package agi.wwyl.huoling.model.nim.viewholder;

import agi.wwyl.common.adapter.PowerAdapter;
import agi.wwyl.huoling.R;
import agi.wwyl.huoling.bean.MsgMenuBean;
import agi.wwyl.huoling.binder.MsgMenuBinder;

import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.mig35.carousellayoutmanager.CarouselLayoutManager;
import com.mig35.carousellayoutmanager.CarouselZoomPostLayoutListener;
import com.mig35.carousellayoutmanager.CenterScrollListener;
import com.mig35.carousellayoutmanager.DefaultChildSelectionListener;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

//搜索菜品结果列表
public class MsgViewHolderFoodSearchResult extends MsgViewHolderBase {

    /**
     * Set only inside initRecyclerView, so it is null until the first bind and is replaced by a
     * new adapter on each bind.
     */
    private PowerAdapter powerAdapter;
    private RecyclerView listVertical;

    public MsgViewHolderFoodSearchResult(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.item_msg_recyclerview;
    }

    @Override
    protected void inflateContentView() {
        listVertical = findViewById(R.id.list_vertical);
    }

    @Override
    protected void bindContentView() {
        // A new manager is built on every bind rather than kept in a field, so a recycled holder
        // never shares state with the previous message's carousel.
        CarouselLayoutManager indicatorLayoutManager = new CarouselLayoutManager(
                CarouselLayoutManager.VERTICAL,
                true
        );
        initRecyclerView(listVertical, indicatorLayoutManager);
    }

    private void initRecyclerView(final RecyclerView recyclerView, final CarouselLayoutManager layoutManager) {
        // The zoom post-layout listener scales each item by its distance from the centre, which
        // gives the carousel its shrinking side items.
        layoutManager.setPostLayoutListener(new CarouselZoomPostLayoutListener());
        layoutManager.setMaxVisibleItems(2);//最大显示个数
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(powerAdapter = new PowerAdapter());
        MsgMenuBinder msgMenuBinder = new MsgMenuBinder();
        // Only MsgMenuBean is registered, so this adapter has a binder for that one item type.
        powerAdapter.register(MsgMenuBean.class, msgMenuBinder);

        // A fixed size tells RecyclerView that adapter changes do not resize the list itself, so
        // it can skip a full relayout.
        recyclerView.setHasFixedSize(true);
        // enable center post scrolling
        recyclerView.clearOnScrollListeners();
        // CenterScrollListener snaps the nearest item to the centre when scrolling stops. The
        // clear just above keeps exactly one of these per bind.
        recyclerView.addOnScrollListener(new CenterScrollListener());
        // enable center post touching on item and item click listener
        recyclerView.clearOnChildAttachStateChangeListeners();
        // initCenterItemListener hooks each attached child: a tap on a side item scrolls it to the
        // centre, and a tap on the centre item calls onCenterItemClicked. The clear just above
        // drops the hooks left by an earlier bind.
        DefaultChildSelectionListener.initCenterItemListener(
                new DefaultChildSelectionListener.OnCenterItemClickListener() {
                    @Override
                    public void onCenterItemClicked(final RecyclerView recyclerView,
                                                    final CarouselLayoutManager carouselLayoutManager,
                                                       final View v) {
                        final int position = recyclerView.getChildLayoutPosition(v);
                    }
                },recyclerView,layoutManager);

        layoutManager.addOnItemSelectionListener(new CarouselLayoutManager.OnCenterItemSelectionListener() {
            @Override
            public void onCenterItemChanged(final int adapterPosition) {
                // INVALID_POSITION is filtered out, so only a real adapter position reaches the
                // body.
                if (CarouselLayoutManager.INVALID_POSITION != adapterPosition) {


                    Log.e("sssss", "onCenterItemChanged: ====adapterPosition" );
                }
            }
        });


    }
}
