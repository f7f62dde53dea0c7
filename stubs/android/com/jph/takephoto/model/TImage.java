// Stand-in for the unserved TakePhoto 4.0 library (com.jph.takephoto): only the members this app calls.
package com.jph.takephoto.model;

/**
 * One image of a result: a file on this device.
 */
public class TImage {

    private final String mPath;

    public TImage(String path) {
        mPath = path;
    }

    /**
     * Absolute path of the image file.
     */
    public String getPath() {
        return mPath;
    }
}
