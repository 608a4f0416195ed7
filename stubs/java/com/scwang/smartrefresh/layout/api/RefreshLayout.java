// Stand-in for SmartRefreshLayout's RefreshLayout (com.scwang.smartrefresh.layout, not served here):
// the layout as the refresh and load-more listeners receive it.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {

    /**
     * Returns void here, while SmartRefreshLayout's finishRefresh returns the layout itself.
     */
    void finishRefresh();
}
