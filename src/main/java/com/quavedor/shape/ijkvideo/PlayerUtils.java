/*
 * Helpers that name an IMediaPlayer for display and reach the IjkMediaPlayer behind it for track
 * control. toIjkPlayer is the shared lookup: it accepts an IjkMediaPlayer itself or one held
 * directly inside a MediaPlayerProxy, and otherwise yields null. The three track methods go
 * through it, so on any other player they do nothing or report -1 instead of failing.
 */
package com.quavedor.shape.ijkvideo;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;
import tv.danmaku.ijk.media.player.MediaPlayerProxy;
import tv.danmaku.ijk.media.player.TextureMediaPlayer;

public class PlayerUtils {

	/**
	 * 获取播放器标识
	 */
	public static String describePlayer(IMediaPlayer player) {
		if (player == null) {
			return "null";
		} else if (player instanceof TextureMediaPlayer) {
			StringBuilder sb = new StringBuilder();
			sb.append("TextureMediaPlayer <");
			// A TextureMediaPlayer is named by the player it wraps. An IjkMediaPlayer inside gives
			// "TextureMediaPlayer <IjkMediaPlayer>", and no inner player gives "TextureMediaPlayer
			// <null>".
			IMediaPlayer internal = ((TextureMediaPlayer) player).getInternalMediaPlayer();
			if (internal == null) {
				sb.append("null>");
			} else {
				sb.append(internal.getClass().getSimpleName()).append(">");
			}
			return sb.toString();
		} else {
			return player.getClass().getSimpleName();
		}
	}

	/**
	 * 获取 IJK 播放器，无法获取时返回 null
	 */
	public static IjkMediaPlayer toIjkPlayer(IMediaPlayer player) {
		if (player == null) {
			return null;
		}
		if (player instanceof IjkMediaPlayer) {
			return (IjkMediaPlayer) player;
		}
		// Only one layer is unwrapped, so a proxy whose inner player is itself a proxy returns
		// null.
		if (player instanceof MediaPlayerProxy) {
			if (((MediaPlayerProxy) player).getInternalMediaPlayer() instanceof IjkMediaPlayer) {
				return (IjkMediaPlayer) ((MediaPlayerProxy) player).getInternalMediaPlayer();
			}
		}
		return null;
	}

	/**
	 * 选择轨道
	 */
	public static void selectTrack(IMediaPlayer player, int track) {
		IjkMediaPlayer ijkPlayer = toIjkPlayer(player);
		if (ijkPlayer != null) {
			ijkPlayer.selectTrack(track);
		}
	}

	/**
	 * 取消选择轨道
	 */
	public static void deselectTrack(IMediaPlayer player, int track) {
		IjkMediaPlayer ijkPlayer = toIjkPlayer(player);
		if (ijkPlayer != null) {
			ijkPlayer.deselectTrack(track);
		}
	}

	/**
	 * 获取选择的轨道
	 */
	public static int getSelectedTrack(IMediaPlayer player, int trackType) {
		IjkMediaPlayer ijkPlayer = toIjkPlayer(player);
		// -1 stands for "no track" both when the player is not an IJK player and when the IJK
		// player reports none.
		return (ijkPlayer == null) ? -1 : ijkPlayer.getSelectedTrack(trackType);
	}

}
