/*
 * Runs TencentSDK under Robolectric against a local stub HTTP server. setUp starts the stub and
 * points live.server.url at its port before each test, and tearDown stops it. The tests check
 * which app id each build type picks, the edition flag that init fetches, and signature refresh
 * reported through ILiveOut. The out callbacks fill a blocking queue that the test polls with a
 * timeout.
 */
package cn.fensator.tencentlivelibrary;

import cn.fensator.stubserver.LiveServerStub;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;

@RunWith(RobolectricTestRunner.class)
public class TencentSDKTest {
    private final BlockingQueue<String> answers = new LinkedBlockingQueue<>();
    private final ILiveOut out = new ILiveOut() {
        @Override
        public void failGetSig(String msg) {
            answers.add("fail");
        }

        @Override
        public void onSigRefreshed(String sig) {
            answers.add(sig);
        }
    };
    private LiveServerStub server;
    /**
     * The SDK is used only through its ILiveIn interface.
     */
    private final ILiveIn sdk = TencentSDK.getInstance();

    @Before
    public void setUp() throws Exception {
        server = new LiveServerStub(0);
        // LiveServer reads this property on every request, so setting it here sends each test's
        // calls to this test's stub.
        System.setProperty("live.server.url", "http://localhost:" + server.getPort());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void buildTypePicksTheAppId() {
        // Build type 1 must pick the debug app id and account type, and 4 the release ones; init
        // is expected to rewrite the static ACCOUNT_TYPE as well.
        sdk.init(out, 1);
        assertEquals(Constants.TencentAccount.SDK_APPID_DEBUG, sdk.getSDKAppId());
        assertEquals(Constants.TencentAccount.ACCOUNT_TYPE_DEBUG, Constants.TencentAccount.ACCOUNT_TYPE);
        sdk.init(out, 4);
        assertEquals(Constants.TencentAccount.SDK_APPID_RELEASE, sdk.getSDKAppId());
        assertEquals(Constants.TencentAccount.ACCOUNT_TYPE_RELEASE, Constants.TencentAccount.ACCOUNT_TYPE);
        // After 0 and then 5, the debug id is expected again.
        sdk.init(out, 0);
        sdk.init(out, 5);
        assertEquals(Constants.TencentAccount.SDK_APPID_DEBUG, sdk.getSDKAppId());
    }

    @Test
    public void initLooksUpTheEditionFlag() throws Exception {
        // Reset to 0 so that the loop below can tell when the fetched flag arrives.
        sdk.setIsCloud(0);
        sdk.init(out, 0);
        // Polls up to 100 times at 50 ms, about five seconds, for the value the stub serves.
        for (int i = 0; i < 100 && sdk.getIsCloud() == 0; i++) {
            Thread.sleep(50);
        }
        assertEquals(1, sdk.getIsCloud());
    }

    @Test
    public void refreshSigReportsTheNewSigOrTheFailure() throws Exception {
        sdk.init(out, 0);
        sdk.refreshSig("old");
        // Waits up to five seconds; on a timeout the result is null, and the isEmpty check then
        // ends the test with an exception.
        String sig = answers.poll(5, TimeUnit.SECONDS);
        assertNotEquals("fail", sig);
        assertNotEquals("old", sig);
        assertFalse(sig.isEmpty());

        // With the stub stopped, the request cannot connect, and the failure must come back as
        // fail.
        server.stop();
        sdk.refreshSig("old");
        assertEquals("fail", answers.poll(5, TimeUnit.SECONDS));
    }
}
