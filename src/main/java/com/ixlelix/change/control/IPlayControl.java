package com.ixlelix.change.control;

import androidx.annotation.Nullable;

import com.ixlelix.change.control.callback.ControlCallback;
import com.ixlelix.change.control.callback.ControlReceiveCallback;

/**
 * 播放控制指令接口
 **/
public interface IPlayControl {

    /**
     * 播放
     */
    void play(@Nullable ControlCallback callback);

    /**
     * 暂停
     */
    void pause(@Nullable ControlCallback callback);

    /**
     * 停止
     */
    void stop(@Nullable ControlCallback callback);


    /**
     * 跳转
     */
    void seek(int position, @Nullable ControlCallback callback);

    /**
     * 跳转
     */
    void seek(long position, @Nullable ControlCallback callback);

    /**
     * 切换视频
     */
    void playNew(String url, @Nullable ControlCallback callback);

    /**
     * 得到当前音量
     */
    void getVolume(@Nullable final ControlReceiveCallback callback);

    /**
     * 设置音量
     */
    void setVolume(int volume, @Nullable ControlCallback callback);

    /**
     * 是否静音
     */
    void setMute(boolean mute, @Nullable ControlCallback callback);

    /**
     * 获取当前播放信息
     */
    void getPositionInfo(@Nullable final ControlReceiveCallback callback);
}
