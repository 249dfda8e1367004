package com.zhihu.matisse.internal.entity;

/**
 * Stand-in for Matisse's camera capture settings (the image picker library is not served): where
 * a captured photo is stored and the file provider authority that shares it.
 */
public class CaptureStrategy {
    public final boolean isPublic;
    public final String authority;

    public CaptureStrategy(boolean isPublic, String authority) {
        this.isPublic = isPublic;
        this.authority = authority;
    }
}
