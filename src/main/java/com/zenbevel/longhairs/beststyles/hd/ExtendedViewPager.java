package com.zenbevel.longhairs.beststyles.hd;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * The pager of activity_fullscreen_view. ViewPager asks each page's canScrollHorizontally before
 * it turns the page, so a zoomed TouchImageView is panned first.
 */
public class ExtendedViewPager extends ViewPager {

    public ExtendedViewPager(Context context) {
        super(context);
    }

    public ExtendedViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
