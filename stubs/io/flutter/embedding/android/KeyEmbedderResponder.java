// Stand-in for Flutter's KeyEmbedderResponder: turns Android key events into the embedder's key data.
package io.flutter.embedding.android;

import android.view.KeyEvent;

import java.util.ArrayList;
import java.util.List;

public class KeyEmbedderResponder {
    /** The key data handed to the embedder, oldest first. */
    public final List<KeyData> sent = new ArrayList<>();

    public static final class KeyData {
        public final String type;
        public final long physicalKey;
        public final long logicalKey;
        public final long timestamp;
        public final String character;

        KeyData(String type, long physicalKey, long logicalKey, long timestamp, String character) {
            this.type = type;
            this.physicalKey = physicalKey;
            this.logicalKey = logicalKey;
            this.timestamp = timestamp;
            this.character = character;
        }
    }

    /** Sends the event as key data for the pair: up, repeat or down, with the typed character if any. */
    public static void a(KeyEmbedderResponder responder, KeyboardMap.KeyPair pair, KeyEvent event) {
        boolean up = event.getAction() == KeyEvent.ACTION_UP;
        String type = up ? "up" : event.getRepeatCount() > 0 ? "repeat" : "down";
        int codePoint = event.getUnicodeChar();
        String character = up || codePoint == 0 ? null : new String(Character.toChars(codePoint));
        responder.sent.add(new KeyData(type, pair.physicalKey, pair.logicalKey, event.getEventTime(), character));
    }
}
