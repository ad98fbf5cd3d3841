// Stand-in for Flutter's KeyboardMap: the pair of physical and logical key codes for one key.
package io.flutter.embedding.android;

public final class KeyboardMap {
    public static final class KeyPair {
        public final long physicalKey;
        public final long logicalKey;

        public KeyPair(long physicalKey, long logicalKey) {
            this.physicalKey = physicalKey;
            this.logicalKey = logicalKey;
        }
    }
}
