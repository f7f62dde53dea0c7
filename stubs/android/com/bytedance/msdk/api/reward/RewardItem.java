// Stand-in for the GroMore ad SDK (com.bytedance.msdk), which is not served: it fills no ad, only the members this app calls.
package com.bytedance.msdk.api.reward;

import java.util.Map;

/**
 * The reward of a played reward video.
 */
public interface RewardItem {

    /**
     * @return true when the reward is granted
     */
    boolean rewardVerify();

    /**
     * Extra data of the reward's verification, e.g. "isGroMoreServerSideVerify" (Boolean).
     */
    Map<String, Object> getCustomData();
}
