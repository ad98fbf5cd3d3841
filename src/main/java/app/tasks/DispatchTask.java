/*
 * Packs a deferred action into a Runnable: the integer kind picks one branch of run, and the three
 * Object slots carry that branch's inputs, cast to the types the branch expects. The branches
 * schedule an event onto a registered transport backend, rebuild playback queue state for two
 * player variants, finish fragment view transitions, update view and surface controllers, hand
 * work to Firebase and Flutter channel plugins, and capture or persist Sentry replay and trace
 * data. Callers must fill first, second and third with objects that match the kind, because each
 * branch casts them without checking and a wrong type raises ClassCastException when run executes.
 * Instances share no state; each task reads only its own final fields.
 */
package app.tasks;

import common.BackendContext;
import common.Event;
import common.EventTransport;
import common.TraceHolder;

import playback.Player;
import playback.QueueTracker;

import backends.Backend;

import guards.TransactionGuard;

import decorators.DecoratingBackend;

import media.ItemPeriod;
import media.MediaPlayer;

import analytics.AnalyticsListener;
import analytics.Period;
import analytics.PlayerImpl;

import tracking.AnalyticsCollector;

import mediaplayback.MediaPlayerImpl;
import mediaplayback.PlayerListener;

import mediatracking.MediaCollector;

import checks.Checks;

import android.content.Intent;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.PixelCopy;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.Operation;
import androidx.fragment.app.TransitionEffect;

import views.ModelCache;
import views.NodeModel;
import views.ViewController;
import views.ViewEntry;
import views.ViewNode;
import views.ViewState;

import holders.Holder;

import periods.ItemDispatcher;
import periods.MediaItem;

import requests.PendingRequest;

import results.Callback;

import async.ResultSource;

import config.PluginOptions;

import channel.ChannelBridge;

import wrappers.Wrapper;

import surfaces.SurfaceCache;
import surfaces.SurfaceController;
import surfaces.SurfaceEntry;
import surfaces.SurfaceModel;
import surfaces.SurfaceNode;
import surfaces.SurfaceState;

import io.flutter.embedding.android.KeyEmbedderResponder;
import io.flutter.embedding.android.KeyboardMap;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugins.firebase.core.FlutterFirebaseCorePlugin;
import io.flutter.plugins.firebase.messaging.FlutterFirebaseMessagingPlugin;
import io.sentry.SentryOptions;
import io.sentry.Scope;
import io.sentry.SpanContext;
import io.sentry.android.replay.ScreenshotRecorder;
import io.sentry.flutter.SentryFlutterReplayRecorder;
import io.sentry.SentryLevel;

import java.util.Map;
import java.util.Objects;
import java.util.logging.Logger;

import events.EventDispatcher;
import events.PendingEvent;
import events.PeriodId;

import lists.BackedList;
import lists.FrozenList;
import lists.ListBuilder;

/**
 * Runs one of several deferred actions; {@code kind} selects the action and
 * {@code first}, {@code second} and {@code third} hold its captured values.
 */
public final class DispatchTask implements Runnable {
    /**
     * Selects the branch of run: 0 to 16 each have their own case, and any other value, such as 17
     * or -1, falls to the default surface-update branch.
     */
    public final int kind;
    /**
     * The three slots are untyped and their meaning depends on kind; for kind 0, for example,
     * first is the scheduler, second the backend context and third the event.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Builds a kind-0 scheduling task; the transport argument is not stored, so only the
     * scheduler, context and event reach run.
     */
    public DispatchTask(EventScheduler scheduler, BackendContext context, EventTransport transport, Event event) {
        this.kind = 0;
        this.first = scheduler;
        this.second = context;
        this.third = event;
    }

