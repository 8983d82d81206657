/*
 * Shows a focusable, wrap-content popup whose content view is a RecyclerView, filled from the
 * given config list through PwMenuAdapter. Tapping a row dismisses the popup and then sends the
 * row's type to one of the two listener callbacks. The listener is read at click time, so
 * setOnItemClickListener may be called after construction.
 */
package agi.wwyl.huoling.widget;

import agi.wwyl.huoling.R;
import agi.wwyl.huoling.adapter.PwMenuAdapter;
import agi.wwyl.huoling.bean.ChuXingBaoConfigResp;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * The AI tab's "more" menu: one row per configured entry. Tapping a row closes the menu and tells
 * the listener which shortcut was chosen (type 0 the parking list, type 1 the user's vehicles).
 */
public class CenterPopupWindow extends PopupWindow {
    private OnItemClickListener onItemClickListener;

    public CenterPopupWindow(Activity activity, ArrayList<ChuXingBaoConfigResp.ChuXingBaoConfigBO> menus) {
        // The layout is inflated with no parent, and getContentView is later cast to RecyclerView,
        // so the root of main_pw_center_menu must itself be a RecyclerView or construction throws
        // ClassCastException.
        super(LayoutInflater.from(activity).inflate(R.layout.main_pw_center_menu, null),
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        setOutsideTouchable(true);
        // Color 0 gives a fully transparent background, so only the list's own layout is visible.
        setBackgroundDrawable(new ColorDrawable(0));
        RecyclerView recyclerView = (RecyclerView) getContentView();
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        PwMenuAdapter adapter = new PwMenuAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setList(menus);
        // dismiss runs before the null check, so a tap always closes the menu even when no
        // listener is set.
        adapter.setOnItemClickListener((config, pos) -> {
            dismiss();
            if (onItemClickListener == null) {
                return;
            }
            // Only types 0 and 1 are routed; a row of any other type just closes the popup.
            if (config.getType() == 0) {
                onItemClickListener.OnToUpLoadQR();
            } else if (config.getType() == 1) {
                onItemClickListener.OnToMyPlateNumber();
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void OnToUpLoadQR();

        void OnToMyPlateNumber();
    }
}
