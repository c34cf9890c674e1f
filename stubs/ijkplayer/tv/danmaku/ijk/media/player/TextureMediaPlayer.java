/* Stand-in for the ijkplayer SDK: the proxy a video view uses when it draws through a TextureView.
 * It passes everything to the wrapped player like MediaPlayerProxy. */
package tv.danmaku.ijk.media.player;

public class TextureMediaPlayer extends MediaPlayerProxy {
    public TextureMediaPlayer(IMediaPlayer backEndMediaPlayer) {
        super(backEndMediaPlayer);
    }
}
