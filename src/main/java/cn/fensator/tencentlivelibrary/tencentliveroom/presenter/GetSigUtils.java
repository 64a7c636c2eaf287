/*
 * Asks the app's server for a refreshed signature off the main thread, sending the current one,
 * and reports it through ILiveOut on the request's thread.
 */
package cn.fensator.tencentlivelibrary.tencentliveroom.presenter;

import cn.fensator.tencentlivelibrary.ILiveOut;

import java.io.IOException;

public final class GetSigUtils {

    private GetSigUtils() {
    }

    /**
     * @param out told the new signature, or the failure; with null nobody is told
     */
    public static void getSig(ILiveOut out, String sig) {
        new Thread(() -> {
            String newSig;
            try {
                newSig = LiveServer.get("/live/sig", "sig", sig);
            } catch (IOException e) {
                if (out != null) {
                    out.failGetSig(e.toString());
                }
                return;
            }
            if (out == null) {
                return;
            }
            if (newSig.isEmpty()) {
                out.failGetSig("empty signature");
            } else {
                out.onSigRefreshed(newSig);
            }
        }).start();
    }
}
