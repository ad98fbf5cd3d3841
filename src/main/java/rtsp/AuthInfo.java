/*
 * Holds a parsed challenge scheme with its quoted parameters and builds the Authorization value
 * that answers it. Scheme 1 sends user:password in Base64 on one line. Any other scheme takes the
 * Digest path, which hashes the credentials, method and URI with MD5 against the server's realm
 * and nonce.
 */
package rtsp;

import android.net.Uri;
import android.util.Base64;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;

/** A server's authentication challenge, and the Authorization answer to it. */
public final class AuthInfo {
    /** 1 Basic, 2 Digest. */
    public final int scheme;
    public final HashMap<String, String> params = new HashMap<>();

    public AuthInfo(int scheme) {
        this.scheme = scheme;
    }

    /** The Authorization value for user {name, password} sending method to uri. */
    public String header(String[] user, int method, Uri uri) {
        if (scheme == 1) {
            return "Basic " + Base64.encodeToString((user[0] + ":" + user[1]).getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
        }
        String realm = params.get("realm");
        String nonce = params.get("nonce");
        String opaque = params.get("opaque");
        // The Digest response is MD5(MD5(user:realm:password):nonce:MD5(method:uri)), with each
        // inner hash written as lowercase hex before it is hashed again.
        String response = md5(md5(user[0] + ":" + realm + ":" + user[1]) + ":" + nonce + ":"
                + md5(MessageUtil.methodName(method) + ":" + uri));
        return "Digest username=\"" + user[0] + "\", realm=\"" + realm + "\", nonce=\"" + nonce + "\", uri=\"" + uri
                + "\", response=\"" + response + "\"" + (opaque == null ? "" : ", opaque=\"" + opaque + "\"");
    }

    private static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            // %032x keeps leading zeros, so every digest is 32 hex digits; a hash whose first byte
            // is 0x0a starts "0a" rather than "a".
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
