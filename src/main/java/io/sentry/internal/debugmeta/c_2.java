/*
 * Bundles many unrelated helpers into one class: each constructor sets m to a variant code and
 * stores that variant's collaborators in n and o, and each method casts those fields to the types
 * its own role needs. The roles include loading sentry-debug-meta.properties resources, a
 * debug-gated logger wrapper, a file-based cross-process lock, a JSON installation store,
 * transport backend lookup from service metadata, codec adapter creation, media event forwarding,
 * transport and program stream parsing, subtitle cue lookup and view bound searches. Only toString
 * reads m. A method called on an instance built for another role can fail with ClassCastException
 * or NullPointerException.
 */
package io.sentry.internal.debugmeta;

import H1.EventStore;

import K2.DataSourceFactory;

import L.ParsableBitArray;
import L.TimestampAdjuster;
import L.Util;

import L1.MediaSourceList;

import N.DataSourceCreator;

import P.ForwardedLoadEvent;
import P.MediaSourceHolder;

import Q2.ServicesClient;

import T0.BigEndianInts;
import T0.SectionPayloadReader;
import T0.SectionReader;
import T0.TrackIdGenerator;
import T0.TsExtractor;

import T2.ListenerHolder;
import T2.RemoteCall;

import Y0.LayoutManager;
import Y0.LayoutParams;
import Y0.ViewBoundsCheckCallback;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.media.MediaCodec;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Parcel;
import android.util.Pair;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.EnumCodes;

import c2.CodecAdapterFactory;

import com.google.android.datatransport.cct.CctBackendFactory;
import com.google.android.datatransport.runtime.backends.TransportBackendDiscovery;
import com.google.android.gms.location.LocationRequest;

import f0.LoadEventInfo;
import f0.MediaPeriodId;
import f0.MediaSourceEventListener;

import f3.LocationRequestInternal;
import f3.LocationRequestUpdateData;
import f3.StatusCallback;
import f3.TransportStatusCallback;

import io.sentry.ILogger;
import io.sentry.SentryEnvelopeHeader;
import io.sentry.SentryEnvelopeItem;
import io.sentry.SentryLevel;
import io.sentry.SentryOptions;
import io.sentry.android.core.LogHelper;
import io.sentry.j1_2;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.lang.reflect.InvocationTargetException;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URL;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Properties;
import java.util.concurrent.locks.ReentrantLock;

import n0.ExtractorOutput;

import org.json.JSONException;
import org.json.JSONObject;

import y2.LegacySubtitle;

public final class c_2 implements IDebugMetaLoader, LegacySubtitle, C1.Provider, DataSourceFactory, DataSourceCreator, MediaSourceEventListener, U.e_2, m3.Continuation, n0.TimestampSeeker, SectionPayloadReader, m3.OnCompleteListener, CodecAdapterFactory, RemoteCall, ILogger {
    /** Selects which of the merged behaviours this instance provides. */
    public int m;

    /**
     * Meaning depends on m: for example the logger in the Sentry roles, the FileChannel for the
     * cross-process lock, the cached File for the installation store, or the entry list used by
     * toString.
     */
    public Object n;

    /**
     * Second collaborator, also chosen by the constructor: the class loader, SentryOptions,
     * FileLock, FirebaseApp, sorted event times or the lazily built backend map, among others.
     */
    public Object o;

    /**
     * Stores the client in o and the listener holder in n; the int argument is ignored and m is
     * fixed at 16.
     */
    public c_2(ServicesClient client, ListenerHolder listenerHolder, int unusedType) {
        m = 16;
        this.o = client;
        this.n = listenerHolder;
    }

    /**
     * Blocks until an exclusive lock on generatefid.lock in the app files directory is held, so
     * only one process at a time gets past this call; pair it with J to release. Returns an
     * instance with n holding the channel and o the lock, or null when opening or locking fails,
     * after releasing and closing whatever was already obtained.
     */
    public static c_2 t(Context context) {
        FileChannel channel = null;
        FileLock lock = null;
        try {
            File file = new File(context.getFilesDir(), "generatefid.lock");
            channel = new RandomAccessFile(file, "rw").getChannel();
            lock = channel.lock();
            return new c_2(channel, 19, lock);
        } catch (IOException | Error | OverlappingFileLockException e) {
            // Error is caught as well, so any failure while opening or locking yields null instead
            // of propagating to the caller.
            LogHelper.e("CrossProcessLock", "encountered error while creating and acquiring the lock, ignoring", e);
            if (lock != null) {
                try {
                    lock.release();
                } catch (IOException ignored) {
                }
            }
            if (channel != null) {
                try {
                    channel.close();
                } catch (IOException ignored) {
                }
            }
            return null;
        }
    }

