package cn.fensator.tencentlivelibrary;

import cn.fensator.tencentlivelibrary.bean.ParameterBean;

/**
 * 本模块的程序入口
 */
public interface ILiveIn {

    /**
     * 初始化.
     *
     * @param itoo    任务完成回调接口
     * @param buildType debug模式还是release模式
     */
    void init(ILiveOut itoo, int buildType);

    /**
     * 更新身签名.
     *
     * @param sig 服务器签名
     */
    void refreshSig(String sig);

    /**
     * 获取是否是教育版标识
     */
    int getIsCloud();

    /**
     * 设置是否是教育版标识
     *
     * @param isCloud 是否是教育版，1代表是，0代表不是
     */
    void setIsCloud(int isCloud);

    /**
     * 获取SDKAppID.
     */
    int getSDKAppId();

    /**
     * 注销登录
     */
    void logOut();

    /**
     * 获取房间参数
     *
     * @return 返回房间参数
     */
    ParameterBean getParameterBean();

    /**
     * 设置房间参数
     */
    void setParameterBean(ParameterBean liveParameterBean);

    /**
     * 设置是否打印LOG
     */
    void setIsLogPrint(boolean isPrint);
}
