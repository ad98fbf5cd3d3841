/*
 * Implements many unrelated roles in one class, and the constructor that builds an instance fixes
 * its role in m and fills n and o for it. The roles include a JSON ObjectWriter over a vendored
 * gson JsonWriter, a MediaCodec adapter factory, and handlers for RTSP OPTIONS, DESCRIBE, SETUP
 * and PLAY responses that update a b0.n_2 client and its period. Others are a registry of crypto
 * primitive constructors and wrappers, a WebVTT parser with CSS style blocks, a cue-time subtitle,
 * an MPEG program-stream timestamp seeker, a transport-stream section reader and HLS manifest
 * parser wrappers. Smaller roles cover a lazy byte loader, a Messenger binder holder, a
 * string-resource lookup and a deque peek. Methods cast n and o to the types their role's
 * constructor stored, so calling a method on an instance built for another role fails with
 * ClassCastException.
 */
package io.sentry;

import android.content.Context;
import android.content.res.Resources;
import android.media.MediaCodec;
import android.net.Uri;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Messenger;
import android.os.RemoteException;
import android.os.Trace;
import android.text.TextUtils;

import com.google.android.gms.common.api.Status;

import java.io.IOException;
import java.io.Writer;
import java.nio.charset.Charset;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Shared holder whose role is selected by {@link #m}; {@link #n} and {@link #o} hold the state of that role.
 */
public final class j1_2 implements C1.Provider, y2.LegacySubtitle, K0.SubtitleParser, W.HlsPlaylistParserFactory, Y.MediaCodecAdapterFactory, j0.LoadableParser, Q1.TimestampSeeker, a2.SectionPayloadReader, n0.ExtractorOutput, ObjectWriter {
    /**
     * Lazily created shared instance returned by L(); volatile so the double-checked locking in L
     * publishes a fully built object.
     */
    public static volatile j1_2 p;
    /**
     * Role selector, set by every constructor and read by toString; methods themselves do not
     * check it.
     */
    public final int m;
    /**
     * First role slot: for example the JsonWriter for role 26, the cue array for subtitles, or a
     * Resources for role 14.
     */
    public Object n;
    /**
     * Second role slot: for example the Y0.j value serializer for role 26, the cue times in
     * microseconds for subtitles, or the b0.n_2 client for role 21.
     */
    public Object o;

    /**
     * Leaves n and o null; the char argument only separates this overload from the (int, byte)
     * one, which fills the slots.
     */
    public j1_2(int variant, char unused) {
        m = variant;
    }

    /**
     * Builds p with variant 0, which takes the default branch of the (int, byte) constructor and
     * so holds two CopyOnWriteArraySets that E and G add to.
     */
    public static j1_2 L() {
        if (p == null) {
            synchronized (j1_2.class) {
                // Checked again under the class lock so two threads that both saw null at the
                // first check create only one instance.
                if (p == null) {
                    p = new j1_2(0, (byte) 0);
                }
            }
        }
        return p;
    }

    @Override
    public ObjectWriter A(String name) {
        io.sentry.vendor.gson.stream.JsonWriter writer = (io.sentry.vendor.gson.stream.JsonWriter) n;
        if (name == null) {
            Objects.requireNonNull(writer);
            throw new NullPointerException("name == null");
        }
        // A second name before a value leaves s non-null and is rejected here.
        if (writer.s != null) {
            throw new IllegalStateException();
        }
        // A scope-stack size of zero is reported as a closed writer, so names cannot be written
        // after the last scope is gone.
        if (writer.o == 0) {
            throw new IllegalStateException("JsonWriter is closed.");
        }
        writer.s = name;
        return this;
    }

    @Override
    public void B(n0.SeekMap seekMap) {}

    @Override
    public ObjectWriter D(boolean value) {
        try {
            io.sentry.vendor.gson.stream.JsonWriter writer = (io.sentry.vendor.gson.stream.JsonWriter) n;
            writer.l();
            writer.a();
            writer.m.write(value ? "true" : "false");
            return this;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Adds a name to the set in n; because it is a CopyOnWriteArraySet, adding the same string
     * twice keeps one entry and readers iterate over a snapshot.
     */
    public void E(String integration) {
        a3.a_2.S("integration is required.", integration);
        ((CopyOnWriteArraySet) n).add(integration);
    }

    @Override
    public ObjectWriter F() {
        ((io.sentry.vendor.gson.stream.JsonWriter) n).d(3, 5, '}');
        return this;
    }

    /**
     * Wraps name and version in a SentryPackage and adds it to the set in o.
     */
    public void G(String name, String version) {
        io.sentry.protocol.SentryPackage sdkPackage = new io.sentry.protocol.SentryPackage(name, version);
        ((CopyOnWriteArraySet) o).add(sdkPackage);
    }

    /**
     * Drops both slots; in the loader role K then finds no cached bytes and no loader and returns
     * an empty array.
     */
    public void H() {
        n = null;
        o = null;
    }

    @Override
    public K2.EnqueuingCodecAdapter C(Y.MediaCodecAdapterConfiguration configuration) throws IOException {
        String codecName = configuration.a.a;
        K2.EnqueuingCodecAdapter adapter = null;
        MediaCodec codec = null;
        try {
            Trace.beginSection("createCodec:" + codecName);
            codec = MediaCodec.createByCodecName(codecName);
            I.Format format = configuration.c;
            int sdkInt = L.Util.a_3;
            Y.MediaCodecBufferEnqueuer bufferEnqueuer;
            int flags;
            // Below SDK 34 the asynchronous enqueuer is always used; on 34 it is used unless
            // I.MimeTypes.k accepts format.m; from 35 the synchronous path is taken. For example
            // SDK 34 with k false gives the asynchronous enqueuer and flags 0.
            if (sdkInt < 34 || sdkInt < 35 && !I.MimeTypes.k(format.m)) {
                // The queueing thread comes from o, so that supplier is only asked for a thread on
                // this branch.
                bufferEnqueuer = new Y.AsynchronousMediaCodecBufferEnqueuer(codec, (HandlerThread) ((Y.CodecThreadSupplier) o).get());
                flags = 0;
            } else {
                // This path uses no queueing thread and passes CONFIGURE_FLAG_USE_CRYPTO_ASYNC to
                // configuration.
                bufferEnqueuer = new e4.SynchronousMediaCodecBufferEnqueuer(29, codec);
                flags = MediaCodec.CONFIGURE_FLAG_USE_CRYPTO_ASYNC;
            }
            // Every adapter gets its callback thread from n, whichever enqueuer was chosen.
            adapter = new K2.EnqueuingCodecAdapter(codec, (HandlerThread) ((Y.CodecThreadSupplier) n).get(), bufferEnqueuer);
            Trace.endSection();
            // Configuration runs after the trace section ends, passing configuration fields b, d
            // and e with the flags chosen above.
            K2.EnqueuingCodecAdapter.a(adapter, configuration.b, configuration.d, configuration.e, flags);
            return adapter;
        } catch (Exception e) {
            if (adapter == null) {
                if (codec != null) {
                    codec.release();
                }
            } else {
                adapter.release();
            }
            throw e;
        }
    }

    /**
     * Hands a decoder result to the handler thread as a DispatchRunnable with code 10; without a
     * handler the result is not delivered.
     */
    public void J(decoder.Counters result) {
        // Acquire the result's monitor before handing it to the handler thread.
        synchronized (result) {}
        Handler handler = (Handler) n;
        if (handler != null) {
            handler.post(new app.task.DispatchRunnable(this, 10, result));
        }
    }

    /**
     * Lazily loads bytes once: the first call with n null runs the Callable in o and caches its
     * result in n. An exception from the loader propagates and nothing is cached; a loader that
     * returns null is called again next time.
     */
    public byte[] K() throws Exception {
        if ((byte[]) n == null) {
            Callable loader = (Callable) o;
            if (loader != null) {
                n = (byte[]) loader.call();
            }
        }
        byte[] bytes = (byte[]) n;
        // Callers never get null: missing bytes become a new empty array.
        return bytes == null ? new byte[0] : bytes;
    }

    /**
     * Looks up a string resource by name in the package stored in o; an unknown name gives
     * identifier 0 and the method returns null rather than throwing.
     */
    public String M(String name) {
        String packageName = (String) o;
        Resources resources = (Resources) n;
        int identifier = resources.getIdentifier(name, "string", packageName);
        if (identifier == 0) {
            return null;
        }
        return resources.getString(identifier);
    }

    /**
     * Exposes f() directly; m, s and y call the same f() when their value is null.
     */
    public ObjectWriter N() {
        ((io.sentry.vendor.gson.stream.JsonWriter) n).f();
        return this;
    }

    /**
     * Handles a session-description response: reads the optional range attribute into session
     * timing, keeps media whose encoding is in the supported list and registers one loader per
     * kept track on the period. It then sets the source duration from the timing and marks the
     * client with B.
     */
    public void O(io.sentry.internal.debugmeta.c_2 response) {
        // Timing stays G_2.c when the description has no range attribute.
        b0.G_2 timing = b0.G_2.c;
        String range = (String) ((b0.J_2) response.o).a.get("range");
        b0.n_2 client = (b0.n_2) o;
        if (range != null) {
            try {
                timing = b0.G_2.a(range);
            } catch (I.J_2 e) {
                // A malformed range is reported to the listener and no tracks are built.
                client.m.X("SDP format error.", e);
                return;
            }
        }
        Uri uri = client.t;
        o3.ImmutableListBuilder tracksBuilder = new o3.ImmutableListBuilder();
        int i = 0;
        while (true) {
            b0.J_2 sessionDescription = (b0.J_2) response.o;
            if (i >= sessionDescription.b.size()) {
                break;
            }
            b0.MediaDescription mediaDescription = (b0.MediaDescription) sessionDescription.b.get(i);
            String mediaEncoding = a.InvariantCase.C0(mediaDescription.j.b);
            int supported;
            // Only the listed encodings produce tracks; any other encoding is skipped without an
            // error.
            switch (mediaEncoding) {
                case "MPEG4-GENERIC":
                case "L8":
                case "AC3":
                case "AMR":
                case "L16":
                case "VP8":
                case "VP9":
                case "H264":
                case "H265":
                case "OPUS":
                case "PCMA":
                case "PCMU":
                case "MP4A-LATM":
                case "AMR-WB":
                case "MP4V-ES":
                case "H263-1998":
                case "H263-2000":
                    supported = 1;
                    break;
                default:
                    supported = 0;
                    break;
            }
            if (supported != 0) {
                tracksBuilder.c(new b0.RtspMediaTrack((b0.p_2) response.n, mediaDescription, uri));
            }
            i++;
        }
        o3.b0_2 tracks = tracksBuilder.g();
        boolean empty = tracks.isEmpty();
        Y0.j listener = client.m;
        // A description where no media survives the filter is reported as having no playable
        // track.
        if (empty) {
            listener.X("No playable track.", null);
            return;
        }
        Objects.requireNonNull(listener);
        int trackIndex = 0;
        b0.RtspMediaPeriod period;
        while (true) {
            int size = tracks.size();
            period = (b0.RtspMediaPeriod) listener.n;
            if (trackIndex >= size) {
                break;
            }
            b0.RtspMediaTrack track = (b0.RtspMediaTrack) tracks.get(trackIndex);
            // Each wrapper records its index in tracks, so the third kept track gets trackIndex 2,
            // and is started with b() right after being added to period.q.
            b0.RtspLoaderWrapper loadInfo = new b0.RtspLoaderWrapper(period, track, trackIndex, period.t);
            period.q.add(loadInfo);
            loadInfo.b();
            trackIndex++;
        }
        Y0.j periodListener = b0.RtspMediaPeriod.j(period);
        Objects.requireNonNull(periodListener);
        long startTimeMs = timing.a;
        long stopTimeMs = timing.b;
        // Duration is derived from the range end minus its start; for example start 0 and stop
        // 10000 give L.Util.M(10000).
        long durationUs = L.Util.M(stopTimeMs - startTimeMs);
        b0.RtspMediaSource mediaSource = (b0.RtspMediaSource) periodListener.n;
        mediaSource.x = durationUs;
        // y and z are set as opposites from whether the range end is the unset sentinel; A is
        // always cleared before t() is called.
        mediaSource.y = !(stopTimeMs == -9223372036854775807L);
        mediaSource.z = stopTimeMs == -9223372036854775807L;
        mediaSource.A = false;
        mediaSource.t();
        client.B = true;
    }

    /**
     * Handles an OPTIONS reply. When a keep-alive monitor already exists the reply is ignored;
     * otherwise the client continues through client.s.r unless the advertised method set rules out
     * method 2.
     */
    public void P(b0.E_2 response) {
        b0.n_2 client = (b0.n_2) o;
        if (client.y != null) {
            return;
        }
        o3.I_2 supportedMethods = response.a;
        // An empty method set is treated as allowing everything, so only a non-empty set without 2
        // fails.
        if (!supportedMethods.isEmpty() && !supportedMethods.contains(2)) {
            client.m.X("DESCRIBE not supported.", null);
        } else {
            Uri uri = client.t;
            String sessionId = client.sessionId;
            client.s.r(uri, sessionId);
        }
    }

    /**
     * Requires state 2 and returns to state 1. A seek stored in client.E is reissued after
     * conversion by L.Util.Z.
     */
    public void Q() {
        b0.n_2 client = (b0.n_2) o;
        L.a_2.j(client.A == 2);
        client.A = 1;
        // D is cleared together with the state change to 1.
        client.D = false;
        long pendingSeekPositionUs = client.E;
        // The pending seek is only reissued when E holds a real position rather than the unset
        // sentinel.
        if (pendingSeekPositionUs != -9223372036854775807L) {
            client.m(L.Util.Z(pendingSeekPositionUs));
        }
    }

    /**
     * Handles a PLAY reply carried by a role-23 instance: n is the session timing and o the
     * per-track timing list. The client state must be 1 or 2 and becomes 2. A keep-alive is
     * started once, loaders whose track is missing from the reply are handled, RTP timestamps and
     * sequence numbers are seeded, and a pending seek or resume on the period is completed.
     */
    public void R(j1_2 response) {
        b0.n_2 client = (b0.n_2) o;
        int state = client.A;
        L.a_2.j(state == 1 || state == 2);
        client.A = 2;
        if (client.y == null) {
            long intervalMs;
            // The keep-alive interval is half the timeout x stored by S; a timeout of 60000 gives
            // 30000.
            b0.KeepAliveMonitor keepAlive = new b0.KeepAliveMonitor(client, intervalMs = client.x / 2L);
            client.y = keepAlive;
            // The o flag on the monitor keeps it from being posted twice.
            if (!keepAlive.o) {
                keepAlive.o = true;
                keepAlive.m.postDelayed(keepAlive, intervalMs);
            }
        }
        // Any pending seek position is cleared now that playback was acknowledged.
        client.E = -9223372036854775807L;
        Y0.j playbackListener = client.n;
        long startPositionUs = L.Util.M(((b0.G_2) response.n).a);
        o3.I_2 trackTimings = (o3.I_2) response.o;
        Objects.requireNonNull(playbackListener);
        // Only URI paths are collected here, so the loader check below compares paths, while the
        // timing match further down compares whole URIs.
        ArrayList trackUriPaths = new ArrayList<>(trackTimings.size());
        int timingIndex = 0;
        for (int i = 0; i < trackTimings.size(); i++) {
            String path = ((b0.H_2) trackTimings.get(i)).c.getPath();
            L.a_2.h(path);
            trackUriPaths.add(path);
        }
        int loaderIndex = 0;
        b0.RtspMediaPeriod period;
        while (true) {
            period = (b0.RtspMediaPeriod) playbackListener.n;
            if (loaderIndex >= b0.RtspMediaPeriod.i(period).size()) {
                break;
            }
            // A loader whose URI path is absent from the reply makes the source drop y and
            // refresh; if the period is in the state k reports, it also sets C and runs d, o and
            // f.
            if (!trackUriPaths.contains(((b0.RtpLoadInfo) b0.RtspMediaPeriod.i(period).get(loaderIndex)).a().getPath())) {
                b0.RtspMediaSource mediaSource = (b0.RtspMediaSource) b0.RtspMediaPeriod.j(period).n;
                mediaSource.y = false;
                mediaSource.t();
                if (b0.RtspMediaPeriod.k(period)) {
                    period.C = true;
                    b0.RtspMediaPeriod.d(period);
                    b0.RtspMediaPeriod.o(period);
                    b0.RtspMediaPeriod.f(period);
                }
            }
            loaderIndex++;
        }
        for (; timingIndex < trackTimings.size(); timingIndex++) {
            b0.H_2 timing = (b0.H_2) trackTimings.get(timingIndex);
            Uri trackUri = timing.c;
            int infoIndex = 0;
            b0.RtpDataLoadable dataLoadable;
            // Finds the first wrapper not marked d whose load info URI equals the timing's URI;
            // when none matches, the timing is skipped.
            while (true) {
                ArrayList loadInfos = period.q;
                if (infoIndex >= loadInfos.size()) {
                    dataLoadable = null;
                    break;
                }
                if (!((b0.RtspLoaderWrapper) loadInfos.get(infoIndex)).d) {
                    b0.RtpLoadInfo loadInfo = ((b0.RtspLoaderWrapper) loadInfos.get(infoIndex)).a;
                    if (loadInfo.a().equals(trackUri)) {
                        dataLoadable = loadInfo.b;
                        break;
                    }
                }
                infoIndex++;
            }
            if (dataLoadable != null) {
                long rtpTimestamp = timing.a;
                // The RTP timestamp is only applied when present, while the sequence number is
                // always offered; both are set only while the extractor's h flag is false.
                if (rtpTimestamp != -9223372036854775807L) {
                    b0.RtpExtractor extractor = dataLoadable.t;
                    if (!extractor.h) {
                        dataLoadable.t.i = rtpTimestamp;
                    }
                }
                int sequenceNumber = timing.b;
                b0.RtpExtractor extractor = dataLoadable.t;
                if (!extractor.h) {
                    dataLoadable.t.j = sequenceNumber;
                }
                // Start position and RTP timestamp are recorded on the loadable only while period
                // state k holds and a equals l.
                if (b0.RtspMediaPeriod.k(period) && b0.RtspMediaPeriod.a(period) == b0.RtspMediaPeriod.l(period)) {
                    dataLoadable.w = startPositionUs;
                    dataLoadable.x = rtpTimestamp;
                }
            }
        }
        // After seeding, a matching a and l finish with d and o; otherwise d runs and the period
        // restarts at l. Without state k, a stored position e is applied only when H is set.
        if (b0.RtspMediaPeriod.k(period)) {
            if (b0.RtspMediaPeriod.a(period) == b0.RtspMediaPeriod.l(period)) {
                b0.RtspMediaPeriod.d(period);
                b0.RtspMediaPeriod.o(period);
            } else {
                b0.RtspMediaPeriod.d(period);
                period.t(b0.RtspMediaPeriod.l(period));
            }
        } else if (b0.RtspMediaPeriod.e(period) != -9223372036854775807L && period.H) {
            period.t(b0.RtspMediaPeriod.e(period));
            b0.RtspMediaPeriod.f(period);
        }
    }

    /**
     * Handles a SETUP reply: the client must not be in state -1, moves to state 1, and takes the
     * session id and timeout from the header before calling client.i().
     */
    public void S(Y0.j response) {
        b0.n_2 client = (b0.n_2) o;
        L.a_2.j(client.A != -1);
        client.A = 1;
        S.k_2 sessionHeader = (S.k_2) response.n;
        client.sessionId = (String) sessionHeader.o;
        // The timeout saved here is halved by R to get the keep-alive interval.
        client.x = sessionHeader.n;
        client.i();
    }

    /**
     * Returns the head of the deque without removing it; LinkedBlockingDeque.peek gives null when
     * the deque is empty.
     */
    public T1_2 T() {
        return (T1_2) ((LinkedBlockingDeque) n).peek();
    }

    /**
     * Registers a constructor keyed by its a and B3.Primitive. Registering an equal one again changes
     * nothing; a non-equal one throws and leaves the map unchanged.
     */
    public void U(A3.PrimitiveConstructor primitiveConstructor) throws GeneralSecurityException {
        A3.PrimitiveConstructorIndex index = new A3.PrimitiveConstructorIndex(primitiveConstructor.a, B3.Primitive.class);
        HashMap constructors = (HashMap) n;
        if (constructors.containsKey(index)) {
            A3.PrimitiveConstructor existing = (A3.PrimitiveConstructor) constructors.get(index);
            // Equality is checked both ways so an asymmetric equals on either object cannot let a
            // different constructor through.
            if (!existing.equals(primitiveConstructor) || !primitiveConstructor.equals(existing)) {
                throw new GeneralSecurityException("Attempt to register non-equal PrimitiveConstructor object for already existing object of type: "
                        + index);
            }
        } else {
            constructors.put(index, primitiveConstructor);
        }
    }

    /**
     * Registers a wrapper under its input class; a null wrapper is rejected before c() is called.
     */
    public void V(t3.PrimitiveWrapper wrapper) throws GeneralSecurityException {
        if (wrapper == null) {
            throw new NullPointerException("wrapper must be non-null");
        }
        Class inputClass = wrapper.c();
        HashMap wrappers = (HashMap) o;
        if (wrappers.containsKey(inputClass)) {
            t3.PrimitiveWrapper existing = (t3.PrimitiveWrapper) wrappers.get(inputClass);
            // As in U, both directions of equals must agree for a repeat registration to be
            // accepted.
            if (!existing.equals(wrapper) || !wrapper.equals(existing)) {
                throw new GeneralSecurityException("Attempt to register non-equal PrimitiveWrapper object or input class object for already existing object of type"
                        + inputClass);
            }
        } else {
            wrappers.put(inputClass, wrapper);
        }
    }

    /**
     * n and o are parallel arrays, and the first matching type wins. An unmatched type is logged
     * and gets a new n0.DiscardingTrackOutput instead of throwing.
     */
    public n0.TrackOutput W(int type) {
        int i = 0;
        while (true) {
            int[] trackTypes = (int[]) n;
            if (i >= trackTypes.length) {
                break;
            }
            // For example n of {1, 2} and a type of 2 returns the second queue in o.
            if (type == trackTypes[i]) {
                return ((f0.SampleQueue[]) o)[i];
            }
            i++;
        }
        L.a_2.n("BaseMediaChunkOutput", "Unmatched track of type: " + type);
        return new n0.DiscardingTrackOutput();
    }

    /**
     * Fails pending task sources with an ApiException built from status: all of them when forceAll
     * is true, otherwise only those whose map value is true.
     */
    public void X(boolean forceAll, Status status) {
        HashMap pendingResults;
        // Each synchronized map is copied while holding its own monitor, which iterating a
        // synchronized map needs, so the loops below run on snapshots outside the locks.
        synchronized ((Map) n) {
            pendingResults = new HashMap<>((Map) n);
        }
        HashMap taskSources;
        synchronized ((Map) o) {
            taskSources = new HashMap<>((Map) o);
        }
        for (Map.Entry entry : (Set<Map.Entry>) pendingResults.entrySet()) {
            if (forceAll || (Boolean) entry.getValue()) {
                Objects.requireNonNull(entry.getKey());
                throw new ClassCastException();
            }
        }
        for (Map.Entry entry : (Set<Map.Entry>) taskSources.entrySet()) {
            // Entries mapped to false are kept unless forceAll is set.
            if (!forceAll && !(Boolean) entry.getValue()) {
                continue;
            }
            ((m3.TaskCompletionSource) entry.getKey()).c(new S2.ApiException(status));
        }
    }

    /**
     * L2.Util.b may return the array length; that case is reported as -1.
     */
    @Override
    public int a(long timeUs) {
        long[] cueTimesUs = (long[]) o;
        int index = L2.Util.b(cueTimesUs, timeUs, false);
        // For example, with three cue times a result of 3 from L2.Util.b is reported as -1.
        return index >= cueTimesUs.length ? -1 : index;
    }

    /**
     * No state to reset in this role.
     */
    @Override
    public void b() {}

    /**
     * Nothing to set up before sections arrive in this role.
     */
    @Override
    public void c(L2.TimestampAdjuster timestampAdjuster, Q1.ExtractorOutput extractorOutput, T0.TrackIdGenerator idGenerator) {}

    @Override
    public void d() {
        b0.RtspMediaPeriod period = (b0.RtspMediaPeriod) o;
        period.n.post(new b0.TracksEndedTask(period, 0));
    }

    @Override
    public long e(int index) {
        L2.a_2.h(index >= 0);
        long[] cueTimesUs = (long[]) o;
        L2.a_2.h(index < cueTimesUs.length);
        return cueTimesUs[index];
    }

    @Override
    public void f(H0.h_2 sectionData) {
        if (sectionData.v() != 0) {
            return;
        }
        if ((sectionData.v() & 0x80) == 0) {
            return;
        }
        sectionData.G(6);
        // Twelve remaining bytes give three entries; leftover bytes below four are not read.
        int programCount = sectionData.e() / 4;
        int i = 0;
        a2.TsExtractor extractor;
        while (true) {
            extractor = (a2.TsExtractor) o;
            if (i >= programCount) {
                break;
            }
            L.ParsableBitArray scratch = (L.ParsableBitArray) n;
            // Each entry is copied into the four-byte scratch array and read bitwise from its
            // start: 16 bits of program number, 3 skipped bits, then 13 bits.
            sectionData.h(scratch.d, 0, 4);
            scratch.q(0);
            int programNumber = scratch.i(16);
            scratch.t(3);
            // Program number 0 carries no reader: its 13 bits are skipped.
            if (programNumber == 0) {
                scratch.t(13);
            } else {
                int pid = scratch.i(13);
                // A pid that already has a reader keeps it, so repeated sections do not add
                // duplicates or inflate the count.
                if (extractor.f.get(pid) == null) {
                    extractor.f.put(pid, new a2.SectionReader(new I0.PmtReader(extractor, pid)));
                    extractor.l++;
                }
            }
            i++;
        }
        // Reader 0 is removed once this section is handled unless extractor.a_3 is 2.
        if (extractor.a_3 != 2) {
            extractor.f.remove(0);
        }
    }

    @Override
    public List g(long timeUs) {
        int index = L2.Util.f((long[]) o, timeUs, false);
        if (index != -1) {
            y2.Cue cue = ((y2.Cue[]) n)[index];
            if (cue != y2.Cue.D) {
                return Collections.singletonList(cue);
            }
        }
        return Collections.emptyList();
    }

    @Override
    public Object get() {
        Context context = (Context) ((C1.InstanceFactory) n).m;
        Object provided = ((B1.DoubleCheck) o).get();
        return new B1.MetadataBackendRegistry(context, (B1.CreationContextFactory) provided);
    }

    @Override
    public j0.LoadableParser h() {
        return new j1_2(((io.sentry.hints.DefaultPlaylistParserFactory) n).h(), 18, (List) o);
    }

    @Override
    public void i() {
        byte[] emptyBytes = L2.Util.f;
        H0.h_2 buffer = (H0.h_2) o;
        buffer.D(emptyBytes, emptyBytes.length);
    }

    @Override
    public int j() {
        return ((long[]) o).length;
    }

    @Override
    public ObjectWriter k(long value) {
        try {
            io.sentry.vendor.gson.stream.JsonWriter writer = (io.sentry.vendor.gson.stream.JsonWriter) n;
            writer.l();
            writer.a();
            writer.m.write(Long.toString(value));
            return this;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Finds targetTimestamp, after adjustment by n, in a window of at most 20000 bytes from the
     * input's current position. Type 0 gives an exact byte position. Type -1 means every SCR in
     * the window is above the target, and -2 means every one is below it. Q1.TimestampSearchResult.d is returned
     * when no SCR was read at all.
     */
    @Override
    public Q1.TimestampSearchResult l(Q1.ExtractorInput input, long targetTimestamp) {
        long inputPosition = input.p;
        // The window is the smaller of 20000 and the bytes left before input.o; for example o of
        // 1000000 and a position of 995000 give 5000 bytes.
        int bytesToSearch = (int) Math.min(20000L, input.o - inputPosition);
        H0.h_2 buffer = (H0.h_2) o;
        // The buffer is sized to the window before the bytes are read into its array p.
        buffer.C(bytesToSearch);
        input.t((byte[]) buffer.p, 0, bytesToSearch, false);
        int endOfLastPacketPosition = -1;
        long lastScrTimeUsInRange = -9223372036854775807L;
        int lastScrPosition = -1;
        // Four bytes are needed to compare a start code, so a tail shorter than that ends the
        // scan.
        while (buffer.e() >= 4) {
            // The scan moves one byte at a time until it meets the 4-byte value 442, which the
            // code then treats as the start of a pack and reads an SCR from.
            if (S1.BigEndianInts.f((byte[]) buffer.p, buffer.n) != 442) {
                buffer.G(1);
                continue;
            }
            buffer.G(4);
            long scrValue = a2.PsDurationReader.c(buffer);
            // An unreadable SCR is not compared with the target; the pack is still skipped below.
            if (scrValue != -9223372036854775807L) {
                long scrTimeUs = ((L2.TimestampAdjuster) n).b(scrValue);
                // With no earlier SCR in range the result is type -1 carrying this time; otherwise
                // it is type 0 at the position stored for the last in-range SCR.
                if (scrTimeUs > targetTimestamp) {
                    return lastScrTimeUsInRange == -9223372036854775807L ? new Q1.TimestampSearchResult(-1, scrTimeUs, inputPosition)
                            : new Q1.TimestampSearchResult(0, -9223372036854775807L, inputPosition + lastScrPosition);
                }
                // An SCR within 100000 microseconds at or below the target is close enough: a
                // target of 5000000 and an SCR of 4950000 give 5050000, above the target, so this
                // position is returned. An SCR of 4800000 is only recorded.
                if (100000L + scrTimeUs > targetTimestamp) {
                    long packetStart = inputPosition + buffer.n;
                    return new Q1.TimestampSearchResult(0, -9223372036854775807L, packetStart);
                }
                lastScrPosition = buffer.n;
                lastScrTimeUsInRange = scrTimeUs;
            }
            // Moving to limit, the buffer end, leaves fewer than four bytes and so ends the outer
            // loop.
            int limit = buffer.o;
            // Skip the rest of the pack: header stuffing, optional system header and PES packets.
            skipPack: {
                if (buffer.e() < 10) {
                    buffer.F(limit);
                } else {
                    buffer.G(9);
                    // Only the low three bits count; a byte value of 250 gives a stuffing length
                    // of 2.
                    int stuffingLength = buffer.v() & 7;
                    if (buffer.e() < stuffingLength) {
                        buffer.F(limit);
                    } else {
                        buffer.G(stuffingLength);
                        // The optional system header, value 443, is only checked when four bytes
                        // remain; its length is read by A() and the header skipped whole.
                        if (buffer.e() >= 4) {
                            if (S1.BigEndianInts.f((byte[]) buffer.p, buffer.n) == 443) {
                                buffer.G(4);
                                int systemHeaderLength = buffer.A();
                                if (buffer.e() < systemHeaderLength) {
                                    buffer.F(limit);
                                    break skipPack;
                                }
                                buffer.G(systemHeaderLength);
                            }
                            while (buffer.e() >= 4) {
                                int startCode = S1.BigEndianInts.f((byte[]) buffer.p, buffer.n);
                                // Skipping stops at the next pack, at 441, or at any value whose
                                // first three bytes are not 0, 0, 1.
                                if (startCode == 442 || startCode == 441 || startCode >>> 8 != 1) {
                                    break;
                                }
                                buffer.G(4);
                                if (buffer.e() < 2) {
                                    buffer.F(limit);
                                    break;
                                }
                                int pesPacketLength = buffer.A();
                                // A packet length reaching past the window is clamped to the
                                // buffer end instead of overrunning it.
                                buffer.F(Math.min(buffer.o, buffer.n + pesPacketLength));
                            }
                        } else {
                            buffer.F(limit);
                        }
                    }
                }
            }
            // Records where the last fully skipped pack ended, used for the type -2 result.
            endOfLastPacketPosition = buffer.n;
        }
        // Reaching here means no SCR passed the target: type -2 carries the last SCR and the end
        // of the last pack, and no SCR at all gives Q1.TimestampSearchResult.d.
        return lastScrTimeUsInRange != -9223372036854775807L
                ? new Q1.TimestampSearchResult(-2, lastScrTimeUsInRange, inputPosition + endOfLastPacketPosition) : Q1.TimestampSearchResult.d;
    }

    @Override
    public ObjectWriter m(Number number) {
        try {
            io.sentry.vendor.gson.stream.JsonWriter writer = (io.sentry.vendor.gson.stream.JsonWriter) n;
            if (number == null) {
                writer.f();
            } else {
                writer.l();
                String literal = number.toString();
                if (!writer.r && (literal.equals("-Infinity") || literal.equals("Infinity") || literal.equals("NaN"))) {
                    throw new IllegalArgumentException("Numeric values must be finite, but was " + number);
                }
                writer.a();
                writer.m.append(literal);
            }
            return this;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void n(byte[] bytes, int offset, int length, K0.OutputOptions outputOptions, L.Consumer output) {
        L.ParsableByteArray webvttData = (L.ParsableByteArray) n;
        // The limit is offset plus length and reading starts at offset, so only the requested
        // slice is parsed.
        webvttData.E(bytes, offset + length);
        webvttData.G(offset);
        ArrayList definedStyles = new ArrayList<>();
        try {
            S0.WebvttParserUtil.d(webvttData);
        } catch (I.J_2 e) {
            // A header that fails validation is reported as IllegalArgumentException.
            throw new IllegalArgumentException(e);
        }
        // Skip the rest of the header block.
        while (!TextUtils.isEmpty(webvttData.i(n3.Charsets.c))) {}
        ArrayList cues = new ArrayList<>();
        while (true) {
            // 0: end of input, 1: comment, 2: style block, 3: cue
            int eventType = -1;
            int eventStart = 0;
            while (eventType == -1) {
                eventStart = webvttData.b;
                String line = webvttData.i(n3.Charsets.c);
                if (line == null) {
                    eventType = 0;
                    continue;
                }
                if ("STYLE".equals(line)) {
                    eventType = 2;
                    continue;
                }
                if (line.startsWith("NOTE")) {
                    eventType = 1;
                    continue;
                }
                eventType = 3;
            }
            // Rewinds to the start of the block, so each branch below reads the block from its
            // first line.
            webvttData.G(eventStart);
            if (eventType == 0) {
                O4.e_2.c0(new H2.WebvttSubtitle(1, cues), outputOptions, output);
                return;
            }
            if (eventType == 1) {
                while (!TextUtils.isEmpty(webvttData.i(n3.Charsets.c))) {}
                continue;
            }
            if (eventType == 2) {
                // Styles must all come before cues; one after the first cue stops the whole parse.
                if (!cues.isEmpty()) {
                    throw new IllegalArgumentException("A style block was found after the first cue.");
                }
                // Consumes the STYLE line itself so the CSS block starts on the next line.
                webvttData.i(n3.Charsets.c);
                S0.WebvttCssParser cssParser = (S0.WebvttCssParser) o;
                StringBuilder stringBuilder = cssParser.b;
                stringBuilder.setLength(0);
                int blockStart = webvttData.b;
                while (!TextUtils.isEmpty(webvttData.i(n3.Charsets.c))) {}
                byte[] blockData = webvttData.a;
                int blockEnd = webvttData.b;
                L.ParsableByteArray cssInput = cssParser.a;
                // The CSS parser reads only the block, from the line after STYLE up to the end of
                // the empty line that closes it.
                cssInput.E(blockData, blockEnd);
                cssInput.G(blockStart);
                ArrayList styles = new ArrayList<>();
                while (true) {
                    S0.WebvttCssParser.c(cssInput);
                    String selector;
                    // A rule must start with ::cue; otherwise selector stays null and parsing of
                    // the block stops.
                    if (cssInput.a() >= 5 && "::cue".equals(cssInput.s(5, n3.Charsets.c))) {
                        int selectorStart = cssInput.b;
                        String token = S0.WebvttCssParser.b(cssInput, stringBuilder);
                        if (token != null) {
                            // A bare ::cue followed by { gives the empty selector, which applies
                            // to all cues; the { is rewound so it is read again below.
                            if ("{".equals(token)) {
                                cssInput.G(selectorStart);
                                selector = "";
                            } else {
                                if ("(".equals(token)) {
                                    int position = cssInput.b;
                                    int limit = cssInput.c;
                                    byte[] data;
                                    int nextPosition;
                                    // Scans to just past the first ')'; the length position - 1 -
                                    // b then leaves out the ')' itself, so ::cue(#id) gives #id.
                                    for (int found = 0; position < limit && found == 0; found = (char) data[position] == ')' ? 1 : 0, position = nextPosition) {
                                        data = cssInput.a;
                                        nextPosition = position + 1;
                                    }
                                    selector = cssInput.s(position - 1 - cssInput.b, n3.Charsets.c).trim();
                                } else {
                                    selector = null;
                                }
                                // The ')' must follow as the next token, otherwise the rule is
                                // dropped.
                                if (!")".equals(S0.WebvttCssParser.b(cssInput, stringBuilder))) {
                                    selector = null;
                                }
                            }
                        } else {
                            selector = null;
                        }
                    } else {
                        selector = null;
                    }
                    if (selector == null || !"{".equals(S0.WebvttCssParser.b(cssInput, stringBuilder))) {
                        break;
                    }
                    S0.WebvttCssStyle style = new S0.WebvttCssStyle();
                    style.a = "";
                    style.b = "";
                    style.c = Collections.emptySet();
                    style.d = "";
                    style.e = null;
                    style.g = false;
                    style.i = false;
                    // Minus one marks these style fields as unset until a declaration sets them.
                    style.j = -1;
                    style.k = -1;
                    style.l = -1;
                    style.m = -1;
                    style.o = -1;
                    style.p = false;
                    if (!"".equals(selector)) {
                        // A bracketed part is matched against pattern c and its first group
                        // becomes the voice d; the part is removed from the selector in any case.
                        int voiceStart = selector.indexOf('[');
                        if (voiceStart != -1) {
                            Matcher matcher = S0.WebvttCssParser.c.matcher(selector.substring(voiceStart));
                            if (matcher.matches()) {
                                String voice = matcher.group(1);
                                Objects.requireNonNull(voice);
                                style.d = voice;
                            }
                            selector = selector.substring(0, voiceStart);
                        }
                        // For example v#speaker.loud.red gives tag v, id speaker and classes loud
                        // and red; the -1 limit keeps empty trailing parts, so v. yields one empty
                        // class.
                        String[] classDivision = selector.split("\\.", -1);
                        String tagAndId = classDivision[0];
                        int idStart = tagAndId.indexOf('#');
                        if (idStart != -1) {
                            style.b = tagAndId.substring(0, idStart);
                            style.a = tagAndId.substring(idStart + 1);
                        } else {
                            style.b = tagAndId;
                        }
                        if (classDivision.length > 1) {
                            int classEnd = classDivision.length;
                            L.a_2.e(classEnd <= classDivision.length);
                            String[] classes = Arrays.copyOfRange(classDivision, 1, classEnd);
                            style.c = new HashSet<>(Arrays.asList(classes));
                        }
                    }
                    int blockEndFound = 0;
                    String token = null;
                    // Reads declarations until "}" or end of input. A rule cut off by end of input
                    // is not added to styles.
                    while (blockEndFound == 0) {
                        int tokenStart = cssInput.b;
                        token = S0.WebvttCssParser.b(cssInput, stringBuilder);
                        if (token != null && !"}".equals(token)) {
                            blockEndFound = 0;
                        } else {
                            blockEndFound = 1;
                        }
                        if (blockEndFound == 0) {
                            cssInput.G(tokenStart);
                            S0.WebvttCssParser.c(cssInput);
                            String property = S0.WebvttCssParser.a(cssInput, stringBuilder);
                            // A declaration needs a non-empty property followed by ':'; otherwise
                            // it is skipped and the loop reads the next token.
                            if (!"".equals(property) && ":".equals(S0.WebvttCssParser.b(cssInput, stringBuilder))) {
                                S0.WebvttCssParser.c(cssInput);
                                StringBuilder valueBuilder = new StringBuilder();
                                int valueEndFound = 0;
                                while (true) {
                                    String value;
                                    if (valueEndFound == 0) {
                                        int valueTokenStart = cssInput.b;
                                        String valueToken = S0.WebvttCssParser.b(cssInput, stringBuilder);
                                        if (valueToken != null) {
                                            // Value tokens are joined without separators until ';'
                                            // or '}', which is rewound so it is read again as the
                                            // terminator.
                                            if (!"}".equals(valueToken) && !";".equals(valueToken)) {
                                                valueBuilder.append(valueToken);
                                                continue;
                                            }
                                            cssInput.G(valueTokenStart);
                                            valueEndFound = 1;
                                            continue;
                                        }
                                        // Input ending inside a value gives a null value, and the
                                        // declaration is not applied.
                                        value = null;
                                    } else {
                                        value = valueBuilder.toString();
                                    }
                                    if (value != null && !"".equals(value)) {
                                        int terminatorStart = cssInput.b;
                                        String terminator = S0.WebvttCssParser.b(cssInput, stringBuilder);
                                        // A ';' terminator is consumed; a '}' is rewound so the
                                        // outer loop sees it and closes the rule; any other token
                                        // drops the declaration.
                                        if (!";".equals(terminator)) {
                                            if (!"}".equals(terminator)) {
                                                break;
                                            }
                                            cssInput.G(terminatorStart);
                                        }
                                        if ("color".equals(property)) {
                                            style.f = L.ColorParser.a(value, true);
                                            style.g = true;
                                            break;
                                        }
                                        if ("background-color".equals(property)) {
                                            style.h = L.ColorParser.a(value, true);
                                            style.i = true;
                                            break;
                                        }
                                        if ("ruby-position".equals(property)) {
                                            if ("over".equals(value)) {
                                                // Ruby position uses 1 for over and 2 for under; any
                                                // other value leaves it unset.
                                                style.o = 1;
                                                break;
                                            }
                                            if ("under".equals(value)) {
                                                style.o = 2;
                                            }
                                            break;
                                        }
                                        if ("text-combine-upright".equals(property)) {
                                            // True for all or any value starting with digits, and
                                            // false otherwise.
                                            style.p = "all".equals(value) || value.startsWith("digits");
                                            break;
                                        }
                                        if ("text-decoration".equals(property)) {
                                            if ("underline".equals(value)) {
                                                style.j = 1;
                                            }
                                            break;
                                        }
                                        if ("font-family".equals(property)) {
                                            style.e = a.InvariantCase.B0(value);
                                            break;
                                        }
                                        if ("font-weight".equals(property)) {
                                            if ("bold".equals(value)) {
                                                style.k = 1;
                                            }
                                            break;
                                        }
                                        if ("font-style".equals(property)) {
                                            if ("italic".equals(value)) {
                                                style.l = 1;
                                            }
                                            break;
                                        }
                                        if ("font-size".equals(property)) {
                                            String fontSize = a.InvariantCase.B0(value);
                                            Matcher matcher = S0.WebvttCssParser.d.matcher(fontSize);
                                            if (!matcher.matches()) {
                                                L.a_2.A("WebvttCssParser", "Invalid font-size: '" + value + "'.");
                                                break;
                                            }
                                            String unit = matcher.group(2);
                                            // For example 12px sets m to 1 and n to 12.0, and
                                            // 1.5em sets m to 2 and n to 1.5, whenever pattern d
                                            // matches.
                                            switch (unit) {
                                                case "%":
                                                    style.m = 3;
                                                    break;
                                                case "em":
                                                    style.m = 2;
                                                    break;
                                                case "px":
                                                    style.m = 1;
                                                    break;
                                                default:
                                                    throw new IllegalStateException();
                                            }
                                            String size = matcher.group(1);
                                            Objects.requireNonNull(size);
                                            style.n = Float.parseFloat(size);
                                        }
                                    }
                                    break;
                                }
                            }
                        }
                    }
                    // A rule is kept only when its block ended with '}', so one cut off by end of
                    // input adds nothing.
                    if ("}".equals(token)) {
                        styles.add(style);
                    }
                }
                definedStyles.addAll(styles);
                continue;
            }
            if (eventType == 3) {
                Charset charset = n3.Charsets.c;
                String firstLine = webvttData.i(charset);
                S0.WebvttCueInfo cue;
                if (firstLine == null) {
                    cue = null;
                } else {
                    Pattern headerPattern = S0.WebvttCueParser.a;
                    Matcher matcher = headerPattern.matcher(firstLine);
                    // A first line that matches the header pattern starts a cue without an id;
                    // otherwise the trimmed first line is taken as the id and the second line must
                    // match.
                    if (matcher.matches()) {
                        cue = S0.WebvttCueParser.d(null, matcher, webvttData, definedStyles);
                    } else {
                        String secondLine = webvttData.i(charset);
                        if (secondLine != null) {
                            Matcher secondMatcher = headerPattern.matcher(secondLine);
                            if (secondMatcher.matches()) {
                                cue = S0.WebvttCueParser.d(firstLine.trim(), secondMatcher, webvttData, definedStyles);
                            } else {
                                cue = null;
                            }
                        } else {
                            cue = null;
                        }
                    }
                }
                // Blocks that match neither form are dropped, and parsing continues after the
                // lines already read.
                if (cue != null) {
                    cues.add(cue);
                }
            }
        }
    }

    @Override
    public ObjectWriter o(double value) {
        try {
            io.sentry.vendor.gson.stream.JsonWriter writer = (io.sentry.vendor.gson.stream.JsonWriter) n;
            writer.l();
            if (!writer.r && (Double.isNaN(value) || Double.isInfinite(value))) {
                throw new IllegalArgumentException("Numeric values must be finite, but was " + value);
            }
            writer.a();
            writer.m.append(Double.toString(value));
            return this;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public n0.TrackOutput p(int id, int type) {
        return (f0.SampleQueue) n;
    }

    @Override
    public ObjectWriter q() {
        try {
            io.sentry.vendor.gson.stream.JsonWriter writer = (io.sentry.vendor.gson.stream.JsonWriter) n;
            writer.l();
            writer.a();
            writer.m.append("\n");
            return this;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public Object r(Uri uri, K2.DataSourceInputStream stream) throws IOException {
        a0.FilterableManifest manifest = (a0.FilterableManifest) ((j0.LoadableParser) n).r(uri, stream);
        List streamKeys = (List) o;
        return streamKeys != null && !streamKeys.isEmpty() ? (a0.FilterableManifest) manifest.a(streamKeys) : manifest;
    }

    @Override
    public ObjectWriter s(String value) {
        io.sentry.vendor.gson.stream.JsonWriter writer = (io.sentry.vendor.gson.stream.JsonWriter) n;
        if (value == null) {
            writer.f();
        } else {
            writer.l();
            writer.a();
            writer.k(value);
        }
        return this;
    }

    @Override
    public K0.Subtitle t(byte[] bytes, int offset, int length) {
        return A1.LegacySubtitleBuilder.a(this, bytes, length);
    }

    @Override
    public String toString() {
        // Only role 11 has a custom form, joining its two strings, for example a, b; other roles
        // use Object.toString.
        switch (m) {
            case 11:
                return (String) n + ", " + (String) o;
            default:
                return super.toString();
        }
    }

    @Override
    public j0.LoadableParser u(W.HlsMultivariantPlaylist playlist, W.HlsMediaPlaylist previousMediaPlaylist) {
        Objects.requireNonNull((io.sentry.hints.DefaultPlaylistParserFactory) n);
        return new j1_2(new W.HlsPlaylistParser(playlist, previousMediaPlaylist), 18, (List) o);
    }

    @Override
    public ObjectWriter v() {
        try {
            io.sentry.vendor.gson.stream.JsonWriter writer = (io.sentry.vendor.gson.stream.JsonWriter) n;
            writer.l();
            writer.a();
            // Push the empty-object scope, growing the scope stack when full.
            int stackSize = writer.o;
            int[] stack = writer.n;
            if (stackSize == stack.length) {
                writer.n = Arrays.copyOf(stack, stackSize * 2);
            }
            // Scope 3 is pushed before '{' is written; F passes 3 when closing with '}'.
            writer.n[writer.o++] = 3;
            writer.m.write('{');
            return this;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void w(boolean lenient) {
        ((io.sentry.vendor.gson.stream.JsonWriter) n).r = lenient;
    }

    @Override
    public ObjectWriter x(ILogger logger, Object object) {
        ((Y0.j) o).a0(this, logger, object);
        return this;
    }

    @Override
    public ObjectWriter y(Boolean value) {
        try {
            io.sentry.vendor.gson.stream.JsonWriter writer = (io.sentry.vendor.gson.stream.JsonWriter) n;
            if (value == null) {
                writer.f();
            } else {
                writer.l();
                writer.a();
                writer.m.write(value.booleanValue() ? "true" : "false");
            }
            return this;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public int z() {
        return 1;
    }

    /**
     * Stores the first argument in n and the second in o; role 18 is built this way with a parser
     * and its stream keys.
     */
    public j1_2(Object first, int variant, Object second) {
        m = variant;
        n = first;
        o = second;
    }

    /**
     * Same slots as the three-argument constructor but with the arguments in reverse order: second
     * goes to o, first to n.
     */
    public j1_2(Object second, Object first, int variant, boolean unused) {
        m = variant;
        o = second;
        n = first;
    }

    public j1_2(Context context) {
        m = 14;
        // The context is passed to U2.Preconditions.f before its resources are read.
        U2.Preconditions.f(context);
        Resources resources = context.getResources();
        n = resources;
        // Fixes the package used by every lookup in M to the one owning this resource id.
        o = resources.getResourcePackageName(2131689488);
    }

    /**
     * Exactly one of n and o is set: a Messenger for the plain descriptor, a Q2.MessengerCompatBinder for the compat
     * one. Any other descriptor, including null, is logged and throws RemoteException.
     */
    public j1_2(IBinder binder) throws RemoteException {
        m = 9;
        String interfaceDescriptor = binder.getInterfaceDescriptor();
        // Descriptors are compared with Objects.equals, so a null descriptor reaches the invalid
        // branch instead of throwing NullPointerException.
        if (Objects.equals(interfaceDescriptor, "android.os.IMessenger")) {
            n = new Messenger(binder);
            o = null;
        } else {
            if (!Objects.equals(interfaceDescriptor, "com.google.android.gms.iid.IMessengerCompat")) {
                io.sentry.android.core.LogHelper.t("MessengerIpcClient",
                        "Invalid interface descriptor: " + interfaceDescriptor);
                throw new RemoteException();
            }
            o = new Q2.MessengerCompatBinder(binder);
            n = null;
        }
    }

    public j1_2(Writer writer, int maxDepth) {
        m = 26;
        n = new io.sentry.vendor.gson.stream.JsonWriter(writer);
        // The depth limit is held by the Y0.j serializer that x delegates to.
        o = new Y0.j(maxDepth);
    }

    public j1_2(b0.G_2 sessionTiming, o3.b0_2 trackTimingList) {
        m = 23;
        n = sessionTiming;
        // The track timings are converted with o3.I_2.q into the list type that R reads from o.
        o = o3.I_2.q(trackTimingList);
    }

    /**
     * Fills the slots for roles made from nothing: 1 gets the two maps U and V register into, 10
     * the byte buffer and CSS parser used by the WebVTT parser, and 12 the weak maps X snapshots.
     * Any other variant, including 0 from L, gets two CopyOnWriteArraySets.
     */
    public j1_2(int variant, byte unused) {
        m = variant;
        switch (variant) {
            case 1:
                n = new HashMap<>();
                o = new HashMap<>();
                return;
            case 8:
                n = new AtomicBoolean(false);
                return;
            case 10:
                n = new L.ParsableByteArray();
                o = new S0.WebvttCssParser();
                return;
            case 12:
                // WeakHashMap keys can disappear once nothing else refers to them, and
                // synchronizedMap lets X lock each map while copying it.
                n = Collections.synchronizedMap(new WeakHashMap<>());
                o = Collections.synchronizedMap(new WeakHashMap<>());
                return;
            default:
                n = new CopyOnWriteArraySet<>();
                o = new CopyOnWriteArraySet<>();
                return;
        }
    }

    public j1_2(A3.PrimitiveRegistry registry) {
        m = 1;
        // Copying the registry's maps means later U and V calls change only this instance.
        n = new HashMap<>(registry.a);
        o = new HashMap<>(registry.b);
    }

    public j1_2(ILogger logger, T1_2 initialItem) {
        m = 29;
        LinkedBlockingDeque deque = new LinkedBlockingDeque<>();
        n = deque;
        a3.a_2.S("logger is required", logger);
        o = logger;
        // push places the initial item at the head, so T returns it until something else is
        // pushed.
        deque.push(initialItem);
    }

    public j1_2(L2.TimestampAdjuster timestampAdjuster) {
        m = 19;
        n = timestampAdjuster;
        // Buffer that l fills with each search window; i later points it back at empty data.
        o = new H0.h_2(2, (byte) 0);
    }

    /**
     * n supplies the callback thread for every adapter. o supplies the queueing thread only on the
     * Y.AsynchronousMediaCodecBufferEnqueuer path.
     */
    public j1_2(int threadPriority) {
        m = 16;
        Y.CodecThreadSupplier callbackThreadSupplier = new Y.CodecThreadSupplier(threadPriority, 0);
        Y.CodecThreadSupplier queueingThreadSupplier = new Y.CodecThreadSupplier(threadPriority, 1);
        n = callbackThreadSupplier;
        o = queueingThreadSupplier;
    }

    public j1_2(MediaCodec.CryptoInfo cryptoInfo) {
        m = 6;
        n = cryptoInfo;
        // Keeps the crypto info in n and the object from F4.CryptoPatternFactory.h() in o.
        o = F4.CryptoPatternFactory.h();
    }

    public j1_2(Callable loader) {
        m = 28;
        // n stays null until K first runs the loader.
        o = loader;
    }

    public j1_2(a2.TsExtractor extractor) {
        m = 20;
        o = extractor;
        // Four-byte scratch array used by f to read one program entry at a time.
        n = new L.ParsableBitArray(new byte[4], 4, 2, (byte) 0);
    }

    public j1_2(b0.n_2 client) {
        m = 21;
        // Keeps the client that O, P, Q, R and S update.
        o = client;
        n = L.Util.n(null);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so the throwable leaves unchanged; the RuntimeException
        // return type lets callers write throw sneakyThrow(thrown) as the last statement of a
        // catch.
        throw (T) thrown;
    }
}
