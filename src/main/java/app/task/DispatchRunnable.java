/*
 * Packs a numeric type code, a target object and an argument into one Runnable, so that many
 * unrelated callbacks can be posted to handlers and executors as a single class. run() switches on
 * the code, casts target and argument to the types that branch expects, and performs that branch's
 * one action against the target's current state. Branches touch player and engine playback state,
 * work queues, futures, surfaces, codecs, analytics events, messaging tasks and an RTSP message
 * handler. No state is kept besides the three final fields. A code paired with arguments of the
 * wrong runtime types fails with a ClassCastException when run.
 */
package app.task;

import activity.ActivityBridge;
import activity.BackCallback;

import analytics.EventAction;
import analytics.EventCollector;

import android.app.job.JobParameters;
import android.content.Context;
import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.media.MediaCodec;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.StrictMode;
import android.view.Surface;

import androidx.fragment.app.FragmentHostActivity;
import androidx.profileinstaller.ProfileInstallerInitializer;

import audio.AudioEvent;
import audio.AudioEventDispatcher;
import audio.AudioRenderer;
import audio.DispatchAction;

import callback.IntCallback;

import codec.CodecCallback;

import collect.ArrayFixedList;
import collect.FixedList;
import collect.FixedListBuilder;
import collect.ListMultimap;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;

import common.MediaTimeline;
import common.ParsingException;
import common.PeriodInfo;

import completion.TaskCompletion;

import components.LazySet;
import components.OptionalProvider;

import concurrent.TaskFuture;
import concurrent.ThreadConfig;

import decoder.Counters;

import engine.EngineException;
import engine.EngineImpl;
import engine.EngineListener;
import engine.EngineMessage;
import engine.EnginePlaylistTimeline;
import engine.EngineState;
import engine.InternalEngine;

import engineanalytics.EngineEventAction;
import engineanalytics.EngineEventCollector;

import extractor.SeekInfo;
import extractor.UnseekableInfo;

import future.Holder;

import futures.BaseFuture;

import icy.StreamHeaders;

import io.flutter.plugins.firebase.core.FlutterFirebaseCorePlugin;
import io.sentry.j1_2;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Random;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;

import listener.ValueListener;

import mediasource.MediaPeriodKey;
import mediasource.SourcePeriodId;

import pair.IndexedValue;

import playback.SessionInfo;
import playback.StreamException;

import player.ComponentListener;
import player.IndexedAction;
import player.InternalPlayer;
import player.PlaybackException;
import player.PlaybackInfoUpdate;
import player.PlaybackState;
import player.PlayerImpl;
import player.PlayerMessage;
import player.PlayerPeriod;
import player.PlayerTimeline;
import player.PlaylistTimeline;

import playerutil.Assert;
import playerutil.IntProvider;

import profile.DelayedWrite;
import profile.Handlers;

import provider.Provider;

import rtsp.HeaderBuilder;
import rtsp.Headers;
import rtsp.MessageUtil;
import rtsp.OptionsResponse;
import rtsp.Request;
import rtsp.RtspClient;
import rtsp.SessionDescriptionParser;
import rtsp.StreamOwner;
import rtsp.StreamWriter;
import rtsp.TimingRange;
import rtsp.TrackTiming;
import rtsp.TransportException;

import scheduler.ScheduledTask;
import scheduler.Scheduler;
import scheduler.TaskRunner;

import source.PeriodId;
import source.ProgressivePeriod;

import surface.TextureSurface;

import text.Joiner;

import update.EngineUpdate;

import util.Checks;
import util.Platform;
import util.ValueProvider;

import video.VideoSizeInfo;

import work.Cancelable;
import work.Triple;
import work.WorkItem;
import work.WorkQueue;
import work.WorkState;

import worker.Worker;

/**
 * Instances are immutable, so the same instance can be run more than once, and each run repeats
 * the action against whatever the target holds at that moment.
 */
public final class DispatchRunnable implements Runnable {

    /**
     * Selects the branch in run(); codes 0 through 28 each have their own case, and every other
     * value, negative ones included, falls to the default branch.
     */
    public final int type;
    /**
     * The object acted on; its runtime type must match the cast made by the branch that type
     * selects.
     */
    public final Object target;
    /**
     * The branch's second input, such as a payload, listener, value or completion to hand over; it
     * is cast the same way as target.
     */
    public final Object argument;

    /**
     * Fixes the code at 23, so running this instance writes data to the writer's output stream.
     */
    public DispatchRunnable(StreamWriter writer, byte[] data, ArrayFixedList lines) {
        this.type = 23;
        this.target = writer;
        this.argument = data;
    }

