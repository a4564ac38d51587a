// Stand-in for the push SDK (JPush), which no registry here serves and which is not rebuilt:
// init does nothing, so the app starts without a push service.
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {
    /**
     * Empty in this stub, whereas JPush's real init starts its push service for the context.
     */
    public static void init(Context context) {
    }
}
