// Stand-in for the NIM UI kit's BaseMultiItemFetchLoadAdapter (not served): the message list's adapter, handed to
// each message view holder.
package com.netease.nim.uikit.common.ui.recyclerview.adapter;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseMultiItemFetchLoadAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
}
