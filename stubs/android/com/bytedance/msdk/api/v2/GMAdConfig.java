// Stand-in for the GroMore ad SDK (com.bytedance.msdk), which is not served: it fills no ad, only the members this app calls.
package com.bytedance.msdk.api.v2;

/**
 * The app's GroMore account settings, passed to GMMediationAdSdk.initialize.
 */
public class GMAdConfig {

    private String mAppId;
    private String mAppName;
    private boolean mDebug;

    private GMAdConfig() {
    }

    public String getAppId() {
        return mAppId;
    }

    public String getAppName() {
        return mAppName;
    }

    public boolean isDebug() {
        return mDebug;
    }

    public static class Builder {

        private final GMAdConfig mConfig = new GMAdConfig();

        public Builder setAppId(String appId) {
            mConfig.mAppId = appId;
            return this;
        }

        public Builder setAppName(String appName) {
            mConfig.mAppName = appName;
            return this;
        }

        public Builder setDebug(boolean debug) {
            mConfig.mDebug = debug;
            return this;
        }

        public GMAdConfig build() {
            return mConfig;
        }
    }
}
