/*
 * The live room's parameters, stored by TencentSDK.setParameterBean and read back by
 * getParameterBean.
 */
package cn.fensator.tencentlivelibrary.bean;

public class ParameterBean {
}
