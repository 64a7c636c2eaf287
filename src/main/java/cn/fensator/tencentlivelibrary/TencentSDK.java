/*
 * Lazily created singleton behind the ILiveIn entry point that holds module-wide settings for the
 * live library. init stores the ILiveOut callback, picks the cloud app id and account type for the
 * build type, and starts a GetIsCloudUtils lookup. refreshSig later hands that stored callback to
 * GetSigUtils, so calling it before init passes a null callback. The edition flag and room
 * parameters are plain fields set and read through the interface, while getSDKAppId reads the
 * static Constants field that init fills.
 */
package cn.fensator.tencentlivelibrary;

import cn.fensator.tencentlivelibrary.bean.ParameterBean;
import cn.fensator.tencentlivelibrary.tencentliveroom.presenter.GetIsCloudUtils;
import cn.fensator.tencentlivelibrary.tencentliveroom.presenter.GetSigUtils;

import com.tencent.ilivesdk.ILiveCallBack;
import com.tencent.ilivesdk.core.ILiveLog;
import com.tencent.ilivesdk.core.ILiveLoginManager;

/**
 * 本模块的程序入口
 */
public class TencentSDK implements ILiveIn {

    private ILiveOut liveOut;

    private int buildType;

    private TencentSDK() {
    }

    private static TencentSDK tencentSDK;

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static ILiveIn getInstance() {
        if (tencentSDK == null) {
            tencentSDK = new TencentSDK();
        }
        return tencentSDK;
    }

    /**
     * 通过buildType选择合适的腾讯云AppID和账号类型
     *
     * @param buildType debug模式还是release模式
     */
    private static void initTencentAppID(int buildType) {
        // Build types 0 and 1 select the debug app id and account type, 2 to 4 select the release
        // pair; any other value leaves both statics as they were, for example 0 if nothing has
        // assigned them yet. So init(out, 3) sets SDK_APPID to SDK_APPID_RELEASE.
        switch (buildType) {
            case 0:
                Constants.TencentAccount.SDK_APPID = Constants.TencentAccount.SDK_APPID_DEBUG;
                Constants.TencentAccount.ACCOUNT_TYPE = Constants.TencentAccount.ACCOUNT_TYPE_DEBUG;
                break;
            case 1:
                Constants.TencentAccount.SDK_APPID = Constants.TencentAccount.SDK_APPID_DEBUG;
                Constants.TencentAccount.ACCOUNT_TYPE = Constants.TencentAccount.ACCOUNT_TYPE_DEBUG;
                break;
            case 2:
                Constants.TencentAccount.SDK_APPID = Constants.TencentAccount.SDK_APPID_RELEASE;
                Constants.TencentAccount.ACCOUNT_TYPE = Constants.TencentAccount.ACCOUNT_TYPE_RELEASE;
                break;

            case 3:
                Constants.TencentAccount.SDK_APPID = Constants.TencentAccount.SDK_APPID_RELEASE;
                Constants.TencentAccount.ACCOUNT_TYPE = Constants.TencentAccount.ACCOUNT_TYPE_RELEASE;
                break;

            case 4:
                Constants.TencentAccount.SDK_APPID = Constants.TencentAccount.SDK_APPID_RELEASE;
                Constants.TencentAccount.ACCOUNT_TYPE = Constants.TencentAccount.ACCOUNT_TYPE_RELEASE;
                break;
            default:
        }
    }


    /**
     * Starts at 0 and changes only through setIsCloud.
     */
    private int isCloud = 0;//教育版标识，默认是不是教育版标识
    private ParameterBean parameterBean;//腾讯云房间参数

    public int getBuildType() {
        return buildType;
    }

    @Override
    public int getIsCloud() {
        return isCloud;
    }

    @Override
    public ParameterBean getParameterBean() {
        return parameterBean;
    }

    @Override
    public int getSDKAppId() {
        // Reflects the build type given to the most recent init call.
        return Constants.TencentAccount.SDK_APPID;
    }

    @Override
    public void init(ILiveOut itoo, int buildType) {
        this.liveOut = itoo;
        this.buildType = buildType;
        initTencentAppID(buildType);
        GetIsCloudUtils.getIsCloud(null);//获取是否是教育版标识
    }

    @Override
    public void logOut() {
        ILiveLoginManager.getInstance().iLiveLogout(new ILiveCallBack() {
        });//退出腾讯云登录
    }

    @Override
    public void refreshSig(String sig) {
        GetSigUtils.getSig(liveOut, sig);
    }

    @Override
    public void setIsCloud(int isCloud) {
        this.isCloud = isCloud;
    }

    @Override
    public void setIsLogPrint(boolean isPrint) {
        ILiveLog.setLogPrint(isPrint);
    }

    @Override
    public void setParameterBean(ParameterBean liveParameterBean) {
        this.parameterBean = liveParameterBean;
    }
}