    /**
     * General constructor for every other kind, with kind passed last; the caller must match each
     * slot to the type that case casts it to.
     */
    public DispatchTask(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                BackendContext context = (BackendContext) this.second;
                String backendName = context.backendName;
                Event event = (Event) this.third;
                EventScheduler scheduler = (EventScheduler) this.first;
                Objects.requireNonNull(scheduler);
                Logger logger = EventScheduler.logger;
                try {
                    // Looks the backend up by the name carried in the context; a name missing from
                    // the registry yields null and takes the warning path below.
                    Backend backend = scheduler.backendRegistry.get(backendName);
                    if (backend != null) {
                        ((TransactionGuard) scheduler.guard).runCritical(new SchedulerTask(scheduler, context, ((DecoratingBackend) backend).decorate(event), 0));
                        return;
                    }
                    String message = "Transport backend '" + backendName + "' is not registered";
                    logger.warning(message);
                    new IllegalArgumentException(message);
                    return;
                } catch (Exception e) {
                    logger.warning("Error scheduling event " + e.getMessage());
                    return;
                }
            case 1:
                AnalyticsListener listener = (AnalyticsListener) this.first;
                Objects.requireNonNull(listener);
                // The tracker's queue is replaced from this built list on every run, whatever it
                // held before.
                BackedList periods = ((ListBuilder) this.second).build();
                AnalyticsCollector collector = listener.collector;
                Player player = collector.player;
                Objects.requireNonNull(player);
                QueueTracker tracker = collector.queueTracker;
                Objects.requireNonNull(tracker);
                tracker.queue = FrozenList.copyOf(periods);
                // Example: for periods [p0, p1] the playing item becomes p0 and the reading item
                // becomes third; for an empty list both keep their previous values while the queue
                // is still replaced.
                if (!periods.isEmpty()) {
                    tracker.playingItem = (PeriodId) periods.get(0);
                    PeriodId readingPeriod = (PeriodId) this.third;
                    // A null reading period fails here, before it can be stored.
                    Objects.requireNonNull(readingPeriod);
                    tracker.readingItem = readingPeriod;
                }
                // The current item is derived only when none is set, from the player, the new
                // queue, the playing item and the tracker's period; an existing current item is
                // kept even though the queue changed.
                if (((PeriodId) tracker.currentItem) == null) {
                    tracker.currentItem = QueueTracker.findCurrentPeriod(player, (FrozenList) tracker.queue, (PeriodId) tracker.playingItem, (Period) tracker.period);
                }
                // Runs on every path, after the queue and items are set, passing the player's
                // current timeline.
                tracker.updateTimeline(((PlayerImpl) player).currentTimeline());
                return;
            case 2:
                PlayerListener mediaListener = (PlayerListener) this.first;
                // Same steps as kind 1 but for the media player variant, using MediaItem entries,
                // findCurrentItem and updateState in place of their period counterparts.
                Objects.requireNonNull(mediaListener);
                BackedList items = ((ListBuilder) this.second).build();
                MediaCollector mediaCollector = mediaListener.collector;
                MediaPlayer mediaPlayer = mediaCollector.player;
                Objects.requireNonNull(mediaPlayer);
                QueueTracker mediaTracker = mediaCollector.queueTracker;
                Objects.requireNonNull(mediaTracker);
                mediaTracker.queue = FrozenList.copyOf(items);
                if (!items.isEmpty()) {
                    mediaTracker.playingItem = (MediaItem) items.get(0);
                    MediaItem readingMediaItem = (MediaItem) this.third;
                    Objects.requireNonNull(readingMediaItem);
                    mediaTracker.readingItem = readingMediaItem;
                }
                if (((MediaItem) mediaTracker.currentItem) == null) {
                    mediaTracker.currentItem = QueueTracker.findCurrentItem(mediaPlayer, (FrozenList) mediaTracker.queue, (MediaItem) mediaTracker.playingItem, (ItemPeriod) mediaTracker.period);
                }
                mediaTracker.updateState(((MediaPlayerImpl) mediaPlayer).timeline());
                return;
            case 3:
                ViewGroup container = (ViewGroup) this.first;
                Checks.checkParameter("$container", container);
                androidx.fragment.app.AnimationInfo animationInfo = (androidx.fragment.app.AnimationInfo) this.third;
                Checks.checkParameter("this$0", animationInfo);
                // The view in second has its transition ended on the container before the
                // animation info's follow-up call is made.
                container.endViewTransition((View) this.second);
                animationInfo.c.a.c(animationInfo);
                return;
            case 4:
                Operation inInfo = (Operation) this.first;
                TransitionEffect transitionEffect = (TransitionEffect) this.third;
                Checks.checkParameter("this$0", transitionEffect);
                androidx.fragment.app.Fragment inFragment = inInfo.c;
                androidx.fragment.app.Fragment outFragment = ((Operation) this.second).c;
                Checks.checkParameter("inFragment", inFragment);
                Checks.checkParameter("outFragment", outFragment);
                // When o is true the enter-transition callback is fetched from the outgoing
                // fragment taken from second's operation; otherwise from the incoming fragment
                // taken from first.
                if (transitionEffect.o) {
                    outFragment.getEnterTransitionCallback();
                    return;
                } else {
                    inFragment.getEnterTransitionCallback();
                    return;
                }
            case 5:
                Holder holder = ((ViewEntry) this.first).holder;
                String name = (String) this.second;
                ViewState state = (ViewState) holder.value;
                // The name is stored on the state before the controller is touched, and refresh is
                // called whether or not the node has a model.
                state.name = name;
                ViewNode node = (ViewNode) this.third;
                NodeModel model = node.model();
                ViewController controller = state.controller;
                // Only a non-null model is cached, under the node's id, and only then is the
                // controller flagged dirty; e.g. node 7 with a model puts 7 and that model into
                // the cache and sets dirty, while a node without one just triggers refresh.
                if (model != null) {
                    ModelCache modelCache = controller.registry.cache;
                    int nodeId = node.id();
                    modelCache.entries.put(Integer.valueOf(nodeId), model);
                    controller.dirty = true;
                }
                controller.refresh();
                return;
            case 6:
                com.google.firebase.messaging.FirebaseMessagingService messagingService = (com.google.firebase.messaging.FirebaseMessagingService) this.first;
                Intent intent = (Intent) this.second;
                ResultSource intentResult = (ResultSource) this.third;
                Objects.requireNonNull(messagingService);
                try {
                    // The finally block completes the result source with null even if handleIntent
                    // throws, so whatever waits on it is released; the exception itself still
                    // propagates out of run.
                    messagingService.handleIntent(intent);
                } finally {
                    intentResult.setResult(null);
                }
                return;
            case 7:
                PendingRequest request = (PendingRequest) this.first;
                Callback requestCallback = (Callback) this.third;
                ((ItemDispatcher) this.second).send(request.code, request.payload, requestCallback);
                return;
            case 8:
                KeyboardMap.KeyPair keyPair = (KeyboardMap.KeyPair) this.second;
                KeyEvent keyEvent = (KeyEvent) this.third;
                // Kinds 8, 9, 10 and 14 only pass their three slots, in order, to a static method
                // of the named class.
                KeyEmbedderResponder.a((KeyEmbedderResponder) this.first, keyPair, keyEvent);
                return;
            case 9:
                FlutterFirebaseCorePlugin.d((FlutterFirebaseCorePlugin) this.first, (PluginOptions) this.second, (ResultSource) this.third);
                return;
            case 10:
                FlutterFirebaseMessagingPlugin.m((FlutterFirebaseMessagingPlugin) this.first, (Map) this.second, (ResultSource) this.third);
                return;
            case 11:
                ScreenshotRecorder recorder = (ScreenshotRecorder) this.first;
                Checks.checkParameter("this$0", recorder);
                try {
                    // x is cleared before the copy is requested; the result is delivered through a
                    // PixelCopyListener built from the recorder, 1 and the view in third, on the
                    // handler taken from o.n.
                    recorder.x.set(false);
                    PixelCopy.request((Window) this.second, recorder.u, new io.sentry.android.core.internal.util.PixelCopyListener(recorder, 1, (View) this.third), (Handler) recorder.o.n);
                    return;
                } catch (Throwable e) {
                    recorder.n.getLogger().log(SentryLevel.WARNING, "Failed to capture replay recording", e);
                    recorder.z.set(false);
                    return;
                }
            case 12:
                Runnable task = (Runnable) this.first;
                Checks.checkParameter("$task", task);
                SentryOptions options = (SentryOptions) this.second;
                Checks.checkParameter("$options", options);
                String taskName = (String) this.third;
                Checks.checkParameter("$taskName", taskName);
                // Any Throwable from the wrapped task, errors included, is logged at ERROR level
                // as "Failed to execute task " followed by the task name instead of propagating.
                try {
                    task.run();
                    return;
                } catch (Throwable e) {
                    options.getLogger().log(SentryLevel.ERROR, "Failed to execute task ".concat(taskName), e);
                    return;
                }
            case 13:
                io.sentry.cache.PersistingScopeObserver scopeCache = (io.sentry.cache.PersistingScopeObserver) this.first;
                SpanContext traceContext = (SpanContext) this.second;
                // With no span context, a default one is built from the scope's trace and span ids
                // with operation "default" and u set to "auto"; either way the context is written
                // under the key trace.json.
                if (traceContext == null) {
                    Objects.requireNonNull(scopeCache);
                    TraceHolder traceHolder = ((Scope) this.third).q;
                    SpanContext defaultContext = new SpanContext(traceHolder.traceId, traceHolder.spanId, "default", null, null);
                    defaultContext.u = "auto";
                    scopeCache.q("trace.json", defaultContext);
                    return;
                }
                scopeCache.q("trace.json", traceContext);
                return;
            case 14:
                SentryFlutterReplayRecorder.d((SentryFlutterReplayRecorder) this.first, (String) this.second, (io.sentry.android.replay.ScreenshotRecorderConfig) this.third);
                return;
            case 15:
                PendingEvent pendingEvent = (PendingEvent) this.first;
                EventDispatcher dispatcher = (EventDispatcher) this.second;
                // Same forwarding as kind 7, but for a pending event and an EventDispatcher.
                dispatcher.send(pendingEvent.code, pendingEvent.payload, (Callback) this.third);
                return;
            case 16:
                ChannelBridge bridge = (ChannelBridge) this.first;
                Checks.checkParameter("this$0", bridge);
                String method = (String) this.second;
                Checks.checkParameter("$method", method);
                Object args = this.third;
                Checks.checkParameter("$args", args);
                MethodChannel methodChannel = bridge.methodChannel;
                // The method is invoked only when the bridge's channel is set; otherwise the
                // missing methodChannel is reported and the branch ends in an exception.
                if (methodChannel != null) {
                    methodChannel.invokeMethod(method, args);
                    return;
                } else {
                    Checks.throwUninitialized("methodChannel");
                    throw null;
                }
            default:
                // Mirrors kind 5 for surfaces: the name is stored on the state, the model is
                // cached by node id with the controller marked dirty when present, then refresh
                // always runs.
                Wrapper wrapper = ((SurfaceEntry) this.first).wrapper;
                String surfaceName = (String) this.second;
                SurfaceState surfaceState = (SurfaceState) wrapper.value;
                surfaceState.name = surfaceName;
                SurfaceNode surfaceNode = (SurfaceNode) this.third;
                SurfaceModel surfaceModel = surfaceNode.model();
                SurfaceController surfaceController = surfaceState.controller;
                if (surfaceModel != null) {
                    SurfaceCache surfaceCache = surfaceController.registry.cache;
                    int surfaceId = surfaceNode.id();
                    surfaceCache.entries.put(Integer.valueOf(surfaceId), surfaceModel);
                    surfaceController.dirty = true;
                }
                surfaceController.refresh();
                return;
        }
    }
}
