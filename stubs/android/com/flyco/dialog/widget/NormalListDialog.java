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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.flyco.dialog.entity.DialogMenuItem;
import com.flyco.dialog.listener.OnOperItemClickL;
import com.flyco.dialog.widget.base.BaseDialog;

import java.util.ArrayList;

/**
 * A centred dialog: a title bar above a list of rows, each an optional icon and a text. A row tap
 * goes to the OnOperItemClickL; the caller dismisses the dialog. The rows follow the given list,
 * re-read each time the dialog is shown.
 */
public class NormalListDialog extends BaseDialog<NormalListDialog> {

    private final ArrayList<DialogMenuItem> mItems;
    private String mTitle = "提示";
    private int mTitleBgColor = Color.parseColor("#303030");
    private OnOperItemClickL mOnOperItemClickL;
    private TextView mTitleView;
    private ListView mListView;
    private BaseAdapter mAdapter;

    public NormalListDialog(Context context, ArrayList<DialogMenuItem> items) {
        super(context);
        mItems = items;
        widthScale(0.8f);
    }

    public NormalListDialog title(String title) {
        mTitle = title;
        if (mTitleView != null) {
            mTitleView.setText(title);
        }
        return this;
    }

    public NormalListDialog titleBgColor(int titleBgColor) {
        mTitleBgColor = titleBgColor;
        if (mTitleView != null) {
            mTitleView.setBackgroundColor(titleBgColor);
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
        // The dialog background here is a flat white rectangle, and the title bar at 936 gets a
        // flat colour; FlycoDialog's own NormalListDialog rounds the top and bottom corners, 5dp
        // by default.
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        root.setBackground(bg);

        mTitleView = new TextView(context);
        mTitleView.setGravity(Gravity.CENTER_VERTICAL);
        mTitleView.setTextColor(Color.WHITE);
        mTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16.5f);
        mTitleView.setPadding(dp(18), dp(10), dp(18), dp(10));
        root.addView(mTitleView, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        // The list keeps the platform's default divider and has no layout animation, whereas
        // FlycoDialog's NormalListDialog sets its own divider colour and height and animates the
        // rows in.
        mListView = new ListView(context);
        mAdapter = new BaseAdapter() {
            @Override
            public int getCount() {
                return mItems.size();
            }

            @Override
            public Object getItem(int position) {
                return mItems.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(final int position, View convertView, ViewGroup parent) {
                LinearLayout row;
                if (convertView instanceof LinearLayout) {
                    row = (LinearLayout) convertView;
                } else {
                    row = new LinearLayout(parent.getContext());
                    row.setOrientation(LinearLayout.HORIZONTAL);
                    row.setGravity(Gravity.CENTER_VERTICAL);
                    // Rows get no pressed-state background here, unlike FlycoDialog, which gives
                    // each row a selector in its item press colour.
                    row.setPadding(dp(18), dp(10), dp(18), dp(10));
                    ImageView icon = new ImageView(parent.getContext());
                    LinearLayout.LayoutParams iconLp = new LinearLayout.LayoutParams(dp(24), dp(24));
                    iconLp.rightMargin = dp(10);
                    row.addView(icon, iconLp);
                    TextView text = new TextView(parent.getContext());
                    text.setTextColor(Color.parseColor("#303030"));
                    text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f);
                    row.addView(text, new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                }
                DialogMenuItem item = mItems.get(position);
                ImageView icon = (ImageView) row.getChildAt(0);
                if (item.mResId != 0) {
                    icon.setImageResource(item.mResId);
                    icon.setVisibility(View.VISIBLE);
                } else {
                    icon.setVisibility(View.GONE);
                }
                ((TextView) row.getChildAt(1)).setText(item.mOperName);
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
        root.addView(mListView, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return root;
    }

    @Override
    public void setUiBeforShow() {
        mTitleView.setText(mTitle);
        mTitleView.setBackgroundColor(mTitleBgColor);
        mAdapter.notifyDataSetChanged();
    }
}
