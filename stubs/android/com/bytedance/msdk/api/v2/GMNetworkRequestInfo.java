// Stand-in for the GroMore ad SDK (com.bytedance.msdk), which is not served: it fills no ad, only the members this app calls.
package com.bytedance.msdk.api.v2;

/**
 * The fallback ad network of a splash load (used when the GroMore configuration cannot be
 * fetched). Only the type is used here.
 */
public class GMNetworkRequestInfo {
}
