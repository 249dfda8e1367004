package com.zhihu.matisse.filter;

/**
 * Stand-in for Matisse's base class of item filters (the image picker library is not served).
 * The platform's picker that the stand-in opens takes no filters.
 */
public abstract class Filter {
    /** 1024, the unit of the sizes filters are given in bytes. */
    public static final int K = 1024;
}
