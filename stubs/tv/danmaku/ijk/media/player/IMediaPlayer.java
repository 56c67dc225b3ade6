// Stand-in for ijkplayer (not served): the media player type that cache hooks receive.
package tv.danmaku.ijk.media.player;

public interface IMediaPlayer {
}
