/*
 * Stand-in for SmartRefreshLayout 1.x (the library is not served here): a layout around one list.
 * Dragging down while the list is at its top calls the refresh listener, dragging up while it is
 * at its end calls the load-more listener; finishRefresh() and finishLoadMore() end that state.
 * The list follows the finger while it is pulled.
 */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Moves the first child by half the drag distance, and on release past 60 dp it calls the refresh
 * or load-more listener; unlike the library, it draws no header or footer, and finishRefresh() and
 * finishLoadMore() only clear a flag.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private final int touchSlop;
    private final float triggerDistance;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean refreshing;
    private boolean loading;
    private float downY;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        triggerDistance = 60 * getResources().getDisplayMetrics().density;
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        return this;
    }

    @Override
    public RefreshLayout finishRefresh() {
        refreshing = false;
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        loading = false;
        return this;
    }

    private View content() {
        return getChildAt(0);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            float dy = ev.getY() - downY;
            return dy > touchSlop && !content().canScrollVertically(-1)
                    || dy < -touchSlop && !content().canScrollVertically(1);
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        float dy = ev.getY() - downY;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                content().setTranslationY(dy / 2);
                return true;
            case MotionEvent.ACTION_UP:
                // The list springs back at once even when a refresh starts, whereas the library
                // keeps its header open until finishRefresh().
                content().setTranslationY(0);
                if (refreshing || loading) {
                    return true;
                }
                if (dy >= triggerDistance && refreshListener != null) {
                    refreshing = true;
                    refreshListener.onRefresh(this);
                } else if (dy <= -triggerDistance && loadMoreListener != null) {
                    loading = true;
                    loadMoreListener.onLoadMore(this);
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                content().setTranslationY(0);
                return true;
            default:
                return true;
        }
    }
}
