/*
 * Looks up the edition flag (1 education edition, 0 not) from the app's server off the main
 * thread and stores it with TencentSDK.setIsCloud. On a failure the flag stays as it was.
 */
package cn.fensator.tencentlivelibrary.tencentliveroom.presenter;

import android.util.Log;

import cn.fensator.tencentlivelibrary.TencentSDK;

import java.io.IOException;
import java.util.function.IntConsumer;

public final class GetIsCloudUtils {

    private GetIsCloudUtils() {
    }

    /**
     * @param callback told the stored flag, on the lookup's thread; may be null
     */
    public static void getIsCloud(IntConsumer callback) {
        new Thread(() -> {
            try {
                int isCloud = Integer.parseInt(LiveServer.get("/live/isCloud", null, null));
                TencentSDK.getInstance().setIsCloud(isCloud);
                if (callback != null) {
                    callback.accept(isCloud);
                }
            } catch (IOException | NumberFormatException e) {
                Log.w("GetIsCloudUtils", "edition flag not fetched", e);
            }
        }).start();
    }
}
