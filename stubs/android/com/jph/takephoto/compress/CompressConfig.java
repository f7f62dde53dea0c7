// Stand-in for the unserved TakePhoto 4.0 library (com.jph.takephoto): only the members this app calls.
package com.jph.takephoto.compress;

/**
 * Compression settings handed to TakePhoto.onEnableCompress. This stand-in does not compress, so
 * the default settings carry no values.
 */
public class CompressConfig {

    private CompressConfig() {
    }

    public static class Builder {

        public CompressConfig create() {
            return new CompressConfig();
        }
    }
}
