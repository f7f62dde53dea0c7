// Stand-in for the unserved SmartRefreshLayout 1.x library: only the members this app calls.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

/**
 * A footer shown below the content while it is pulled up or loading more.
 */
public interface RefreshFooter {

    View getView();
}
