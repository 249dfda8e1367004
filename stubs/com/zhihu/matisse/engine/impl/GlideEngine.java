package com.zhihu.matisse.engine.impl;

/**
 * Stand-in for Matisse's Glide image engine (the image picker library is not served). It loads
 * the thumbnails of Matisse's own grid; the platform's picker that the stand-in opens draws its
 * own, so there is nothing for it to load.
 */
public class GlideEngine {
}
