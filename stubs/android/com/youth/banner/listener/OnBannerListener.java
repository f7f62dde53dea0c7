// Stand-in for the unserved youth Banner 1.4 library: only the members this app calls.
package com.youth.banner.listener;

public interface OnBannerListener {

    /**
     * @param position index of the tapped image in the list given to the banner
     */
    void OnBannerClick(int position);
}
