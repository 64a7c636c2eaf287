/*
 * Stand-in for the Tencent iLive SDK's login manager (the SDK is served by no registry): it keeps
 * no session, so iLiveLogout has nothing to end and reports success.
 */
package com.tencent.ilivesdk.core;

import com.tencent.ilivesdk.ILiveCallBack;

public final class ILiveLoginManager {
    private static final ILiveLoginManager INSTANCE = new ILiveLoginManager();

    private ILiveLoginManager() {
    }

    public static ILiveLoginManager getInstance() {
        return INSTANCE;
    }

    public void iLiveLogout(ILiveCallBack callBack) {
        ILiveLog.i("ILiveLoginManager", "logged out");
        callBack.onSuccess(null);
    }
}