    /**
     * Creates the named codec, wraps it with two handler threads taken from the suppliers in n and
     * o, and configures it. If any step throws, whatever was built is released before the
     * exception is rethrown: the adapter when it exists, otherwise the bare codec.
     */
    @Override
    public c2.AsynchronousMediaCodecAdapter m(c2.CodecConfiguration configuration) throws IOException {
        String codecName = configuration.a.a;
        c2.AsynchronousMediaCodecAdapter adapter = null;
        MediaCodec codec = null;
        try {
            L2.a_2.d("createCodec:" + codecName);
            codec = MediaCodec.createByCodecName(codecName);
            adapter = new c2.AsynchronousMediaCodecAdapter(codec, (HandlerThread) ((Y.CodecThreadSupplier) n).get(), (HandlerThread) ((Y.CodecThreadSupplier) o).get());
            L2.a_2.r();
            c2.AsynchronousMediaCodecAdapter.l(adapter, configuration.b, configuration.d, configuration.e);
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
     * Posts a runnable carrying the update to the handler in n; with no handler the update is
     * dropped.
     */
    public void B(decoder.Counters update) {
        synchronized (update) {
        }
        Handler handler = (Handler) this.n;
        if (handler != null) {
            handler.post(new app.task.DispatchRunnable(this, 13, update));
        }
    }

    /**
     * Walks child indices from from toward to, excluding to, and returns the first child whose
     * bounds satisfy preferredBoundFlags; otherwise it returns the last child that satisfied
     * acceptableBoundFlags, or null. A zero flag set skips that test. For from 5 and to 1 the step
     * is -1 and indices 5, 4, 3 and 2 are checked.
     */
    public View C(int from, int to, int preferredBoundFlags, int acceptableBoundFlags) {
        ViewBoundsCheckCallback callback = (ViewBoundsCheckCallback) this.n;
        int parentStart;
        // callback.a picks the axis: 0 means the horizontal edges of each child below, any other
        // value the vertical ones; the parent start and end come from the matching layout manager
        // members.
        switch (callback.a) {
            case 0:
                parentStart = callback.b.s();
                break;
            default:
                parentStart = callback.b.u();
                break;
        }
        int parentSize;
        int parentPadding;
        switch (callback.a) {
            case 0: {
                LayoutManager layoutManager = callback.b;
                parentSize = layoutManager.f;
                parentPadding = layoutManager.t();
                break;
            }
            default: {
                LayoutManager layoutManager = callback.b;
                parentSize = layoutManager.g;
                parentPadding = layoutManager.r();
                break;
            }
        }
        // Parent end is the size minus the end padding from t() or r(), so a size of 1080 with
        // padding 40 gives 1040.
        int parentEnd = parentSize - parentPadding;
        int step = to > from ? 1 : -1;
        View acceptableMatch = null;
        for (; from != to; from += step) {
            View child;
            switch (callback.a) {
                case 0:
                    child = callback.b.o(from);
                    break;
                default:
                    child = callback.b.o(from);
                    break;
            }
            int childStartEdge;
            int childStartMargin;
            switch (callback.a) {
                case 0: {
                    ViewGroup.MarginLayoutParams layoutParams = (LayoutParams) child.getLayoutParams();
                    // Child edges are widened by the rectangle a in its LayoutParams and then by
                    // its margin, so the tested span covers both.
                    childStartEdge = child.getLeft() - ((LayoutParams) child.getLayoutParams()).a.left;
                    childStartMargin = layoutParams.leftMargin;
                    break;
                }
                default: {
                    ViewGroup.MarginLayoutParams layoutParams = (LayoutParams) child.getLayoutParams();
                    childStartEdge = child.getTop() - ((LayoutParams) child.getLayoutParams()).a.top;
                    childStartMargin = layoutParams.topMargin;
                    break;
                }
            }
            int childStart = childStartEdge - childStartMargin;
            int childEndEdge;
            int childEndMargin;
            switch (callback.a) {
                case 0: {
                    ViewGroup.MarginLayoutParams layoutParams = (LayoutParams) child.getLayoutParams();
                    childEndEdge = child.getRight() + ((LayoutParams) child.getLayoutParams()).a.right;
                    childEndMargin = layoutParams.rightMargin;
                    break;
                }
                default: {
                    ViewGroup.MarginLayoutParams layoutParams = (LayoutParams) child.getLayoutParams();
                    childEndEdge = child.getBottom() + ((LayoutParams) child.getLayoutParams()).a.bottom;
                    childEndMargin = layoutParams.bottomMargin;
                    break;
                }
            }
            int childEnd = childEndEdge + childEndMargin;
            // The same BoundFlags object is overwritten for every child and every call, so its
            // fields only describe the child currently being tested.
            D2.BoundFlags boundFlags = (D2.BoundFlags) this.o;
            boundFlags.b = parentStart;
            boundFlags.c = parentEnd;
            boundFlags.d = childStart;
            boundFlags.e = childEnd;
            // A preferred match ends the search at once.
            if (preferredBoundFlags != 0) {
                boundFlags.a_3 = preferredBoundFlags;
                if (boundFlags.a()) {
                    return child;
                }
            }
            // An acceptable match is only remembered, so a later preferred match still wins and a
            // later acceptable one replaces it.
            if (acceptableBoundFlags != 0) {
                boundFlags.a_3 = acceptableBoundFlags;
                if (boundFlags.a()) {
                    acceptableMatch = child;
                }
            }
        }
        return acceptableMatch;
    }

    /**
     * Returns a new factory for the backend name, or null when the name is unmapped or the class
     * cannot be loaded or instantiated. The name-to-class map is built on first use from the
     * metaData of the TransportBackendDiscovery service and cached in o; if metadata cannot be
     * read an empty map is cached, so later calls do not retry.
     */
    public CctBackendFactory D(String name) {
        if (this.o == null) {
            Context context = (Context) this.n;
            Bundle metadata;
            try {
                PackageManager packageManager = context.getPackageManager();
                if (packageManager == null) {
                    LogHelper.t("BackendRegistry", "Context has no PackageManager.");
                    metadata = null;
                } else {
                    // Without GET_META_DATA, metaData would be null.
                    ServiceInfo serviceInfo = packageManager.getServiceInfo(new ComponentName(context,
                            TransportBackendDiscovery.class), PackageManager.GET_META_DATA);
                    if (serviceInfo != null) {
                        metadata = serviceInfo.metaData;
                    } else {
                        LogHelper.t("BackendRegistry", "TransportBackendDiscovery has no service info.");
                        metadata = null;
                    }
                }
            } catch (PackageManager.NameNotFoundException e) {
                LogHelper.t("BackendRegistry", "Application info not found.");
                metadata = null;
            }
            Map<String, String> backends;
            if (metadata == null) {
                LogHelper.t("BackendRegistry", "Could not retrieve metadata, returning empty list of transport backends.");
                backends = Collections.emptyMap();
            } else {
                HashMap<String, String> discovered = new HashMap<>();
                for (String key : metadata.keySet()) {
                    Object value = metadata.get(key);
                    // Only String values under keys starting with backend: count. A key
                    // backend:a.B with value "x, y," maps both x and y to a.B; the trailing empty
                    // piece kept by the -1 limit is skipped as empty. A name listed under two keys
                    // keeps whichever key the iteration visits last.
                    if (value instanceof String && key.startsWith("backend:")) {
                        String[] entries = ((String) value).split(",", -1);
                        for (String entry : entries) {
                            String backendName = entry.trim();
                            if (!backendName.isEmpty()) {
                                // strip the "backend:" prefix to get the factory class name
                                discovered.put(backendName, key.substring(8));
                            }
                        }
                    }
                }
                backends = discovered;
            }
            this.o = backends;
        }
        String className = (String) ((Map) this.o).get(name);
        if (className == null) {
            return null;
        }
        try {
            // The class needs a no-argument constructor; a class that does not extend
            // CctBackendFactory makes asSubclass throw ClassCastException, which propagates.
            return Class.forName(className).asSubclass(CctBackendFactory.class).getDeclaredConstructor().newInstance();
        } catch (ClassNotFoundException e) {
            LogHelper.u("BackendRegistry", "Class " + className + " is not found.", e);
            return null;
        } catch (IllegalAccessException e) {
            LogHelper.u("BackendRegistry", "Could not instantiate " + className + ".", e);
            return null;
        } catch (InstantiationException e) {
            LogHelper.u("BackendRegistry", "Could not instantiate " + className + ".", e);
            return null;
        } catch (NoSuchMethodException e) {
            LogHelper.u("BackendRegistry", "Could not instantiate ".concat(className), e);
            return null;
        } catch (InvocationTargetException e) {
            LogHelper.u("BackendRegistry", "Could not instantiate ".concat(className), e);
            return null;
        }
    }

    /**
     * Registers the listener held by n for location updates using the request in o, completing
     * taskSource through a status callback. It chooses between two service transactions depending
     * on whether the client advertises the location_updates_with_callback feature at version 1 or
     * higher.
     */
    @Override
    public void E(Object client, Object taskSource) {
        m3.TaskCompletionSource completionSource = (m3.TaskCompletionSource) taskSource;
        f3.LocationClientImpl locationClient = (f3.LocationClientImpl) client;
        A5.ListenerHolderSource listenerSource = (A5.ListenerHolderSource) this.n;
        LocationRequest request = (LocationRequest) this.o;
        ListenerHolder listenerHolder = listenerSource.l();
        T2.ListenerKey listenerKey = listenerHolder.c;
        Objects.requireNonNull(listenerKey);
        boolean supportsCallbacks = false;
        R2.Feature[] features = locationClient.h();
        if (features != null) {
            R2.Feature feature = null;
            for (R2.Feature candidate : features) {
                if ("location_updates_with_callback".equals(candidate.m)) {
                    feature = candidate;
                    break;
                }
            }
            if (feature != null && feature.e() >= 1L) {
                supportsCallbacks = true;
            }
        }
        // The transport map on the client is guarded by its own monitor, so concurrent
        // registrations for the same key see one entry.
        synchronized (locationClient.L) {
            f3.LocationListenerTransport previous = (f3.LocationListenerTransport) locationClient.L.getOrDefault(listenerKey, null);
            f3.LocationListenerTransport transport;
            // Without callback support an existing transport for the key is reused after being
            // given the current holder; otherwise a fresh transport replaces it in the map and the
            // old one is passed along in the registration.
            if (previous != null && !supportsCallbacks) {
                previous.i(listenerHolder);
                transport = previous;
                previous = null;
            } else {
                transport = new f3.LocationListenerTransport(listenerSource);
                locationClient.L.put(listenerKey, transport);
            }
            if (supportsCallbacks) {
                c3.BaseProxy service = locationClient.q();
                // The listener id joins the key's tag with the identity hash of its listener
                // object, so a tag Loc and hash 12345 give Loc@12345.
                int identityHashCode = System.identityHashCode(listenerKey.a);
                String listenerId = listenerKey.b + "@" + identityHashCode;
                f3.LocationReceiver registration = new f3.LocationReceiver(2, previous, transport, null, listenerId);
                StatusCallback callback = new StatusCallback(null, completionSource);
                Parcel parcel = service.a();
                f3.OrderedFieldsParcelable.b(parcel, registration);
                f3.OrderedFieldsParcelable.b(parcel, request);
                parcel.writeStrongBinder(callback);
                // The parcel carries the registration, the request and the callback binder in that
                // order, sent as transaction 88.
                service.b(parcel, 88);
            } else {
                c3.BaseProxy service = locationClient.q();
                // The other path wraps the request with all flags false and Long.MAX_VALUE as the
                // last argument, and its callback receives both the task source and the transport.
                LocationRequestInternal requestInternal = new LocationRequestInternal(request, null, false, false, false, false, Long.MAX_VALUE);
                TransportStatusCallback callback = new TransportStatusCallback(completionSource, transport);
                int identityHashCode = System.identityHashCode(listenerKey.a);
                String listenerId = listenerKey.b + "@" + identityHashCode;
                LocationRequestUpdateData update = new LocationRequestUpdateData(1, requestInternal, null, transport, null, callback, listenerId);
                Parcel parcel = service.a();
                f3.OrderedFieldsParcelable.b(parcel, update);
                service.b(parcel, 59);
            }
        }
    }

    /**
     * Lazily builds and caches in n the file PersistedInstallation.<f()>.json inside the app files
     * directory, with double-checked locking on this instance so only one caller builds the File.
     */
    public File F() {
        if (n == null) {
            synchronized (this) {
                if (n == null) {
                    I3.FirebaseApp app = (I3.FirebaseApp) this.o;
                    app.a();
                    File filesDir = app.a.getFilesDir();
                    String fileName = "PersistedInstallation." + ((I3.FirebaseApp) this.o).f() + ".json";
                    n = new File(filesDir, fileName);
                }
            }
        }
        return (File) n;
    }

    /**
     * Maps a child's window index and period id into the parent's space: the index is offset by
     * holder.d and the period id gets the pair (holder.b, original a) as its new a. Returns null,
     * which the forwarding methods treat as drop, when the id's d matches none of the ids in
     * holder.c; a null period id passes through with only the index shifted. Window 2 with
     * holder.d 3 yields 5.
     */
    public Pair G(int windowIndex, MediaPeriodId mediaPeriodId) {
        MediaSourceHolder holder = (MediaSourceHolder) this.n;
        MediaPeriodId childPeriodId = null;
        if (mediaPeriodId != null) {
            for (int i = 0; i < holder.c.size(); i++) {
                if (((MediaPeriodId) holder.c.get(i)).d == mediaPeriodId.d) {
                    childPeriodId = mediaPeriodId.a(Pair.create(holder.b, mediaPeriodId.a));
                    break;
                }
            }
            if (childPeriodId == null) {
                return null;
            }
        }
        return Pair.create(windowIndex + holder.d, childPeriodId);
    }

    /**
     * Serializes the entry to JSON and writes it to a temp file in the files directory, then
     * renames it onto the path from F, so the target is replaced in one rename rather than
     * rewritten in place. Any JSON or I/O error, including a failed rename, is swallowed and the
     * method returns normally.
     */
    public void H(Y3.PersistedInstallationEntry entry) {
        try {
            JSONObject json = new JSONObject();
            json.put("Fid", entry.a);
            json.put("Status", EnumCodes.d(entry.b));
            json.put("AuthToken", entry.c);
            json.put("RefreshToken", entry.d);
            json.put("TokenCreationEpochInSecs", entry.f);
            json.put("ExpiresInSecs", entry.e);
            json.put("FisError", entry.g);
            I3.FirebaseApp app = (I3.FirebaseApp) this.o;
            app.a();
            File tempFile = File.createTempFile("PersistedInstallation", "tmp", app.a.getFilesDir());
            FileOutputStream output = O4.e_2.o(new FileOutputStream(tempFile), tempFile);
            output.write(json.toString().getBytes("UTF-8"));
            output.close();
            if (!tempFile.renameTo(F())) {
                throw new IOException("unable to rename the tmpfile to PersistedInstallation");
            }
        } catch (JSONException | IOException ignored) {
        }
    }

    /**
     * Reads the file from F in 16 KiB chunks and parses it; a missing or unparsable file yields an
     * empty JSON object, so every field falls back to its default: null strings, zero times and
     * Status index 0.
     */
    public Y3.PersistedInstallationEntry I() {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        byte[] chunk = new byte[16384];
        JSONObject json;
        try {
            File file = F();
            try (FileInputStream input = a3.a_2.k(file, new FileInputStream(file))) {
                int read;
                while ((read = input.read(chunk, 0, 16384)) >= 0) {
                    buffer.write(chunk, 0, read);
                }
                json = new JSONObject(buffer.toString());
            }
        } catch (IOException | JSONException e) {
            json = new JSONObject();
        }
        String fid = json.optString("Fid", null);
        int statusOrdinal = json.optInt("Status", 0);
        String authToken = json.optString("AuthToken", null);
        String refreshToken = json.optString("RefreshToken", null);
        long tokenCreationEpochInSecs = json.optLong("TokenCreationEpochInSecs", 0L);
        long expiresInSecs = json.optLong("ExpiresInSecs", 0L);
        String fisError = json.optString("FisError", null);
        // A stored index past either end of the EnumCodes.g(5) table throws
        // ArrayIndexOutOfBoundsException, and a table entry of 0 throws NullPointerException.
        int status = EnumCodes.g(5)[statusOrdinal];
        if (status == 0) {
            throw new NullPointerException("Null registrationStatus");
        }
        String missing;
        if (status == 0) {
            missing = " registrationStatus";
        } else {
            missing = "";
        }
        if (!missing.isEmpty()) {
            String message = "Missing required properties:".concat(missing);
            throw new IllegalStateException(message);
        }
        return new Y3.PersistedInstallationEntry(fid, status, authToken, refreshToken, expiresInSecs, tokenCreationEpochInSecs, fisError);
    }

    /**
     * Releases the lock before closing the channel that owns it, undoing t; an I/O failure is only
     * logged.
     */
    public void J() {
        try {
            ((FileLock) o).release();
            ((FileChannel) n).close();
        } catch (IOException e) {
            LogHelper.e("CrossProcessLock", "encountered error while releasing, ignoring", e);
        }
    }

    /**
     * Returns the index of the first event time strictly after timeUs, or -1 if there is none; the
     * list in o must be sorted ascending for the binary search. With times [0, 100, 100, 200],
     * timeUs 100 matches and steps past both 100 entries to return 3; timeUs 50 returns insertion
     * point 1; timeUs 250 gives 4, equal to the size, so -1.
     */
    @Override
    public int a(long timeUs) {
        Long time = timeUs;
        ArrayList<Long> eventTimes = (ArrayList<Long>) this.o;
        int index = Collections.binarySearch(eventTimes, time);
        if (index < 0) {
            // A miss encodes the insertion point as -(point) - 1, which ~ turns back into the
            // point.
            index = ~index;
        } else {
            int size = eventTimes.size();
            // step past every entry equal to the requested time
            while (++index < size && eventTimes.get(index).compareTo(time) == 0) {
            }
        }
        return index >= eventTimes.size() ? -1 : index;
    }

    /**
     * Nothing to initialise: h writes directly into the extractor captured at construction.
     */
    @Override
    public void b(TimestampAdjuster timestampAdjuster, ExtractorOutput extractorOutput, TrackIdGenerator idGenerator) {
    }

    /**
     * Builds a fresh base source from the factory in o on each call and wraps it with the
     * application context held in n.
     */
    @Override
    public K2.DataSource c_4() {
        K2.DataSource baseSource = ((H0.h_2) o).c_4();
        Context context = (Context) this.n;
        return new K2.DefaultDataSource(context, baseSource);
    }

    /**
     * Forwards the event only when G can map the ids into the parent; the trailing 2 distinguishes
     * this event kind from q (0) and x (1), which build the same wrapper.
     */
    @Override
    public void d(int windowIndex, MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo, c0.MediaLoadData mediaLoadData) {
        Pair ids = G(windowIndex, mediaPeriodId);
        if (ids != null) {
            ((MediaSourceList) o).k.c(new ForwardedLoadEvent(this, ids, loadEventInfo, mediaLoadData, 2));
        }
    }

    /**
     * Returns the event time at index, after bound checks for 0 <= index < count.
     */
    @Override
    public long e(int index) {
        L2.a_2.h(index >= 0);
        ArrayList<Long> eventTimes = (ArrayList<Long>) this.o;
        L2.a_2.h(index < eventTimes.size());
        return eventTimes.get(index);
    }

    /**
     * Loads every sentry-debug-meta.properties resource visible to the class loader in o, one
     * Properties object per resource, in enumeration order. Returns null rather than an empty list
     * when none load.
     */
    @Override
    public List loadDebugMeta() {
        ILogger logger = (ILogger) this.n;
        List<Properties> debugMeta = new ArrayList<>();
        try {
            Enumeration<URL> resources = ((ClassLoader) o).getResources("sentry-debug-meta.properties");
            while (resources.hasMoreElements()) {
                URL url = resources.nextElement();
                // try-with-resources closes each stream even when parsing fails; a
                // RuntimeException from a malformed file only skips that resource.
                try (InputStream stream = url.openStream()) {
                    Properties properties = new Properties();
                    properties.load(stream);
                    debugMeta.add(properties);
                    logger.log(SentryLevel.INFO, "Debug Meta Data Properties loaded from %s", url);
                } catch (RuntimeException e) {
                    logger.log(SentryLevel.ERROR, e, "%s file is malformed.", url);
                }
            }
        } catch (IOException e) {
            // An IOException, from getResources or from opening any one resource, ends the scan;
            // properties loaded before it are still returned.
            logger.log(SentryLevel.ERROR, e, "Failed to load %s", "sentry-debug-meta.properties");
        }
        if (debugMeta.isEmpty()) {
            logger.log(SentryLevel.INFO, "No %s file was found.", "sentry-debug-meta.properties");
            return null;
        }
        return debugMeta;
    }

    /**
     * L2.Util.e picks an index into the sorted times in o and the cue list at that index in n is
     * returned; -1 gives an empty list.
     */
    @Override
    public List g(long timeUs) {
        Long time = timeUs;
        int index = L2.Util.e((ArrayList) o, time, false);
        if (index == -1) {
            return Collections.emptyList();
        }
        return (List) ((ArrayList) n).get(index);
    }

    /**
     * Assembles a new H1.h_2 on each call from two fresh helper objects, the shared defaults, the
     * EventStore provided through the DoubleCheck in n and the clock in o.
     */
    @Override
    public Object get() {
        R2.g_2 first = new R2.g_2(5);
        q1.e_2 second = new q1.e_2(0);
        H1.a_2 defaults = H1.a_2.f;
        Object provided = ((B1.DoubleCheck) n).get();
        return new H1.h_2(first, second, defaults, (EventStore) provided, (M4.Clock) this.o);
    }

    /**
     * Parses one section listing programs: it requires a first byte of 0 and the top bit of the
     * next byte set, skips 6 more bytes, and treats the rest as 4-byte entries. Each entry has a
     * 16-bit program number, 3 skipped bits and a 13-bit PID; program 0 is skipped, and any other
     * PID not yet mapped gets a new section reader and bumps extractor.n.
     */
    @Override
    public void h(L.ParsableByteArray section) {
        if (section.u() != 0) {
            return;
        }
        if ((section.u() & 0x80) == 0) {
            return;
        }
        section.H(6);
        // Twelve bytes left after the skip yield 3 entries; a leftover of 2 bytes is dropped by
        // the integer division.
        int programCount = section.a() / 4;
        TsExtractor extractor = (TsExtractor) this.o;
        for (int i = 0; i < programCount; i++) {
            ParsableBitArray bits = (ParsableBitArray) this.n;
            // Each entry is copied into the 4-byte scratch array of the bit reader in n, which is
            // rewound to bit 0 before reading.
            section.f(bits.d, 0, 4);
            bits.q(0);
            int programNumber = bits.i(16);
            bits.t(3);
            if (programNumber == 0) {
                bits.t(13);
            } else {
                int pid = bits.i(13);
                // Existing readers for a PID are kept, so a repeated section neither resets them
                // nor counts them again in extractor.n.
                if (extractor.h.get(pid) == null) {
                    extractor.h.put(pid, new SectionReader(new I0.PmtReader(extractor, pid)));
                    extractor.n++;
                }
            }
        }
        // Unless extractor.a is 2, the reader at PID 0 is removed after one section.
        if (extractor.a != 2) {
            extractor.h.remove(0);
        }
    }

    /**
     * Resets the scratch buffer in o to the shared empty array, dropping any bytes held from a
     * previous search.
     */
    @Override
    public void i() {
        byte[] empty = Util.f;
        L.ParsableByteArray buffer = (L.ParsableByteArray) this.o;
        buffer.E(empty, empty.length);
    }

    /**
     * Event count, equal to the size of the times list in o.
     */
    @Override
    public int j() {
        return ((ArrayList) o).size();
    }

    /**
     * Forwards a media data event tagged 0 when G maps the ids; l below sends the same wrapper
     * tagged 1.
     */
    @Override
    public void k(int windowIndex, MediaPeriodId mediaPeriodId, c0.MediaLoadData mediaLoadData) {
        Pair ids = G(windowIndex, mediaPeriodId);
        if (ids != null) {
            ((MediaSourceList) o).k.c(new P.ForwardedMediaDataEvent(this, ids, mediaLoadData, 0));
        }
    }

    @Override
    public void l(int windowIndex, MediaPeriodId mediaPeriodId, c0.MediaLoadData mediaLoadData) {
        Pair ids = G(windowIndex, mediaPeriodId);
        if (ids != null) {
            ((MediaSourceList) o).k.c(new P.ForwardedMediaDataEvent(this, ids, mediaLoadData, 1));
        }
    }

    /**
     * Once the task completes, removes the completion source in n from the map held by the j1_2 in
     * o, so that map stops holding finished requests.
     */
    @Override
    public void n(m3.Task task) {
        ((Map) ((j1_2) this.o).o).remove((m3.TaskCompletionSource) n);
    }

    /**
     * Passes through to the logger in n only if one is set and isEnabled accepts the level; the
     * other two log overloads follow the same rule.
     */
    @Override
    public void log(SentryLevel level, String message, Object... args) {
        ILogger logger = (ILogger) this.n;
        if (logger != null && isEnabled(level)) {
            logger.log(level, message, args);
        }
    }

    /**
     * True only when debug is on in the options in o and the level's ordinal is at least the
     * diagnostic level's; a null level is rejected.
     */
    @Override
    public boolean isEnabled(SentryLevel level) {
        SentryOptions options = (SentryOptions) this.o;
        SentryLevel diagnosticLevel = options.getDiagnosticLevel();
        if (level == null) {
            return false;
        }
        return options.isDebug() && level.ordinal() >= diagnosticLevel.ordinal();
    }

    /**
     * Forwards a load event tagged 0, with the same mapping and drop rule as d.
     */
    @Override
    public void q(int windowIndex, MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo, c0.MediaLoadData mediaLoadData) {
        Pair ids = G(windowIndex, mediaPeriodId);
        if (ids != null) {
            ((MediaSourceList) o).k.c(new ForwardedLoadEvent(this, ids, loadEventInfo, mediaLoadData, 0));
        }
    }

    @Override
    public void log(SentryLevel level, Throwable throwable, String message, Object... args) {
        ILogger logger = (ILogger) this.n;
        if (logger != null && isEnabled(level)) {
            logger.log(level, throwable, message, args);
        }
    }

    /**
     * Scans up to 20000 bytes for pack start codes and reads the clock reference after each,
     * converted to microseconds by the adjuster in n. The first reference beyond the target ends
     * the search: if it is the first one seen the result carries code -1 with that time, otherwise
     * code 0 at the previous reference's position. A reference within 100000 us below the target
     * returns code 0 at the current position; otherwise code -2 reports the last reference and
     * pack end, or the shared empty result.
     */
    @Override
    public n0.TimestampSearchResult s(n0.ExtractorInput input, long targetTimeUs) {
        long startPosition = input.p;
        // The window is capped by input.o minus the start position, so a start 5000 bytes short of
        // it reads 5000 bytes.
        int bytesToSearch = (int) Math.min(20000L, input.o - startPosition);
        L.ParsableByteArray buffer = (L.ParsableByteArray) this.o;
        buffer.D(bytesToSearch);
        input.t(buffer.a, 0, bytesToSearch, false);
        int lastPackEnd = -1;
        long lastScrTimeUs = -9223372036854775807L;
        int lastScrPosition = -1;
        // Fewer than 4 bytes cannot hold a start code, so the loop ends there; non-matching
        // positions advance one byte at a time.
        while (buffer.a() >= 4) {
            // 442 is the pack start code
            if (BigEndianInts.f(buffer.a, buffer.b) != 442) {
                buffer.H(1);
                continue;
            }
            buffer.H(4);
            long scrValue = T0.PsDurationReader.c(buffer);
            // The sentinel -9223372036854775807 means no reference could be read; such packs are
            // skipped without updating the last reference.
            if (scrValue != -9223372036854775807L) {
                long scrTimeUs = ((TimestampAdjuster) n).b(scrValue);
                // With target 2000000 us, references 1500000 then 2300000 return code 0 at the
                // 1500000 pack's recorded position; if 2300000 were the first reference, code -1
                // with time 2300000 is returned.
                if (scrTimeUs > targetTimeUs) {
                    return lastScrTimeUs == -9223372036854775807L ? new n0.TimestampSearchResult(-1, scrTimeUs, startPosition)
                            : new n0.TimestampSearchResult(0, -9223372036854775807L, startPosition + lastScrPosition);
                }
                // References within 100 ms below the target count as a hit, e.g. 1950000 for
                // target 2000000, since 2050000 exceeds it.
                if (100000L + scrTimeUs > targetTimeUs) {
                    return new n0.TimestampSearchResult(0, -9223372036854775807L, startPosition + buffer.b);
                }
                lastScrPosition = buffer.b;
                lastScrTimeUs = scrTimeUs;
            }
            // Jumping to the limit empties the buffer, which ends the outer loop when a header is
            // cut off by the window.
            int limit = buffer.c;
            // skip the rest of the pack header, the optional system header and any following PES packets
            skipPackHeader: {
                if (buffer.a() < 10) {
                    buffer.G(limit);
                } else {
                    buffer.H(9);
                    // After skipping 9 bytes, the low three bits of the next byte give the
                    // stuffing length, 0 to 7 bytes.
                    int stuffingLength = buffer.u() & 7;
                    if (buffer.a() < stuffingLength) {
                        buffer.G(limit);
                    } else {
                        buffer.H(stuffingLength);
                        if (buffer.a() >= 4) {
                            // 443 is the system header start code
                            if (BigEndianInts.f(buffer.a, buffer.b) == 443) {
                                buffer.H(4);
                                int headerLength = buffer.A();
                                if (buffer.a() < headerLength) {
                                    buffer.G(limit);
                                    break skipPackHeader;
                                }
                                buffer.H(headerLength);
                            }
                            while (buffer.a() >= 4) {
                                // startCode >>> 8 equals 1 only when the first three bytes are 00
                                // 00 01.
                                int startCode = BigEndianInts.f(buffer.a, buffer.b);
                                // stop at the next pack, the program end code or anything that isn't a start code
                                if (startCode == 442 || startCode == 441 || startCode >>> 8 != 1) {
                                    break;
                                }
                                buffer.H(4);
                                if (buffer.a() < 2) {
                                    buffer.G(limit);
                                    break;
                                }
                                // The 16-bit length skips the packet body, clamped to the buffer
                                // limit so a packet running past the window ends the scan.
                                int packetLength = buffer.A();
                                buffer.G(Math.min(buffer.c, buffer.b + packetLength));
                            }
                        } else {
                            buffer.G(limit);
                        }
                    }
                }
            }
            // Records where this pack's data ended, the position that code -2 reports.
            lastPackEnd = buffer.b;
        }
        return lastScrTimeUs != -9223372036854775807L ? new n0.TimestampSearchResult(-2, lastScrTimeUs, startPosition + lastPackEnd) : n0.TimestampSearchResult.d;
    }

    /**
     * For m 17 renders the target's simple class name and the entries added by y, so a target of
     * class Foo with y("id", 3) and y("x", null) gives Foo{id=3, x=null}; other variants use
     * Object.toString.
     */
    @Override
    public String toString() {
        switch (m) {
            case 17: {
                StringBuilder builder = new StringBuilder(100);
                builder.append(o.getClass().getSimpleName());
                builder.append('{');
                ArrayList entries = (ArrayList) this.n;
                int size = entries.size();
                for (int i = 0; i < size; i++) {
                    builder.append((String) entries.get(i));
                    if (i < size - 1) {
                        builder.append(", ");
                    }
                }
                return builder.append('}').toString();
            }
            default:
                return super.toString();
        }
    }

    /**
     * When task.h() is true and the result Bundle has a google.messenger key, the request Bundle
     * in o is sent again through the Rpc in n and that chained task is returned; otherwise the
     * original task passes through unchanged.
     */
    @Override
    public Object u(m3.Task task) {
        Q2.Rpc rpc = (Q2.Rpc) this.n;
        if (task.h()) {
            Bundle bundle = (Bundle) task.f();
            if (bundle != null && bundle.containsKey("google.messenger")) {
                task = rpc.a((Bundle) o).k(Q2.DirectExecutor.o, Q2.PassThroughContinuation.p);
            }
        }
        return task;
    }

    /**
     * Forwards a load error with its exception and cancel flag, again only when G maps the ids.
     */
    @Override
    public void v(int windowIndex, MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo, c0.MediaLoadData mediaLoadData, IOException error, boolean wasCanceled) {
        Pair ids = G(windowIndex, mediaPeriodId);
        if (ids != null) {
            ((MediaSourceList) o).k.c(new P.ForwardedLoadError(this, ids, loadEventInfo, mediaLoadData, error, wasCanceled, 0));
        }
    }

    @Override
    public void log(SentryLevel level, String message, Throwable throwable) {
        ILogger logger = (ILogger) this.n;
        if (logger != null && isEnabled(level)) {
            logger.log(level, message, throwable);
        }
    }

    /**
     * Forwards a load event tagged 1 under the same rule as d.
     */
    @Override
    public void x(int windowIndex, MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo, c0.MediaLoadData mediaLoadData) {
        Pair ids = G(windowIndex, mediaPeriodId);
        if (ids != null) {
            ((MediaSourceList) o).k.c(new ForwardedLoadEvent(this, ids, loadEventInfo, mediaLoadData, 1));
        }
    }

    /**
     * Appends name=value to the list in n; string concatenation prints a null value as null.
     */
    public void y(String name, Object value) {
        String entry = name + "=" + value;
        ((ArrayList) n).add(entry);
    }

    /**
     * Drops both references; methods that cast n or o afterwards see null.
     */
    public void z() {
        n = null;
        o = null;
    }

    /**
     * Same as c_4 but for the N data source types: a new base source from the factory in o,
     * wrapped with the context in n.
     */
    @Override
    public N.DataSource c() {
        N.DataSource baseSource = ((N.DefaultHttpDataSourceFactory) o).c();
        Context context = (Context) this.n;
        return new N.DefaultDataSource(context, baseSource);
    }

    public c_2(MediaCodec.CryptoInfo cryptoInfo) {
        m = 8;
        this.n = cryptoInfo;
        o = F4.CryptoPatternFactory.h();
    }

    /**
     * Sets up s: n converts raw references to microseconds and o is the scratch buffer resized on
     * each search.
     */
    public c_2(TimestampAdjuster timestampAdjuster) {
        m = 13;
        this.n = timestampAdjuster;
        o = new L.ParsableByteArray();
    }

    /**
     * Holds the server URL in n and the header map in o. URI.create throws
     * IllegalArgumentException for malformed syntax, while toURL failures such as an unknown
     * scheme arrive as MalformedURLException and are rethrown as IllegalArgumentException.
     */
    public c_2(String url, HashMap headers) {
        m = 28;
        a3.a_2.S("url is required", url);
        try {
            n = URI.create(url).toURL();
        } catch (MalformedURLException e) {
            throw new IllegalArgumentException("Failed to compose the Sentry's server URL.", e);
        }
        this.o = headers;
    }

    /**
     * Stores value in o and target in n; the third argument is ignored.
     */
    public c_2(String value, A5.e_2 target, q1.e_2 unusedEncoding) {
        m = 12;
        this.o = value;
        this.n = target;
    }

    /**
     * The type picks what is stored: 4 and 6 keep the application context in n with a base factory
     * in o, 11 keeps the given context, 22 keeps a key alias string in n, and any other type keeps
     * the context with o null.
     */
    public c_2(Context context, int type) {
        m = type;
        switch (type) {
            case 4: {
                H0.h_2 baseFactory = new H0.h_2(1, (byte) 0);
                this.n = context.getApplicationContext();
                o = baseFactory;
                return;
            }
            case 6:
                this.n = context.getApplicationContext();
                o = new N.DefaultHttpDataSourceFactory();
                return;
            case 11:
                this.n = context;
                return;
            case 22:
                context.getApplicationContext();
                this.n = "_androidx_security_master_key_";
                return;
            default:
                o = null;
                this.n = context;
                return;
        }
    }

    /**
     * Same result as type 6 above but with a caller-supplied base factory.
     */
    public c_2(Context context, N.DefaultHttpDataSourceFactory baseFactory) {
        m = 6;
        n = context.getApplicationContext();
        this.o = baseFactory;
    }

    /**
     * toString variant: o is the object being described and n the entry list filled by y.
     */
    public c_2(Object target) {
        m = 17;
        this.o = target;
        n = new ArrayList<>();
    }

    /**
     * Generic form: n takes the first argument and o the second.
     */
    public c_2(Object first, int type, Object second) {
        m = type;
        n = first;
        o = second;
    }

    /**
     * Reversed order: o takes the first argument and n the second; the boolean is ignored.
     */
    public c_2(Object first, Object second, int type, boolean unusedFlag) {
        m = type;
        o = first;
        n = second;
    }

    /**
     * Type 18 pairs a SparseIntArray with the shared availability instance and type 26 a
     * ReentrantLock with an insertion-ordered map; other types leave n and o null.
     */
    public c_2(int type, byte unusedTag) {
        m = type;
        switch (type) {
            case 18: {
                R2.GoogleApiAvailabilityLight availability = R2.GoogleApiAvailabilityLight.c;
                n = new SparseIntArray();
                o = availability;
                return;
            }
            case 26:
                n = new ReentrantLock();
                o = new LinkedHashMap<>();
                return;
            default:
                return;
        }
    }

    /**
     * Both suppliers share threadType and differ only in their second argument: 2 for the thread
     * passed first to the adapter in m and 3 for the second.
     */
    public c_2(int threadType) {
        m = 24;
        Y.CodecThreadSupplier callbackThreadSupplier = new Y.CodecThreadSupplier(threadType, 2);
        Y.CodecThreadSupplier queueingThreadSupplier = new Y.CodecThreadSupplier(threadType, 3);
        n = callbackThreadSupplier;
        o = queueingThreadSupplier;
    }

    /**
     * The options in o drive isEnabled; a null logger in n mutes all output.
     */
    public c_2(SentryOptions options, ILogger logger) {
        m = 27;
        a3.a_2.S("SentryOptions is required.", options);
        this.o = options;
        this.n = logger;
    }

    /**
     * Uses this class's loader for resource lookup, falling back to the system loader when
     * getClassLoader returns null, as it does for bootstrap classes.
     */
    public c_2(ILogger logger) {
        m = 0;
        ClassLoader classLoader = c_2.class.getClassLoader();
        this.n = logger;
        o = classLoader == null ? ClassLoader.getSystemClassLoader() : classLoader;
    }

    /**
     * The 4-byte bit array is scratch space reused by h for each program entry.
     */
    public c_2(TsExtractor extractor) {
        m = 14;
        this.o = extractor;
        n = new ParsableBitArray(new byte[4], 4, 0, (byte) 0);
    }

    /**
     * BoundFlags starts with no flags set; C rewrites it for every child.
     */
    public c_2(ViewBoundsCheckCallback callback) {
        m = 20;
        this.n = callback;
        D2.BoundFlags boundFlags = new D2.BoundFlags(0);
        boundFlags.a_3 = 0;
        o = boundFlags;
    }

    public c_2(SentryEnvelopeHeader header, Collection items) {
        m = 29;
        a3.a_2.S("SentryEnvelopeHeader is required.", header);
        this.n = header;
        a3.a_2.S("SentryEnvelope items are required.", items);
        this.o = items;
    }

    /**
     * Builds the header from the id and SDK version with a null third argument, and wraps the
     * single item in a one-element list.
     */
    public c_2(io.sentry.protocol.SentryId eventId, io.sentry.protocol.SdkVersion sdkVersion, SentryEnvelopeItem item) {
        m = 29;
        n = new SentryEnvelopeHeader(eventId, sdkVersion, null);
        ArrayList<SentryEnvelopeItem> items = new ArrayList<>(1);
        items.add(item);
        o = items;
    }

    /**
     * n stays null until F builds the file path.
     */
    public c_2(I3.FirebaseApp app) {
        m = 21;
        this.o = app;
    }
}
