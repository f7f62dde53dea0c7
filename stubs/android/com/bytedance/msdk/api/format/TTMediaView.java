// Stand-in for the GroMore ad SDK (com.bytedance.msdk), which is not served: it fills no ad, only the members this app calls.
package com.bytedance.msdk.api.format;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Holder of a native ad's video inside an ad item layout. A plain FrameLayout here.
 */
public class TTMediaView extends FrameLayout {

    public TTMediaView(Context context) {
        super(context);
    }

    public TTMediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
