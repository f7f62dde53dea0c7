// Stand-in for the unserved SmartRefreshLayout 1.x library: only the members this app calls.
package com.scwang.smartrefresh.layout.api;

/**
 * The refresh layout as the listeners and the default creators see it.
 */
public interface RefreshLayout {

    /**
     * Colours of the header and footer: the first resource is the background, the second the text.
     */
    RefreshLayout setPrimaryColorsId(int... primaryColorId);
}