    /**
     * General form; the caller picks the code and must pass a target and argument of the types
     * that branch casts to.
     */
    public DispatchRunnable(Object target, int type, Object argument) {
        this.type = type;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0: {
                JobInfoSchedulerService service = (JobInfoSchedulerService) target;
                JobParameters params = (JobParameters) argument;
                // Reports the job finished with false as the reschedule flag, so the platform does
                // not schedule this job again.
                service.jobFinished(params, false);
                break;
            }
            case 1: {
                final WorkItem item = (WorkItem) target;
                Objects.requireNonNull(item);
                WorkState state = (WorkState) argument;
                // The state's action runs first, then the state becomes current and onChanged
                // fires, so the change callback only ever sees a state whose action has already
                // completed.
                state.action.run();
                item.current = state;
                item.onChanged.run();
                break;
            }
            case 2: {
                WorkQueue queue = (WorkQueue) target;
                WorkItem item = (WorkItem) argument;
                // All bookkeeping and dispatching happen under the queue's monitor, so pending,
                // finished and byKey change together as one step.
                synchronized (queue) {
                    // The snapshot of finished items is taken before this item is added, so the
                    // loop below redispatches the earlier items but never dispatches this one a
                    // second time.
                    HashSet finishedBefore = new HashSet<>(queue.finished);
                    queue.pending.remove(item);
                    queue.finished.add(item);
                    WorkState state = item.current;
                    Holder handle;
                    // The key entry is removed unless the item's current state carries a handle
                    // whose value reports cancelled; a missing state or a missing handle counts as
                    // not cancelled.
                    if (state == null || (handle = state.handle) == null || !((Cancelable) handle.value).isCancelled()) {
                        WorkState current = item.current;
                        if ((current != null ? current.key() : null) != null) {
                            HashMap byKey = (HashMap) queue.byKey;
                            WorkState latest = item.current;
                            byKey.remove(latest != null ? latest.key() : null);
                        }
                    }
                    // The newly finished item is dispatched first, then each item that had
                    // finished before it, in the set's iteration order.
                    queue.dispatch(item);
                    for (WorkItem other : (HashSet<WorkItem>) finishedBefore) {
                        queue.dispatch(other);
                    }
                }
                break;
            }
            case 3: {
                // The value is read when the task runs, not when it was created, and handed
                // straight to the listener.
                int state = ((ValueProvider) target).currentValue();
                ((ValueListener) argument).onValue(state);
                return;
            }
            case 4: {
                PlayerImpl player = (PlayerImpl) target;
                PlaybackInfoUpdate playbackInfoUpdate = (PlaybackInfoUpdate) argument;

                // Each update says how many queued operations it acknowledges, and its state is
                // applied only when the outstanding count reaches zero. Example: pending 2 with an
                // update acking 1 leaves 1, so only the discontinuity flag and reasons are
                // recorded; a second update acking 1 brings it to 0 and applies that state.
                int operationAcks =
                        player.pendingOperationAcks - playbackInfoUpdate.operationAcks;
                player.pendingOperationAcks = operationAcks;
                // A discontinuity flagged by any update is kept in the pending fields until the
                // update that brings the count to zero, so updates that are not applied do not
                // lose it.
                if (playbackInfoUpdate.positionDiscontinuity) {
                    player.pendingDiscontinuityReason = playbackInfoUpdate.discontinuityReason;
                    player.pendingDiscontinuity = true;
                }
                if (playbackInfoUpdate.hasPlayWhenReadyChangeReason) {
                    player.pendingPlayWhenReadyChangeReason = playbackInfoUpdate.playWhenReadyChangeReason;
                }
                if (operationAcks == 0) {
                    PlayerTimeline timeline = playbackInfoUpdate.state.timeline;
                    // When the timeline goes from non-empty to empty, the masked window index and
                    // position are reset to -1 and 0.
                    if (!player.playbackInfo.timeline.isEmpty() && timeline.isEmpty()) {
                        player.maskingIndex = -1;
                        player.maskingPositionMs = 0L;
                    }
                    if (!timeline.isEmpty()) {
                        List timelines = Arrays.asList(((PlaylistTimeline) timeline).timelines);
                        // The playlist timeline must hold exactly one child per source holder;
                        // each child is stored on the holder at the same index.
                        Assert.checkState(timelines.size() == player.sourceHolders.size());
                        for (int i = 0; i < timelines.size(); i++) {
                            player.sourceHolders.get(i).timeline = (PlayerTimeline) timelines.get(i);
                        }
                    }
                    boolean positionDiscontinuity = false;

                    // Long.MIN_VALUE + 1 marks an unset position
                    long discontinuityPositionMs = -9223372036854775807L;
                    if (player.pendingDiscontinuity) {
                        // A pending discontinuity is reported only if the period changed or the
                        // requested position differs from the current one; otherwise
                        // positionDiscontinuity stays false and the position stays unset.
                        if (!playbackInfoUpdate.state.periodId.equals(player.playbackInfo.periodId)
                                || playbackInfoUpdate.state.requestedPosition != player.playbackInfo.position) {
                            positionDiscontinuity = true;
                        }
                        if (positionDiscontinuity) {
                            // For an empty timeline or an ad period the requested position is used
                            // as is; otherwise it is shifted by the period's window offset.
                            // Example: requested 3000 with windowOffset 10000 gives 13000.
                            if (timeline.isEmpty() || playbackInfoUpdate.state.periodId.isAd()) {
                                discontinuityPositionMs = playbackInfoUpdate.state.requestedPosition;
                            } else {
                                PlaybackState mediaPeriodInfo = playbackInfoUpdate.state;
                                MediaPeriodKey mediaPeriodId = mediaPeriodInfo.periodId;
                                discontinuityPositionMs = mediaPeriodInfo.requestedPosition;
                                Object periodUid = mediaPeriodId.periodUid;
                                PlayerPeriod period = player.period;
                                // Fills the player's shared period object in place, so the lookup
                                // has to happen before windowOffset is read on the next line.
                                timeline.getPeriodByUid(periodUid, period);
                                discontinuityPositionMs += period.windowOffset;
                            }
                        }
                    }
                    // Cleared before updatePlaybackInfo runs, so the next batch of updates starts
                    // without the old flag.
                    player.pendingDiscontinuity = false;
                    player.updatePlaybackInfo(
                            playbackInfoUpdate.state,
                            1,
                            player.pendingPlayWhenReadyChangeReason,
                            false,
                            positionDiscontinuity,
                            player.pendingDiscontinuityReason,
                            discontinuityPositionMs,
                            -1);
                }
                break;
            }
            case 5: {
                final PlayerMessage message = (PlayerMessage) argument;
                final InternalPlayer internalPlayer = (InternalPlayer) target;
                Objects.requireNonNull(internalPlayer);
                try {
                    // acquires the message's lock once before delivery
                    synchronized (message) {
                    }
                    try {
                        // Delivery happens on the thread running this task; the finally block
                        // marks the message processed whether handleMessage returns or throws.
                        message.target.handleMessage(message.type, message.payload);
                    } finally {
                        message.markProcessed(true);
                    }
                    return;
                } catch (PlaybackException e) {
                    Assert.logError("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", e);
                    throw new RuntimeException(e);
                }
            }
            case 6: {
                // Same pattern as type 3 with the int provider and callback types: the value is
                // read at run time and passed on.
                int state = ((IntProvider) target).currentValue();
                ((IntCallback) argument).onValue(state);
                return;
            }
            case 7: {
                OptionalProvider provider = (OptionalProvider) target;
                Provider future = (Provider) argument;

                // A provider accepts one delegate; any later call finds a delegate other than
                // EMPTY and throws before touching the handler.
                if (provider.delegate != OptionalProvider.EMPTY) {
                    throw new IllegalStateException("provide() can be called only once.");
                }

                IndexedAction listener;

                // Taking and clearing the handler and installing the delegate happen in one locked
                // step on the provider.
                synchronized (provider) {
                    listener = provider.handler;
                    provider.handler = null;
                    provider.delegate = future;
                }
                // The handler taken above must have been set; a null one throws
                // NullPointerException here.
                Objects.requireNonNull(listener);
                return;
            }
            case 8: {
                LazySet lazySet = (LazySet) target;
                Provider future = (Provider) argument;

                synchronized (lazySet) {
                    // While values is null the provider is queued in providers for later; once
                    // values exists, get() is called now and only its result is added.
                    if (lazySet.values == null) {
                        lazySet.providers.add(future);
                    } else {
                        lazySet.values.add(future.get());
                    }
                }
                return;
            }
            case 9: {
                final j1_2 callbacks = (j1_2) target;

                // Wraps the video size in an EventTask with code 12 and sends it to the player's
                // listeners under event id 25.
                PlayerImpl player = ((ComponentListener) callbacks.o).player;
                Objects.requireNonNull(player);
                EventTask event = new EventTask(12, (VideoSizeInfo) argument);
                player.listeners.send(25, event);
                return;
            }
            case 10: {
                j1_2 callbacks = (j1_2) target;
                Counters counters = (Counters) argument;
                Objects.requireNonNull(callbacks);
                // Entering and leaving the counters' monitor makes writes made under that lock on
                // other threads visible here before the event is sent.
                synchronized (counters) {
                }
                ComponentListener componentListener = (ComponentListener) callbacks.o;
                EventCollector collector = componentListener.player.analyticsCollector;
                // Sends event 1020, stamped with the event time of the collector's current reading
                // period.
                collector.sendEvent(
                        collector.eventTimeFor((SourcePeriodId) collector.periodTracker.readingPeriod),
                        1020,
                        new EventAction(7));
                return;
            }
            case 11: {
                final ThreadConfig config = (ThreadConfig) target;

                // Priority and StrictMode policy are set on the thread running this task before
                // the wrapped runnable, so that runnable runs under them; they remain in effect on
                // that thread afterwards.
                android.os.Process.setThreadPriority(config.priority);

                StrictMode.ThreadPolicy threadPolicy = config.threadPolicy;
                // With no configured policy the thread's existing StrictMode policy is left
                // unchanged.
                if (threadPolicy != null) {
                    StrictMode.setThreadPolicy(threadPolicy);
                }
                ((Runnable) argument).run();
                return;
            }
            case 12: {
                final Callable callable = (Callable) target;
                final Holder future = (Holder) argument;

                try {
                    Object result = callable.call();
                    TaskFuture taskFuture = (TaskFuture) future.value;
                    Objects.requireNonNull(taskFuture);
                    // A null result is replaced by BaseFuture.NULL, because null is the unset
                    // value the compare-and-set below expects to find.
                    if (result == null) result = BaseFuture.NULL;
                    // The value is stored only if the future has none yet; when another completion
                    // got there first, this result is dropped and complete() is not called.
                    if (BaseFuture.ATOMIC_HELPER.casValue(taskFuture, null, result))
                        BaseFuture.complete(taskFuture);
                } catch (Exception e) {
                    // Any exception from call(), or from completing the future, fails the future
                    // through the holder instead of escaping run().
                    future.fail(e);
                }
                return;
            }
            case 13: {
                final io.sentry.internal.debugmeta.c_2 callbacks = (io.sentry.internal.debugmeta.c_2) target;
                Counters counters = (Counters) argument;
                Objects.requireNonNull(callbacks);
                // Same monitor barrier as type 10 before reading the listener and sending the
                // event.
                synchronized (counters) {
                }
                ComponentListener componentListener = (ComponentListener) callbacks.o;
                EventCollector collector = componentListener.player.analyticsCollector;
                // Sends event 1013 with action code 24 for the current reading period.
                collector.sendEvent(
                        collector.eventTimeFor((SourcePeriodId) collector.periodTracker.readingPeriod),
                        1013,
                        new IndexedAction(24));
                return;
            }
            case 14: {
                final TextureSurface textureSurface = (TextureSurface) target;

                // The old texture and surface are held so they can be released only after every
                // listener has switched to the new surface.
                SurfaceTexture oldSurfaceTexture = textureSurface.surfaceTexture;
                Surface oldSurface = textureSurface.surface;

                SurfaceTexture surfaceTexture = (SurfaceTexture) argument;
                Surface newSurface = new Surface(surfaceTexture);
                textureSurface.surfaceTexture = surfaceTexture;
                textureSurface.surface = newSurface;
                // Iterating a CopyOnWriteArrayList walks a snapshot, so listeners added or removed
                // during this loop do not disturb it.
                Iterator<ComponentListener> it =
                        ((CopyOnWriteArrayList<ComponentListener>) textureSurface.listeners).iterator();

                while (it.hasNext()) {
                    ComponentListener listener = it.next();
                    listener.player.setVideoSurface(newSurface);
                }

                // Release happens only now, after the switch; on the first call both old values
                // are null and nothing is released.
                if (oldSurfaceTexture != null) {
                    oldSurfaceTexture.release();
                }
                if (oldSurface != null) {
                    oldSurface.release();
                }
                return;
            }
            case 15: {
                final EngineImpl engineImpl = (EngineImpl) target;
                final EngineUpdate engineUpdate = (EngineUpdate) argument;

                // Same acknowledgement counting as type 4, for the engine: the update's state
                // applies only when pendingOperationAcks reaches zero.
                int pendingOperationAcks =
                        engineImpl.pendingOperationAcks - engineUpdate.operationAcks;
                engineImpl.pendingOperationAcks = pendingOperationAcks;
                if (engineUpdate.positionDiscontinuity) {
                    engineImpl.pendingDiscontinuityReason = engineUpdate.discontinuityReason;
                    engineImpl.pendingDiscontinuity = true;
                }
                if (pendingOperationAcks == 0) {
                    EngineState state = (EngineState) engineUpdate.state;
                    MediaTimeline timeline = state.timeline;
                    // Going from a non-empty to an empty timeline resets the masked index to -1
                    // and position to 0.
                    if (!engineImpl.playbackInfo.timeline.isEmpty() && timeline.isEmpty()) {
                        engineImpl.maskingIndex = -1;
                        engineImpl.maskingPositionMs = 0L;
                    }
                    if (!timeline.isEmpty()) {
                        List timelines = Arrays.asList(((EnginePlaylistTimeline) timeline).timelines);
                        // One child timeline per source holder, matched by index, as in type 4.
                        Checks.checkState(timelines.size() == engineImpl.sourceHolders.size());
                        for (int i = 0; i < timelines.size(); i++) {
                            engineImpl.sourceHolders.get(i).timeline = (MediaTimeline) timelines.get(i);
                        }
                    }
                    boolean positionDiscontinuity = false;

                    // Long.MIN_VALUE + 1 marks an unset position
                    long discontinuityPositionMs = -9223372036854775807L;
                    if (engineImpl.pendingDiscontinuity) {
                        // Reported only if the period changed or the requested position moved, the
                        // same rule as type 4.
                        positionDiscontinuity = !state.periodId.equals(engineImpl.playbackInfo.periodId)
                                || state.requestedPosition != engineImpl.playbackInfo.position;
                        if (positionDiscontinuity) {
                            if (timeline.isEmpty() || state.periodId.isAd()) {
                                discontinuityPositionMs = state.requestedPosition;
                            } else {
                                PeriodId mediaPeriodId = state.periodId;
                                discontinuityPositionMs = state.requestedPosition;
                                Object periodUid = mediaPeriodId.periodUid;
                                PeriodInfo period = engineImpl.period;
                                // Fills the engine's shared period object in place before its
                                // windowOffset is added.
                                timeline.getPeriodByUid(periodUid, period);
                                discontinuityPositionMs += period.windowOffset;
                            }
                        }
                    }
                    engineImpl.pendingDiscontinuity = false;
                    // Unlike type 4, no play-when-ready change reason is passed to the engine's
                    // update.
                    engineImpl.updatePlaybackInfo(
                            state,
                            1,
                            positionDiscontinuity,
                            engineImpl.pendingDiscontinuityReason,
                            discontinuityPositionMs,
                            -1);
                }
                break;
            }
            case 16: {
                final EngineMessage message = (EngineMessage) argument;
                final InternalEngine internalEngine = (InternalEngine) target;
                Objects.requireNonNull(internalEngine);
                try {
                    // acquires the message's lock once before delivery
                    synchronized (message) {
                    }
                    try {
                        // Delivers on this thread and marks the message processed in the finally
                        // block, whatever the handler does.
                        message.target.handleMessage(message.type, message.payload);
                    } finally {
                        message.markProcessed(true);
                    }
                    return;
                } catch (EngineException e) {
                    Checks.logError("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", e);
                    throw new RuntimeException(e);
                }
            }
            case 17: {
                final AudioEventDispatcher dispatcher = (AudioEventDispatcher) target;
                final Counters counters = (Counters) argument;
                Objects.requireNonNull(dispatcher);
                // Same monitor barrier as type 10.
                synchronized (counters) {
                }

                EngineListener engineListener = dispatcher.listener;
                EngineEventCollector collector = engineListener.player.analyticsCollector;
                PeriodId periodId = (PeriodId) collector.periodTracker.readingPeriod;
                // Sends event 1013 with action code 0, timestamped for the collector's reading
                // period.
                collector.sendEvent(collector.eventTimeFor(periodId), 1013, new EngineEventAction(0));

                return;
            }
            case 18: {
                final AudioEvent event = (AudioEvent) argument;

                // Unwraps the renderer from the holder to reach its event dispatcher.
                AudioEventDispatcher dispatcher = ((AudioRenderer) ((Holder) target).value).eventDispatcher;
                Handler handler = dispatcher.handler;
                // With no handler the event is dropped; otherwise it is posted as a DispatchAction
                // with code 2 to run on that handler's thread.
                if (handler != null) {
                    handler.post(
                            new DispatchAction(
                                    dispatcher, event, 2));
                }
                return;
            }
            case 19: {
                Holder holder = ((TaskRunner) target).holder;
                ScheduledTask task = (ScheduledTask) argument;

                // Looks up the worker registered under the task's key in the scheduler's registry
                // and releases it with true.
                Worker delegate = (Worker) ((Scheduler) holder.value).registry.workers.get(task.key);
                delegate.release(true);
                return;
            }
            case 20: {
                final Worker worker = (Worker) target;

                // Cleared before load(), so the worker no longer reports pending while it loads
                // the URI.
                worker.pending = false;

                worker.load((Uri) argument);
                return;
            }
            case 21: {
                Objects.requireNonNull((ProfileInstallerInitializer) target);
                Handler handler;
                Looper mainLooper = Looper.getMainLooper();
                // From API 28 the main-looper handler is made asynchronous through
                // Handlers.createAsync; older releases get a plain main-looper handler.
                if (Build.VERSION.SDK_INT >= 28) {
                    handler = Handlers.createAsync(mainLooper);
                } else {
                    handler = new Handler(mainLooper);
                }
                long initializerDelayMs = 5000;
                int initializerMaxDelayMs = 1000;
                // random extra delay of up to one second
                int additionalDelay =
                        new Random().nextInt(Math.max(initializerMaxDelayMs, 1));
                handler.postDelayed(
                        new DelayedWrite(
                                (Context) argument, 0),
                        initializerDelayMs + additionalDelay);
                return;
            }
            case 22: {
                final j1_2 callbacks = (j1_2) target;
                FixedList responseLinesList = (FixedList) argument;
                RtspClient client = (RtspClient) callbacks.o;
                Objects.requireNonNull(client);
                CharSequence firstLine = (CharSequence) responseLinesList.get(0);
                // The first line decides the direction: a status line means a reply to a request
                // sent from here, anything else is handled as a request from the server.
                if (MessageUtil.STATUS_LINE.matcher(firstLine).matches()) {
                    // a response to one of our requests
                    CharSequence statusLine = (CharSequence) responseLinesList.get(0);
                    Matcher matcher = MessageUtil.STATUS_LINE.matcher(statusLine);
                    Checks.checkArgument(matcher.matches());

                    // Group 1 of STATUS_LINE holds the numeric status code.
                    String statusCodeString = matcher.group(1);
                    Objects.requireNonNull(statusCodeString);
                    int statusCode = Integer.parseInt(statusCodeString);

                    int responseLinesBreak = responseLinesList.indexOf("");
                    Checks.checkArgument(responseLinesBreak > 0);

                    List responseHeaderLines =
                            responseLinesList.subList(1, responseLinesBreak);
                    HeaderBuilder responseHeaderBuilder = new HeaderBuilder(0);
                    responseHeaderBuilder.addAll(responseHeaderLines);
                    Headers parsedHeaders = new Headers(responseHeaderBuilder);

                    String body = new Joiner(MessageUtil.LINE_SEPARATOR)
                            .join(responseLinesList.subList(responseLinesBreak + 1, responseLinesList.size()));
                    // From this triple the code reads the headers back from first, the status code
                    // from number and the body from second.
                    Triple response = new Triple(statusCode, parsedHeaders, body, 9);
                    Headers headers = (Headers) response.first;

                    // Replies are matched to requests by CSeq; a missing header fails checkNotNull
                    // and a non-numeric one throws NumberFormatException.
                    String cSeqString = headers.get("CSeq");
                    Checks.checkNotNull(cSeqString);
                    int cSeq = Integer.parseInt(cSeqString);

                    Request request = (Request) RtspClient.pendingRequests(client).get(cSeq);
                    // A CSeq with no pending request is ignored; a matched request is removed
                    // first, so a repeated reply with the same CSeq finds nothing.
                    if (request != null) {
                        RtspClient.pendingRequests(client).remove(cSeq);
                        int responseCode = response.number;
                        int method = request.method;
                        Exception error;
                        try {
                            // Non-200 handling: 401 goes to authentication, 461 to the transport
                            // check, 301 and 302 to redirects, and any other code becomes a
                            // StreamException naming the method and the code.
                            if (responseCode != 200) {
                                if (responseCode != 401) {
                                    if (responseCode != 461) {
                                        if (responseCode != 301 && responseCode != 302) {
                                            RtspClient.dispatchError(client,
                                                    new StreamException(MessageUtil.methodName(method) + " " + responseCode));
                                            return;
                                        }
                                        if (client.A != -1) {
                                            client.A = 0;
                                        }
                                        // A redirect without a Location header is reported and
                                        // handling stops; otherwise the session URI and user info
                                        // come from the new location and an options request is
                                        // sent there.
                                        String location = headers.get("Location");
                                        if (location == null) {
                                            client.m.X("Redirection without new location.", null);
                                            return;
                                        }
                                        Uri uri = Uri.parse(location);
                                        // User info is split off the redirect URI and kept
                                        // separately from the stored session URI.
                                        client.t = MessageUtil.removeUserInfo(uri);
                                        client.userInfo = MessageUtil.parseUserInfo(uri);
                                        RtspClient.requestSender(client).sendOptions(RtspClient.sessionUri(client), client.sessionId);
                                        return;
                                    }
                                    String message = MessageUtil.methodName(method) + " " + responseCode;
                                    String transport = request.headers.get("Transport");
                                    Checks.checkNotNull(transport);
                                    // For 461, a method-10 request whose own Transport header
                                    // lacks "TCP" yields a TransportException; every other case
                                    // yields a StreamException.
                                    RtspClient.dispatchError(client,
                                            method == 10 && !transport.contains("TCP")
                                                    ? new TransportException(message)
                                                    : new StreamException(message));
                                    return;
                                }
                                // With user info and no earlier challenge, the first 401 triggers
                                // one retry with parsed credentials; a later 401, or one without
                                // user info, ends as a StreamException.
                                if (client.userInfo != null && !client.authChallengeReceived) {
                                    Objects.requireNonNull(headers);
                                    String headerName = Headers.normalizeName("WWW-Authenticate");
                                    FixedList values = headers.values.get(headerName);
                                    if (values.isEmpty()) {
                                        throw ParsingException.createMalformed("Missing WWW-Authenticate header in a 401 response.", null);
                                    }
                                    // Each WWW-Authenticate value is parsed in order; the loop
                                    // stops at the first whose scheme is 2, otherwise authInfo
                                    // keeps the last value parsed.
                                    for (int i = 0; i < values.size(); i++) {
                                        client.authInfo = MessageUtil.parseAuthHeader((String) values.get(i));
                                        if (client.authInfo.scheme == 2) {
                                            break;
                                        }
                                    }
                                    // The last request is retried first, then the flag is set, so
                                    // the next 401 goes to the error branch.
                                    RtspClient.requestSender(client).retryLastRequest();
                                    client.authChallengeReceived = true;
                                    return;
                                }
                                RtspClient.dispatchError(client,
                                        new StreamException(MessageUtil.methodName(method) + " " + responseCode));
                                return;
                            }
                            // On 200 the reply is handled by the request's method number; methods
                            // 1, 3, 7, 8, 9, 11 and 12 need nothing more, and any unlisted number
                            // throws IllegalStateException.
                            switch (method) {
                                case 1:
                                case 3:
                                case 7:
                                case 8:
                                case 9:
                                case 11:
                                case 12:
                                    return;
                                case 2:
                                    // The body is parsed as a session description and passed along
                                    // with the headers.
                                    callbacks.O(new io.sentry.internal.debugmeta.c_2(
                                            headers, 23, SessionDescriptionParser.parse((String) response.second)));
                                    return;
                                case 4:
                                    // The Public header is parsed into an options response.
                                    callbacks.P(new OptionsResponse(0, MessageUtil.parsePublicHeader(headers.get("Public"))));
                                    return;
                                case 5:
                                    callbacks.Q();
                                    return;
                                case 6: {
                                    String rangeHeader = headers.get("Range");
                                    // A missing Range header falls back to TimingRange.DEFAULT.
                                    TimingRange range = rangeHeader == null ? TimingRange.DEFAULT : TimingRange.parse(rangeHeader);
                                    ArrayFixedList trackTimings;
                                    // A missing or unparsable RTP-Info header gives an empty
                                    // timing list rather than failing the whole reply.
                                    try {
                                        String rtpInfo = headers.get("RTP-Info");
                                        trackTimings = rtpInfo == null
                                                ? FixedList.empty()
                                                : TrackTiming.parseList(RtspClient.sessionUri(client), rtpInfo);
                                    } catch (ParsingException e) {
                                        trackTimings = FixedList.empty();
                                    }
                                    callbacks.R(new j1_2(range, trackTimings));
                                    return;
                                }
                                case 10: {
                                    String session = headers.get("Session");
                                    String transport = headers.get("Transport");
                                    // Both Session and Transport are required for method 10;
                                    // missing either one is a parsing error.
                                    if (session == null || transport == null) {
                                        throw ParsingException.createMalformed("Missing mandatory session or transport header", null);
                                    }
                                    SessionInfo sessionInfo = MessageUtil.parseSessionHeader(session);
                                    callbacks.S(new IndexedValue(5, sessionInfo));
                                    return;
                                }
                                default:
                                    throw new IllegalStateException();
                            }
                        } catch (ParsingException e) {
                            error = e;
                        } catch (IllegalArgumentException e) {
                            error = e;
                        }
                        RtspClient.dispatchError(client, new StreamException(error));
                    }
                } else {
                    // a request from the server, answered with "Method Not Allowed"
                    CharSequence requestLine = (CharSequence) responseLinesList.get(0);
                    // The first line must match REQUEST_LINE or checkArgument throws; group 1
                    // holds the method and group 2 the URI.
                    Matcher matcher = MessageUtil.REQUEST_LINE.matcher(requestLine);
                    Checks.checkArgument(matcher.matches());

                    String methodString = matcher.group(1);
                    Objects.requireNonNull(methodString);
                    MessageUtil.parseMethod(methodString);

                    String uriString = matcher.group(2);
                    Objects.requireNonNull(uriString);
                    Uri.parse(uriString);

                    // Header lines are split from the body at the first empty line, the same way
                    // as for replies.
                    int blankLineIndex = responseLinesList.indexOf("");
                    Checks.checkArgument(blankLineIndex > 0);

                    List headerLines = responseLinesList.subList(1, blankLineIndex);
                    HeaderBuilder headerBuilder = new HeaderBuilder(0);
                    headerBuilder.addAll(headerLines);
                    Headers headers = headerBuilder.build();

                    new Joiner(MessageUtil.LINE_SEPARATOR)
                            .join(responseLinesList.subList(blankLineIndex + 1, responseLinesList.size()));

                    String cSeqString = headers.get("CSeq");
                    Objects.requireNonNull(cSeqString);
                    // The server's CSeq is echoed back in the reply headers.
                    int cSeq = Integer.parseInt(cSeqString);

                    Triple responseSender = RtspClient.requestSender(client);
                    RtspClient senderClient = (RtspClient) responseSender.second;
                    // The reply always has status 405 and an empty body, with headers built from
                    // the server's CSeq and this client's user agent and session id.
                    Triple errorResponse = new Triple(405,
                            new HeaderBuilder(cSeq, 0, senderClient.userAgent, senderClient.sessionId).build(), "", 9);
                    Headers responseHeaders = (Headers) errorResponse.first;
                    Checks.checkArgument(responseHeaders.get("CSeq") != null);

                    FixedListBuilder flatResponseBuilder = new FixedListBuilder();
                    int responseCode = errorResponse.number;
                    String reasonPhrase;
                    // Maps the status code to its reason phrase; with 405 this yields "Method Not
                    // Allowed", and a code not listed throws IllegalArgumentException.
                    switch (responseCode) {
                        case 200:
                            reasonPhrase = "OK";
                            break;
                        case 461:
                            reasonPhrase = "Unsupported Transport";
                            break;
                        case 500:
                            reasonPhrase = "Internal Server Error";
                            break;
                        case 505:
                            reasonPhrase = "RTSP Version Not Supported";
                            break;
                        case 301:
                            reasonPhrase = "Move Permanently";
                            break;
                        case 302:
                            reasonPhrase = "Move Temporarily";
                            break;
                        case 400:
                            reasonPhrase = "Bad Request";
                            break;
                        case 401:
                            reasonPhrase = "Unauthorized";
                            break;
                        case 404:
                            reasonPhrase = "Not Found";
                            break;
                        case 405:
                            reasonPhrase = "Method Not Allowed";
                            break;
                        case 454:
                            reasonPhrase = "Session Not Found";
                            break;
                        case 455:
                            reasonPhrase = "Method Not Valid In This State";
                            break;
                        case 456:
                            reasonPhrase = "Header Field Not Valid";
                            break;
                        case 457:
                            reasonPhrase = "Invalid Range";
                            break;
                        default:
                            throw new IllegalArgumentException();
                    }
                    // Serializes the reply as lines: "RTSP/1.0 405 Method Not Allowed", then one
                    // "name: value" line per value of each header, then an empty line and the
                    // body.
                    flatResponseBuilder.add(Platform.format("%s %s %s", "RTSP/1.0", responseCode, reasonPhrase));
                    ListMultimap headerMultiMap = responseHeaders.asMultimap();
                    Iterator headerKeyIterator = headerMultiMap.keySet().keyIterator();
                    while (headerKeyIterator.hasNext()) {
                        String headerKey = (String) headerKeyIterator.next();
                        FixedList list = headerMultiMap.get(headerKey);
                        for (int i = 0; i < list.size(); i++) {
                            flatResponseBuilder.add(Platform.format("%s: %s", headerKey, list.get(i)));
                        }
                    }
                    flatResponseBuilder.add("");
                    flatResponseBuilder.add((String) errorResponse.second);
                    ArrayFixedList flatResponse = flatResponseBuilder.build();
                    // After sending, the sender's sequence counter is raised past the server's
                    // CSeq: counter 3 and server CSeq 7 give 8, while counter 9 stays 9.
                    senderClient.writer.send(flatResponse);
                    // Increment to ensure we send unique SEQ even if we initiate
                    // request
                    responseSender.number = Math.max(responseSender.number, cSeq + 1);
                }
                return;
            }
            case 23: {
                StreamWriter writer = (StreamWriter) target;
                byte[] data = (byte[]) argument;
                Objects.requireNonNull(writer);

                try {
                    // Writes the whole array to the writer's output; an exception from the write
                    // does not propagate out of run().
                    writer.output.write(data);
                } catch (Exception e) {
                    if (!((StreamOwner) writer.owner).closed) {
                        j1_2 listener = ((StreamOwner) writer.owner).listener;
                    }
                }
                return;
            }
            case 24: {
                CodecCallback callback = (CodecCallback) target;
                MediaCodec codec = (MediaCodec) argument;

                // All flush bookkeeping and the restart happen under the callback's lock.
                synchronized (callback.lock) {
                    // Once shut down, later runs return without touching the count.
                    if (callback.shutDown) {
                        return;
                    }

                    // The count drops by one per run, and only the run that brings it to exactly
                    // zero restarts. Example: count 2; the first run leaves 1 and returns, the
                    // second reaches 0 and restarts the codec.
                    callback.pendingFlushCount--;
                    if (callback.pendingFlushCount > 0) {
                        return;
                    } else if (callback.pendingFlushCount < 0) {
                        callback.setError(new IllegalStateException());
                        return;
                    }

                    // flushState runs before start(), so the codec restarts after the callback's
                    // state has been flushed.
                    callback.flushState();

                    try {
                        // A null codec skips the restart, but the state has already been flushed.
                        if (codec != null) {
                            codec.start();
                        }
                    } catch (IllegalStateException e) {
                        callback.setError(e);
                    } catch (Exception e) {
                        callback.setError(new IllegalStateException(e));
                    }
                }
                return;
            }
            case 25: {
                ((com.google.firebase.messaging.IntentHandler) target).a((Intent) argument);
                break;
            }
            case 26: {
                TaskCompletion listener = (TaskCompletion) argument;
                com.google.firebase.messaging.TokenTask task = (com.google.firebase.messaging.TokenTask) target;

                try {
                    // The value returned by a() becomes the listener's result; an exception thrown
                    // by it completes the listener with that exception instead.
                    listener.setResult(task.a());
                } catch (Exception e) {
                    listener.setException(e);
                }
                return;
            }
            case 27: {
                // Registers the back callback on the activity through ActivityBridge.
                ActivityBridge._access$addObserverForBackInvoker((FragmentHostActivity) target, (BackCallback) argument);
                return;
            }
            case 28: {
                ProgressivePeriod mediaPeriod = (ProgressivePeriod) target;
                StreamHeaders streamHeaders = mediaPeriod.streamHeaders;
                SeekInfo seekInfo = (SeekInfo) argument;

                // With stream headers present the period stores an UnseekableInfo with an unset
                // duration instead of the given seek info, yet durationUs is still read from the
                // given seek info.
                mediaPeriod.seekInfo = streamHeaders == null ? seekInfo : new UnseekableInfo(-9223372036854775807L);
                mediaPeriod.durationUs = seekInfo.getDurationUs();

                // Live only when the stream length is unknown and the duration is the unset value
                // Long.MIN_VALUE + 1.
                boolean isLive = !mediaPeriod.lengthKnown && seekInfo.getDurationUs() == -9223372036854775807L;

                mediaPeriod.isLive = isLive;
                // dataType becomes 7 for a live stream and 1 otherwise.
                mediaPeriod.dataType = isLive ? 7 : 1;

                // After preparation the listener gets the refreshed duration, seekability and live
                // flag; before it, maybeFinishPrepare gets a chance to finish preparing.
                if (mediaPeriod.prepared) {
                    long duration = mediaPeriod.durationUs;
                    boolean isSeekable = seekInfo.isSeekable();
                    boolean live = mediaPeriod.isLive;
                    mediaPeriod.listener.onSourceInfoRefreshed(duration, isSeekable, live);
                } else {
                    mediaPeriod.maybeFinishPrepare();
                }
                return;
            }
            // Every code not listed lands here: target is a string and the completion is passed
            // with it to FlutterFirebaseCorePlugin.e.
            default: {
                TaskCompletion completion = (TaskCompletion) argument;
                FlutterFirebaseCorePlugin.e((String) target, completion);
                return;
            }
        }
    }
}
