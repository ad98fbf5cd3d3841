package media;

import playback.Player;

/** The media-side player, as the queue trackers see it. */
public interface MediaPlayer extends Player {
}
