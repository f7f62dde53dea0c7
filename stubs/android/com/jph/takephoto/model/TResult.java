// Stand-in for the unserved TakePhoto 4.0 library (com.jph.takephoto): only the members this app calls.
package com.jph.takephoto.model;

import java.util.ArrayList;

/**
 * The images a capture or a gallery pick returned.
 */
public class TResult {

    private final ArrayList<TImage> mImages;

    public TResult(ArrayList<TImage> images) {
        mImages = images;
    }

    public ArrayList<TImage> getImages() {
        return mImages;
    }

    /**
     * The first image, or null when there is none.
     */
    public TImage getImage() {
        return mImages.isEmpty() ? null : mImages.get(0);
    }
}
