// Stand-in for the decode SDK's licence check, which no registry here serves: like a licence
// server that can't be reached, it always refuses and logs the refusal; the caller goes on.
package com.priberio.decode.authorization;

import android.content.Context;
import android.util.Log;

public class SDKManager {
    private static final SDKManager instance = new SDKManager();

    public static SDKManager getInstance() {
        return instance;
    }

    public boolean initialize(Context context) {
        Log.w("SDKManager", "decode SDK authorization refused for " + context.getPackageName());
        return false;
    }
}
