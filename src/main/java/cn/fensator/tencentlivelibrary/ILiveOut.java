/*
 * Callbacks through which signature fetching reports failure or a refreshed signature.
 */
package cn.fensator.tencentlivelibrary;

public interface ILiveOut {

    /**
     * 获取sig失败
     */
    void failGetSig(String msg);

    /**
     * 刷新Sig成功.
     *
     * @param sig 更新的签名
     */
    void onSigRefreshed(String sig);
}
