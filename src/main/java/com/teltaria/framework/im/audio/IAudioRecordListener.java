package com.teltaria.framework.im.audio;

import android.net.Uri;

/**
 * 录制语音的各个状态的回调
 */
public interface IAudioRecordListener {

    /**
     * 开始录制语音的回调
     */
    void onStartRecord();

    /**
     * 分贝发生变化时，回调此接口。可用于根据分贝数调整录制指示的图标显示
     *
     * @param decibel 分贝值
     */
    void onAudioDBChanged(int decibel);

    /**
     * 录制语音已经结束
     *
     * @param audioPath  语音文件的路径
     * @param audioDuration    语音时长
     */
    void onFinish(Uri audioPath, int audioDuration);

    /**
     * 录制语音时刻超时时调用，返回的 timeout 就是超时的时刻
     *
     * @param timeout 超时时长
     */
    void setTimeoutTipView(int timeout);


    /**
     * 初始化语音相关的提示弹框
     */
    void initTipView();

    /**
     * 录制语音时间过短时的提示
     */
    void setAudioShortTipView();

    /**
     * 手指离开屏幕，已取消发送，录制语音的弹框提示
     */
    void setCancelTipView();

    /**
     * 正在录制语音，提示手指离开取消
     */
    void setRecordingTipView();

    /**
     * 销毁语音提示弹框
     */
    void destroyTipView();
}
