package com.fenletec.acht.ac_utils;

import com.zhihu.matisse.filter.Filter;

/**
 * The picker filter for GIF images: the least width and height in pixels and the largest size in
 * bytes of a GIF that may be picked.
 */
public class GifSizeFilter extends Filter {
    private final int mMinWidth;
    private final int mMinHeight;
    private final int mMaxSize;

    public GifSizeFilter(int minWidth, int minHeight, int maxSizeInBytes) {
        mMinWidth = minWidth;
        mMinHeight = minHeight;
        mMaxSize = maxSizeInBytes;
    }
}
