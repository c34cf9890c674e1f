/*
 * Plain int codes used by the player package, grouped as errors, info events, playback states,
 * repeat modes, scale options and player types. The class holds only static final values and no
 * behavior. Values repeat across groups: 1 is ERROR_UNKNOWN_CODE, STATE_PREPARED, MODE_SINGLE and
 * TYPE_PLAYER_IJK, and 0 is both STATE_IDLE and MODE_NONE. An int can therefore only be read once
 * its group is known.
 */
package com.quavedor.shape.ijkvideo;

public class PlayerConstants {
    // 错误信息
    public static final int ERROR_UNSPECIFIED = -10000;         // 未知错误
    /**
     * Error codes mix signs. ERROR_UNKNOWN_CODE, ERROR_SERVER_DIED and ERROR_NOT_VALID_PROGRESSIVE
     * are positive while the rest are negative, so a test like code < 0 does not catch every
     * error.
     */
    public static final int ERROR_UNKNOWN_CODE = 1;             // 未知错误代码
    public static final int ERROR_SERVER_DIED = 100;            // 服务器异常
    public static final int ERROR_NOT_VALID_PROGRESSIVE = 200;
    public static final int ERROR_IO = -1004;                   // IO
    public static final int ERROR_MALFORMED = -1007;            // Malformed
    public static final int ERROR_UNSUPPORTED = -1010;          // Unsupported
    public static final int ERROR_TIMED_OUT = -110;             // Timed out

    public static final int INFO_PROPERTY_CHANGED = 10001;      // 信息属性改变
    public static final int INFO_STATE_CHANGED = 10002;         // 信息状态改变

    // 状态码
    public static final int STATE_IDLE = 0;                     // 空闲
    /**
     * States run from 0 to 5 without gaps, starting with STATE_IDLE.
     */
    public static final int STATE_PREPARED = 1;                 // 已经准备
    public static final int STATE_PLAYING = 2;                  // 正在播放
    public static final int STATE_PAUSED = 3;                   // 暂停
    public static final int STATE_STOPPED = 4;                  // 停止
    public static final int STATE_COMPLETED = 5;                // 完成

    // 模式
    public static final int MODE_NONE = 0;                      // 正常模式
    public static final int MODE_SINGLE = 1;                    // 单首循环
    public static final int MODE_LIST = 2;                      // 列表循环

    // 缩放比例
    public static final int SCALE_FIT = 330;                    // 适应尺寸
    /**
     * The seven scale options are consecutive from 330 to 336, so SCALE_FIT <= v && v <=
     * SCALE_STRETCH accepts exactly these.
     */
    public static final int SCALE_FILL = 331;                   // 填充尺寸
    public static final int SCALE_CROP = 332;                   // 裁剪尺寸
    public static final int SCALE_16_9 = 333;                   // 缩放比例 16:9
    public static final int SCALE_4_3 = 334;                    // 缩放比例 4:3
    public static final int SCALE_ORIGINAL = 335;               // 原始尺寸
    public static final int SCALE_STRETCH = 336;                // 全屏拉伸

    // 播放器类型
    public static final int TYPE_PLAYER_IJK = 1;                // IJK 播放器
    public static final int TYPE_PLAYER_SYSTEM = 2;             // 系统播放器
    public static final int TYPE_PLAYER_OTHER = 3;              // 其他播放器

    /**
     * These info codes sit between 503 and 902. INFO_PROPERTY_CHANGED and INFO_STATE_CHANGED sit
     * apart at 10001 and 10002, so the two ranges cannot be confused.
     */
    public static final int INFO_SEEK_RENDERED = 503;
    public static final int INFO_VIDEO_TRACK_LAGGING = 700;                 // 轨迹延迟
    public static final int INFO_BUFFERING_START = 701;                     // 缓冲开始
    public static final int INFO_BUFFERING_END = 702;
    public static final int INFO_NETWORK_BANDWIDTH = 703;
    public static final int INFO_METADATA_UPDATE = 800;
    public static final int INFO_TIMED_TEXT_UPDATE = 801;
    public static final int INFO_SUBTITLE_UPDATE = 802;

    public static final int INFO_PREPARED = 900;
    public static final int INFO_SEEK_DONE = 901;
    public static final int INFO_STOPPED = 902;
}
