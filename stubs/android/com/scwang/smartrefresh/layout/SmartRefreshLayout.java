// Stand-in for the unserved SmartRefreshLayout 1.x library: only the members this app calls.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.view.ScrollingView;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Holds one content view. Pulling the content down past a threshold while it is at its top starts
 * a refresh; pulling it up past the threshold at its end, or scrolling a RecyclerView in the
 * content to its end, starts a load-more. Each lasts until the matching finish call.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private static final int HEADER_HEIGHT_DP = 60;
    private static final int FOOTER_HEIGHT_DP = 50;
    /** Finger travel that starts a refresh or load-more on release. */
    private static final int TRIGGER_DISTANCE_DP = 100;
    /** The content follows the finger at this rate. */
    private static final float DRAG_RATE = 0.5f;

    private static DefaultRefreshHeaderCreator sHeaderCreator;
    private static DefaultRefreshFooterCreator sFooterCreator;

    private final View mHeaderView;
    private final View mFooterView;
    private final int mHeaderHeight;
    private final int mFooterHeight;
    private final float mTriggerDistance;
    private final int mTouchSlop;

    private int mPrimaryColor;
    private int mAccentColor;
    private boolean mHasColors;
    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;
    private boolean mEnableLoadMore = true;
    private boolean mRefreshing;
    private boolean mLoading;
    private boolean mNoMoreData;

    private float mDownY;
    /** 0 while not dragging, 1 while pulling down, -1 while pulling up. */
    private int mDragDirection;
    private float mDragDistance;

    private RecyclerView mWatchedList;
    private final RecyclerView.OnScrollListener mListScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            // Scrolled away from the top and now at the end: the end of the list has been reached.
            if (recyclerView.canScrollVertically(-1) && !recyclerView.canScrollVertically(1)) {
                startLoadMore();
            }
        }
    };

    public static void setDefaultRefreshHeaderCreator(DefaultRefreshHeaderCreator creator) {
        sHeaderCreator = creator;
    }

    public static void setDefaultRefreshFooterCreator(DefaultRefreshFooterCreator creator) {
        sFooterCreator = creator;
    }

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        mHeaderHeight = (int) (HEADER_HEIGHT_DP * density);
        mFooterHeight = (int) (FOOTER_HEIGHT_DP * density);
        mTriggerDistance = TRIGGER_DISTANCE_DP * density;
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();

        RefreshHeader header = sHeaderCreator != null
                ? sHeaderCreator.createRefreshHeader(context, this) : new ClassicsHeader(context);
        RefreshFooter footer = sFooterCreator != null
                ? sFooterCreator.createRefreshFooter(context, this) : new ClassicsFooter(context);
        mHeaderView = header.getView();
        mFooterView = footer.getView();
        mHeaderView.setVisibility(GONE);
        mFooterView.setVisibility(GONE);
        addView(mHeaderView, new LayoutParams(LayoutParams.MATCH_PARENT, mHeaderHeight, Gravity.TOP));
        addView(mFooterView, new LayoutParams(LayoutParams.MATCH_PARENT, mFooterHeight, Gravity.BOTTOM));
        applyColors();
    }

    @Override
    public RefreshLayout setPrimaryColorsId(int... primaryColorId) {
        if (primaryColorId.length > 0) {
            mPrimaryColor = ContextCompat.getColor(getContext(), primaryColorId[0]);
            mAccentColor = primaryColorId.length > 1
                    ? ContextCompat.getColor(getContext(), primaryColorId[1]) : mAccentColor;
            mHasColors = true;
            applyColors();
        }
        return this;
    }

    private void applyColors() {
        // Called from the constructor through the header creator before the views exist.
        if (!mHasColors || mHeaderView == null || mFooterView == null) {
            return;
        }
        // Colours go only to each view's background and, for a TextView, to its text, unlike the
        // library, which passes them to the header's and footer's own setPrimaryColors.
        for (View v : new View[]{mHeaderView, mFooterView}) {
            v.setBackgroundColor(mPrimaryColor);
            if (v instanceof TextView) {
                ((TextView) v).setTextColor(mAccentColor);
            }
        }
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
    }

    public void setEnableLoadMore(boolean enabled) {
        mEnableLoadMore = enabled;
    }

    /**
     * The header and content jump back at once, with no closing animation or completion text of
     * the kind the library shows when a refresh ends.
     */
    public void finishRefresh() {
        mRefreshing = false;
        if (mDragDirection == 0) {
            updateOffsets();
        }
    }

    public void finishLoadMore() {
        mLoading = false;
        if (mDragDirection == 0) {
            updateOffsets();
        }
    }

    /**
     * Ends the load-more and allows no further one until the next refresh.
     */
    public void finishLoadMoreWithNoMoreData() {
        mNoMoreData = true;
        finishLoadMore();
    }

    private boolean canLoadMore() {
        return mEnableLoadMore && mLoadMoreListener != null && !mNoMoreData;
    }

    private void startRefresh() {
        if (mRefreshing || mLoading) {
            return;
        }
        mRefreshing = true;
        mNoMoreData = false;
        updateOffsets();
        if (mRefreshListener != null) {
            mRefreshListener.onRefresh(this);
        } else {
            finishRefresh();
        }
    }

    private void startLoadMore() {
        if (mRefreshing || mLoading || !canLoadMore()) {
            return;
        }
        mLoading = true;
        updateOffsets();
        mLoadMoreListener.onLoadMore(this);
    }

    // ---- content and its scroll position

    /** The first child that is neither header nor footer. */
    private View getContentView() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != mHeaderView && child != mFooterView) {
                return child;
            }
        }
        return null;
    }

    /** The shown scrolling view inside the content, else the content itself. */
    private View getScrollTarget() {
        View content = getContentView();
        View target = findScrollable(content);
        return target != null ? target : content;
    }

    private static View findScrollable(View view) {
        if (view == null || !view.isShown()) {
            return null;
        }
        if (view instanceof ScrollingView || view instanceof AbsListView
                || view instanceof ScrollView || view instanceof WebView) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findScrollable(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private boolean contentCanScrollUp() {
        View target = getScrollTarget();
        return target != null && target.canScrollVertically(-1);
    }

    private boolean contentCanScrollDown() {
        View target = getScrollTarget();
        return target != null && target.canScrollVertically(1);
    }

    private void watchList() {
        View target = getScrollTarget();
        RecyclerView list = target instanceof RecyclerView ? (RecyclerView) target : null;
        if (list == mWatchedList) {
            return;
        }
        if (mWatchedList != null) {
            mWatchedList.removeOnScrollListener(mListScrollListener);
        }
        mWatchedList = list;
        if (list != null) {
            list.addOnScrollListener(mListScrollListener);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        watchList();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The content may show a different list after a layout change (e.g. an empty view).
        watchList();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (mWatchedList != null) {
            mWatchedList.removeOnScrollListener(mListScrollListener);
            mWatchedList = null;
        }
        super.onDetachedFromWindow();
    }

    // ---- touch handling

    /** Starts a drag when the finger has moved past the slop in a direction the content allows. */
    private boolean maybeStartDrag(float y) {
        if (mRefreshing || mLoading) {
            return false;
        }
        float dy = y - mDownY;
        if (dy > mTouchSlop && !contentCanScrollUp()) {
            mDragDirection = 1;
        } else if (dy < -mTouchSlop && !contentCanScrollDown()
                && mEnableLoadMore && mLoadMoreListener != null) {
            mDragDirection = -1;
        }
        return mDragDirection != 0;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!isEnabled()) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mDragDirection = 0;
                mDragDistance = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                if (mDragDirection == 0) {
                    maybeStartDrag(ev.getY());
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mDragDirection = 0;
                break;
        }
        return mDragDirection != 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!isEnabled()) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // No child took the touch (e.g. an empty view): follow it here.
                mDownY = ev.getY();
                mDragDirection = 0;
                mDragDistance = 0;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mDragDirection == 0 && !maybeStartDrag(ev.getY())) {
                    return true;
                }
                float dy = ev.getY() - mDownY;
                // The drag cannot cross over to the other direction.
                mDragDistance = mDragDirection > 0 ? Math.max(0, dy) : Math.min(0, dy);
                updateOffsets();
                return true;
            case MotionEvent.ACTION_UP:
                int direction = mDragDirection;
                float distance = Math.abs(mDragDistance);
                mDragDirection = 0;
                mDragDistance = 0;
                if (direction > 0 && distance >= mTriggerDistance) {
                    startRefresh();
                } else if (direction < 0 && distance >= mTriggerDistance && canLoadMore()) {
                    startLoadMore();
                } else {
                    updateOffsets();
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                mDragDirection = 0;
                mDragDistance = 0;
                updateOffsets();
                return true;
        }
        return true;
    }

    // ---- header, footer and content positions

    private void updateOffsets() {
        View content = getContentView();
        float offset;
        if (mDragDirection > 0) {
            // The offset grows linearly, so 200 px of finger travel moves the content 100 px,
            // unlike the library, which damps the pull more strongly the further it goes.
            offset = mDragDistance * DRAG_RATE;
            setText(mHeaderView, Math.abs(mDragDistance) >= mTriggerDistance ? "释放立即刷新" : "下拉可以刷新");
        } else if (mDragDirection < 0) {
            offset = mDragDistance * DRAG_RATE;
            if (!canLoadMore()) {
                setText(mFooterView, "没有更多数据了");
            } else {
                setText(mFooterView, Math.abs(mDragDistance) >= mTriggerDistance ? "释放立即加载" : "上拉加载更多");
            }
        } else if (mRefreshing) {
            offset = mHeaderHeight;
            setText(mHeaderView, "正在刷新...");
        } else if (mLoading) {
            offset = -mFooterHeight;
            setText(mFooterView, "正在加载...");
        } else {
            offset = 0;
        }
        mHeaderView.setVisibility(offset > 0 ? VISIBLE : GONE);
        mFooterView.setVisibility(offset < 0 ? VISIBLE : GONE);
        mHeaderView.setTranslationY(offset - mHeaderHeight);
        mFooterView.setTranslationY(offset + mFooterHeight);
        if (content != null) {
            content.setTranslationY(offset);
        }
    }

    private static void setText(View view, String text) {
        if (view instanceof TextView) {
            ((TextView) view).setText(text);
        }
    }
}
