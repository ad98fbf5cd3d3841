package mediaplayback;

import analytics.PlayerImpl;
import media.MediaPlayer;

import java.util.List;

/** The media-side player; its timeline is the same snapshot of period uids. */
public class MediaPlayerImpl extends PlayerImpl implements MediaPlayer {
    /**
     * The same list as currentTimeline(), under the media-side name.
     */
    public List<Object> timeline() {
        return currentTimeline();
    }
}
