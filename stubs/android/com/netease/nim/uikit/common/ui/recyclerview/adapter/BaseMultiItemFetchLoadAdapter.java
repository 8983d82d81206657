// Stand-in for the NIM UI kit's BaseMultiItemFetchLoadAdapter (not served): the message list's adapter, handed
// to each message view holder; the app only names the type.
package com.netease.nim.uikit.common.ui.recyclerview.adapter;

public abstract class BaseMultiItemFetchLoadAdapter {
}
