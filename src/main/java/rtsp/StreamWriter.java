package rtsp;

import android.os.Handler;
import android.os.HandlerThread;

import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/** Writes message bytes to the connection's output for its owner. */
public final class StreamWriter {
    public final OutputStream output;
    public final Object owner;

    public StreamWriter(OutputStream output, StreamOwner owner) {
        this.output = output;
        this.owner = owner;
    }

    /** The handler of the thread that writes, started by the first send. */
    public Handler sender;

    /** Writes the lines of one message, joined by CRLF, on the sender thread. */
    public void send(collect.ArrayFixedList lines) {
        // Started lazily on the first send; the thread then serves every later message.
        if (sender == null) {
            HandlerThread thread = new HandlerThread("RtspSender");
            thread.start();
            sender = new Handler(thread.getLooper());
        }
        // Lines joined by CRLF; the trailing empty lines end the header block.
        byte[] data = new text.Joiner(MessageUtil.LINE_SEPARATOR).join(lines).getBytes(StandardCharsets.UTF_8);
        // Posted to one looper, so bytes are written off the caller's thread in send order.
        sender.post(new app.task.DispatchRunnable(this, data, lines));
    }
}
