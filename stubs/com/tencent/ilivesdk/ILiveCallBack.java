/*
 * Stand-in for the Tencent iLive SDK's callback (the SDK is served by no registry): only what
 * TencentSDK uses. Both methods have empty default bodies.
 */
package com.tencent.ilivesdk;

public interface ILiveCallBack {

    default void onSuccess(Object data) {
    }

    default void onError(String module, int errCode, String errMsg) {
    }
}
