/*
 * Requests or releases transient audio focus for the music stream through the system AudioManager,
 * and reports whether the system answered "granted". All methods are static, and the private
 * constructor throws, so the class cannot be instantiated.
 */
package com.quavedor.shape.util;

import android.annotation.TargetApi;
import android.content.Context;
import android.media.AudioManager;

/**
 * 音频焦点.
 */
public class AudioFocusUtil {
    private AudioFocusUtil() {
        throw new UnsupportedOperationException("cannot be instantiated");
    }

    /**
     * 设置音频焦点
     */
    @TargetApi(8)
    public static boolean setAudioFocus(Context context, boolean isSet) {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        if (isSet) {
            // 获得音频焦点
            int focus = audioManager.requestAudioFocus(null, AudioManager.STREAM_MUSIC,
                    AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
            // AUDIOFOCUS_GAIN_TRANSIENT asks for short-lived focus, and any result other than
            // granted makes this return false.
            return focus == AudioManager.AUDIOFOCUS_REQUEST_GRANTED;
        } else {
            // 取消获取音频焦点
            int focus = audioManager.abandonAudioFocus(null);
            return focus == AudioManager.AUDIOFOCUS_REQUEST_GRANTED;
        }
    }
}
