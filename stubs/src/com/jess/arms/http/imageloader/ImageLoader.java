package com.jess.arms.http.imageloader;

/**
 * Replacement for MVPArms' image loader. The app hands it to its presenters and loads its images
 * with Glide directly, so it has no members.
 */
public final class ImageLoader {
}
