/*
 * Holds one inflated item view for CommonNoAdapter. The constructor inflates the layout and stores
 * itself in the view's tag, so get can recover the holder from a recycled convertView instead of
 * inflating again. Child views are looked up by id once and kept in a SparseArray, and setText and
 * setImageResource go through that cache.
 */
package com.pelbetec.library_base.widget;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * ViewHolder for CommonNoAdapter: one per item view, kept in the view's tag, caching looked-up
 * child views.
 */
public class CommonViewHolder {

    private final SparseArray<View> views = new SparseArray<>();
    private final View convertView;

    private CommonViewHolder(Context context, ViewGroup parent, int layoutId) {
        // attachToRoot is false because the list adds the row itself; parent is still passed so
        // the root's layout params are resolved.
        convertView = LayoutInflater.from(context).inflate(layoutId, parent, false);
        // get depends on this tag link to turn a recycled convertView back into its holder and
        // cache.
        convertView.setTag(this);
    }

    /**
     * Returns the holder of a recycled convertView, or inflates layoutId into a new one.
     */
    public static CommonViewHolder get(Context context, View convertView, ViewGroup parent, int layoutId) {
        if (convertView == null) {
            return new CommonViewHolder(context, parent, layoutId);
        }
        // The layoutId argument is not used on this path, so a recycled row keeps the layout it
        // was first inflated with.
        return (CommonViewHolder) convertView.getTag();
    }

    @SuppressWarnings("unchecked")
    private <T extends View> T getView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = convertView.findViewById(viewId);
            views.put(viewId, view);
        }
        // Unchecked cast: the caller's variable type decides T, so asking for the wrong view type
        // fails with ClassCastException at the call site.
        return (T) view;
    }

    public View getConvertView() {
        return convertView;
    }

    public void setText(int viewId, String text) {
        TextView tv = getView(viewId);
        tv.setText(text);
    }

    public void setImageResource(int viewId, int resId) {
        ImageView iv = getView(viewId);
        iv.setImageResource(resId);
    }
}
