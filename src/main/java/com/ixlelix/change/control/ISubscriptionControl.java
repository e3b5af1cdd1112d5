/*
 * Declares how a device's playback (AV transport) and volume rendering services are registered,
 * each with the device and a Context, plus destroy.
 */
package com.ixlelix.change.control;

import android.content.Context;

import com.ixlelix.change.model.entity.IDevice;

/**
 * subscribe设备返回
 **/
public interface ISubscriptionControl<T> {

    /**
     * 注册服务:视频播放信息
     */
    void registerAVTransport(IDevice<T> device, Context context);

    /**
     * 注册服务:渲染信息(音量)
     */
    void registerRenderingControl(IDevice<T> device, Context context);

    void destroy();
}
