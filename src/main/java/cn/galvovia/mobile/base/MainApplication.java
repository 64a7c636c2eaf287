/*
 * The application class named in the manifest. Companion.getInstance returns the running
 * application, the same object as BaseApplication.getInstance.
 */
package cn.galvovia.mobile.base;

import com.fensator.base.base.BaseApplication;

public class MainApplication extends BaseApplication {

    public static final class Companion {
        public static MainApplication getInstance() {
            return (MainApplication) BaseApplication.getInstance();
        }
    }
}
