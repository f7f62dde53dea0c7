// Stand-in for the unserved FlycoDialog 1.3 library: only the members this app calls.
package com.flyco.dialog.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.flyco.dialog.listener.OnOperItemClickL;
import com.flyco.dialog.widget.base.BaseDialog;

/**
 * A sheet at the bottom of the screen: a title above a list of text rows. A row tap goes to the
 * OnOperItemClickL; the caller dismisses the sheet.
 */
public class ActionSheetDialog extends BaseDialog<ActionSheetDialog> {

    private final String[] mItems;
    private String mTitle = "提示";
    private float mTitleTextSizeSp = 14.5f;
    private OnOperItemClickL mOnOperItemClickL;
    private TextView mTitleView;
    private ListView mListView;
    private BaseAdapter mAdapter;

    /**
     * @param animateView view the real library animates with the sheet; not used here
     */
    public ActionSheetDialog(Context context, String[] items, View animateView) {
        super(context);
        mItems = items;
        widthScale(0.95f);
    }

    public ActionSheetDialog title(String title) {
        mTitle = title;
        if (mTitleView != null) {
            mTitleView.setText(title);
        }
        return this;
    }

    public ActionSheetDialog titleTextSize_SP(float textSizeSp) {
        mTitleTextSizeSp = textSizeSp;
        if (mTitleView != null) {
            mTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSp);
        }
        return this;
    }

    public void setOnOperItemClickL(OnOperItemClickL onOperItemClickL) {
        mOnOperItemClickL = onOperItemClickL;
    }

    private int dp(float value) {
        return (int) (value * getContext().getResources().getDisplayMetrics().density);
    }

    @Override
    public View onCreateView() {
        Context context = getContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(dp(5));
        root.setBackground(bg);

        mTitleView = new TextView(context);
        mTitleView.setGravity(Gravity.CENTER);
        mTitleView.setTextColor(Color.parseColor("#8F8F8F"));
        mTitleView.setPadding(dp(10), dp(12), dp(10), dp(12));
        root.addView(mTitleView, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        mListView = new ListView(context);
        mAdapter = new BaseAdapter() {
            @Override
            public int getCount() {
                return mItems.length;
            }

            @Override
            public Object getItem(int position) {
                return mItems[position];
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(final int position, View convertView, ViewGroup parent) {
                TextView row = convertView instanceof TextView ? (TextView) convertView : new TextView(parent.getContext());
                row.setGravity(Gravity.CENTER);
                row.setTextColor(Color.parseColor("#44A2FF"));
                row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17.5f);
                row.setPadding(dp(10), dp(14), dp(10), dp(14));
                row.setText(mItems[position]);
                // A click on the row itself counts as a click on that list item.
                row.setOnClickListener(v -> mListView.performItemClick(v, position, getItemId(position)));
                return row;
            }
        };
        mListView.setAdapter(mAdapter);
        mListView.setOnItemClickListener((parent, view, position, id) -> {
            if (mOnOperItemClickL != null) {
                mOnOperItemClickL.onOperItemClick(parent, view, position, id);
            }
        });
        // Unlike FlycoDialog's ActionSheetDialog, which puts a cancel button under the list that
        // dismisses the sheet, this stub ends the sheet with the list and adds no cancel button.
        root.addView(mListView, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return root;
    }

    @Override
    public void setUiBeforShow() {
        mTitleView.setText(mTitle);
        mTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, mTitleTextSizeSp);
        mAdapter.notifyDataSetChanged();
        getWindow().setGravity(Gravity.BOTTOM);
    }
}
