/*
 * Carousel whose pages the caller supplies: loadData installs a pager adapter that asks the
 * LoadImageCallBack for each page's ImageView and forwards taps with that page's ImageInfo. One
 * self-reposting runnable advances the pager, and setAutoCycle is the single place that starts or
 * stops it, so loadData goes through it too.
 */
package com.renrenix.zjzq.widget;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片轮播控件: one page a picture, built by the caller's LoadImageCallBack. While auto cycling
 * is on it moves to the next page every few seconds.
 */
public class ImageCycleView extends FrameLayout {

    /**
     * Milliseconds between automatic page moves, and before the first one.
     */
    private static final long CYCLE_DELAY = 3000;

    private final ViewPager mViewPager;
    private List<ImageInfo> mImageInfos = new ArrayList<>();
    private OnPageClickListener mOnPageClickListener;
    /**
     * Kept across loadData calls so a reload keeps the chosen cycling mode.
     */
    private boolean mAutoCycle = true;

    private final Runnable mCycleTask = new Runnable() {
        @Override
        public void run() {
            // With one page or none there is nowhere to move, but the task still reposts itself.
            if (mImageInfos.size() > 1) {
                // Wraps from the last page to the first: with 3 pages, page 2 moves to (2 + 1) % 3
                // = 0.
                mViewPager.setCurrentItem((mViewPager.getCurrentItem() + 1) % mImageInfos.size());
            }
            postDelayed(this, CYCLE_DELAY);
        }
    };

    public ImageCycleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mViewPager = new ViewPager(context);
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setOnPageClickListener(OnPageClickListener listener) {
        mOnPageClickListener = listener;
    }

    public void loadData(List<ImageInfo> list, final LoadImageCallBack callBack) {
        mImageInfos = list;
        mViewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return mImageInfos.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                final ImageInfo info = mImageInfos.get(position);
                // The callback must return a view with no parent, since container.addView below
                // rejects one that already has a parent.
                ImageView imageView = callBack.loadAndDisplay(info);
                // Set after the callback, so it overrides any scale type the callback chose.
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imageView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Read at tap time, so a listener set after loadData still receives taps.
                        if (mOnPageClickListener != null) {
                            mOnPageClickListener.onClick(v, info);
                        }
                    }
                });
                container.addView(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        setAutoCycle(mAutoCycle);
    }

    public void setAutoCycle(boolean autoCycle) {
        mAutoCycle = autoCycle;
        // Clearing the pending task first keeps repeated calls from running several cycles at
        // once.
        removeCallbacks(mCycleTask);
        if (autoCycle) {
            postDelayed(mCycleTask, CYCLE_DELAY);
        }
    }

    public static class ImageInfo {
        public Object image;
        public String text;
        public String value;

        public ImageInfo(Object image, String text, String value) {
            this.image = image;
            this.text = text;
            this.value = value;
        }
    }

    public interface OnPageClickListener {
        void onClick(View imageView, ImageInfo imageInfo);
    }

    public interface LoadImageCallBack {
        ImageView loadAndDisplay(ImageInfo imageInfo);
    }
}
