// Stand-in for the unserved FlycoDialog 1.3 library: only the members this app calls.
package com.flyco.dialog.entity;

/**
 * One row of NormalListDialog: its text and an optional icon (0 for none).
 */
public class DialogMenuItem {

    public String mOperName;
    public int mResId;

    public DialogMenuItem(String operName, int resId) {
        mOperName = operName;
        mResId = resId;
    }
}
