// Stand-in for SmartRefreshLayout 1.x's RefreshFooter (not served): the view shown below the content while loading more.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

public interface RefreshFooter {

    View getView();

    /** Shows whether every page has been loaded; returns whether the footer took the state. */
    boolean setNoMoreData(boolean noMoreData);
}
