// Stand-in for the unserved FlycoDialog 1.3 library: only the members this app calls.
package com.flyco.dialog.listener;

import android.view.View;
import android.widget.AdapterView;

/**
 * Row click of ActionSheetDialog and NormalListDialog, with the arguments of
 * AdapterView.OnItemClickListener.
 */
public interface OnOperItemClickL {

    void onOperItemClick(AdapterView<?> parent, View view, int position, long id);
}
