/*
 * Runs one unit of work chosen by an integer kind, applied to the payload object given at
 * construction, so one Runnable type can be posted to handlers or executors for many unrelated
 * jobs. Both secondary constructors pass through to the primary one. run() switches on kind, casts
 * payload to the type that branch expects, and returns after that branch alone. Kinds 11, 14 and
 * 24 hand off to private helpers that each take their own lock before touching shared state, and
 * kind 0 runs its Runnable under SharedLock.lock. Any kind without its own branch, including
 * negative numbers, is treated as a countdown on a PendingCounter.
 */
package app.task2

import app.activity.ActivityCallbacks
import app.activity.PendingRunner
import app.analytics.EventCollector
import app.analytics.EventTask
import app.bridge.BridgeController
import app.collect.Items
import app.common.HintFactory
import app.completion.CompletionSource
import app.counter.PendingCounter
import app.dates.DateHelper
import app.engine.EngineMonitor
import app.engine.EngineState
import app.executor.SerialExecutor
import app.media.MediaKey
import app.ordering.OrderComparator
import app.playback.PlaybackCollector
import app.playback.PlaybackTask
import app.player.PlayerCallbacks
import app.queue.TaskQueue
import app.render.RenderJob
import app.sync.CountdownTask
import app.task.ScheduledTask
import app.task.TaskScheduler
import app.tasks.DispatchTask
import app.tasks.PrefsQueue
import app.util.ReplayHelpers
import app.video.SurfaceManager
import app.view.ViewController

import android.os.Handler
import android.os.HandlerThread
import android.os.SystemClock
import android.util.Log
import android.view.View

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner

import com.google.firebase.messaging.ConnectivityLookup
import com.google.firebase.messaging.FirebaseMessaging

import io.flutter.plugin.platform.PlatformViewsController
import io.flutter.plugins.firebase.core.FlutterFirebasePluginRegistry
import io.sentry.ReplayRecording
import io.sentry.SentryLevel
import io.sentry.SentryReplayEvent
import io.sentry.android.core.NetworkBreadcrumbsIntegration
import io.sentry.android.replay.PreviousReplayHint
import io.sentry.android.replay.ReplayCache
import io.sentry.android.replay.ReplayIntegration
import io.sentry.android.replay.RootViewsSpy
import io.sentry.android.replay.WindowRecorder
import io.sentry.protocol.SentryId

import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStreamReader
import java.io.StringReader
import java.lang.reflect.Field
import java.util.Date
import java.util.LinkedList

// The kind selects which work is done with the payload.
class TaskRunner(val kind: Int, val payload: Any?) : Runnable {
    /**
     * Always builds a kind 3 runner with the callbacks as payload. flags, firstValue and
     * secondValue are not kept, so kind 3 reads everything it needs from the callbacks' collector
     * at run time.
     */
    constructor(
        callbacks: PlayerCallbacks,
        flags: Int,
        firstValue: Long,
        secondValue: Long
    ) : this(3, callbacks)

    /**
     * The argument order differs from the primary constructor: target becomes the payload and kind
     * is passed through, while extra is not stored.
     */
    constructor(target: Any?, kind: Int, extra: Any?) : this(kind, target)

    /**
     * A payload whose type does not match the cast for its kind fails with ClassCastException only
     * when run, not at construction, so each kind must be paired with the right payload.
     */
    override fun run() {
        when (kind) {
            0 -> {
                val task = payload as Runnable
                // Holding the shared lock while the task runs serializes it against any other code
                // synchronized on SharedLock.lock. Returning inside the block still releases the
                // lock.
                synchronized(SharedLock.lock) {
                    task.run()
                    return
                }
            }

            1 -> {
                val scheduler = payload as TaskScheduler
                // The scheduler's work is not run here. It is wrapped as a ScheduledTask of kind 3
                // and handed to the scheduler's own executor, which must be a SerialExecutor or
                // the cast throws.
                val scheduled = ScheduledTask(3, scheduler)
                (scheduler.executor as SerialExecutor).enqueue(scheduled)
                return
            }

            2 -> {
                // Drains queue.pending from the front until it is empty or queue.active becomes
                // non-null. Both are read again on each pass, so an action that sets active stops
                // the loop right after its own entry is removed.
                while (true) {
                    val queue = payload as TaskQueue
                    val pending = queue.pending
                    if (pending.isEmpty() || queue.active != null) {
                        return
                    }
                    // The entry is removed only after its action returns, so an action that throws
                    // stays at the head and runs again on the next drain.
                    pending[0].action.run()
                    pending.removeAt(0)
                }
            }

            3 -> {
                val collector = (payload as PlayerCallbacks).collector
                // The event time comes from the last element of periods.queue, or from null when
                // the queue is empty, and the event is sent with code 1006 and an EventTask(22).
                val periods = collector.periods
                collector.send(
                    collector.eventTime(
                        if (periods.queue.isEmpty()) null
                        else Items.last(periods.queue) as MediaKey
                    ),
                    1006,
                    EventTask(22)
                )
                return
            }

            4 -> {
                (payload as RenderJob).execute()
                return
            }

            5 -> {
                // The payload must be a Map.Entry whose key is a TopicsSyncCheck. Only that key's
                // target is used, never the entry's value.
                val syncTarget = ((payload as Map.Entry<*, *>).key as com.google.firebase.messaging.TopicsSyncCheck).a
                if (syncTarget.b()) {
                    FirebaseMessaging.l
                    syncTarget.e.l()
                }
                return
            }

            6 -> {
                val collector = payload as EventCollector
                // The event is sent before any listener entry is touched, so it goes out while the
                // entries are still registered.
                collector.send(collector.currentEventTime(), 1028, EventTask(20))

                val listeners = collector.listeners
                val entries = listeners.entries

                // Every entry is marked released, but only entries still pending are dispatched,
                // each with a snapshot of its flags taken at that moment rather than the live flag
                // set.
                for (entry in entries) {
                    entry.released = true

                    if (entry.pending) {
                        val flags = entry.flags.snapshot()
                        val listener = entry.listener
                        listeners.dispatcher.dispatch(listener, flags)
                    }
                }

                // Clearing the entries and marking the whole listener set released leaves nothing
                // to dispatch if this kind runs again.
                entries.clear()
                listeners.released = true

                return
            }

            7 -> {
                val manager = payload as SurfaceManager

                val surface = manager.surface

                // Listeners are detached from the surface before it is released, so none keeps a
                // surface that has been freed. With no surface, the listeners are left alone, but
                // a texture is still released.
                if (surface != null) {
                    for (listener in manager.listeners) {
                        listener.target.setSurface(null)
                    }
                }

                val texture = manager.texture
                if (texture != null) {
                    texture.release()
                }

                if (surface != null) {
                    surface.release()
                }

                // Both fields are cleared even when they were already null, so a second run of
                // this kind releases nothing.
                manager.texture = null
                manager.surface = null

                return
            }

            8 -> {
                val collector = payload as PlaybackCollector
                collector.send(collector.currentEventTime(), 1028, PlaybackTask(12))

                // The event with code 1028 and PlaybackTask(12) is sent first, and the listeners
                // are released after it.
                collector.listeners.release()

                return
            }

            9 -> {
                val monitor = payload as EngineMonitor

                // Triggers at 300000 ms or more. For example, elapsedMs 299999 does nothing, while
                // 300000 marks the owner's EngineState stale and restarts the count at zero. The
                // cast throws if owner.target is not an EngineState.
                if (monitor.elapsedMs >= 300000L) {
                    (monitor.owner.target as EngineState).stale = true

                    monitor.elapsedMs = 0L
                }

                return
            }

            10 -> {
                (payload as BridgeController).refresh()

                return
            }

            11 -> {
                this.countDown()

                return
            }

            12 -> {
                val owner = payload as ProcessLifecycleOwner
                val resumedCount = owner.n
                val registry = owner.r
                // The two checks are independent and run in order. A zero resumedCount sets o and
                // dispatches ON_PAUSE, and the second check then sees that o, so when m is also
                // zero, ON_PAUSE and ON_STOP both go out in one run. ON_STOP is also dispatched
                // when o was already set by an earlier run.
                if (resumedCount == 0) {
                    owner.o = true

                    registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
                }

                if (owner.m == 0 && owner.o) {
                    registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)

                    owner.p = true
                }

                return
            }

            13 -> {
                (payload as HandlerThread).quit()

                return
            }

            14 -> {
                this.commitJoinedStrings()

                return
            }

            15 -> {
                val intentTask = payload as com.google.firebase.messaging.BindRequest
                io.sentry.android.core.LogHelper.t(
                    "FirebaseMessaging",
                    "Service took too long to process intent: " + intentTask.a.action + " finishing."
                )
                intentTask.b.d(null)

                return
            }

            16 -> {
                val runner = payload as PendingRunner

                val action = runner.pendingAction
                // The pending action runs at most once per setting. It is cleared only after run()
                // returns, so an action that throws stays set and runs again on the next kind 16
                // run.
                if (action != null) {
                    action.run()
                    runner.pendingAction = null
                }

                return
            }

            17 -> {
                ActivityCallbacks.onPosted(payload as ActivityCallbacks)

                return
            }

            18 -> {
                (payload as ViewController).update()

                return
            }

            19 -> {
                PlatformViewsController.c(payload as PlatformViewsController)

                return
            }

            20 -> {
                FlutterFirebasePluginRegistry.a(payload as CompletionSource)

                return
            }

            21 -> {
                val watchdog = payload as io.sentry.android.core.ANRWatchDog

                // Stores the current uptime in t, in milliseconds since boot excluding deep sleep,
                // then sets u to false.
                watchdog.t = SystemClock.uptimeMillis()

                watchdog.u.set(false)

                return
            }

            22 -> {
                (payload as io.sentry.android.core.EndSessionTask).a.a.w()

                return
            }

            23 -> {
                (payload as io.sentry.android.core.AppState).a(null, true)

                return
            }

            24 -> {
                this.removeNetworkBreadcrumbs()

                return
            }

            25 -> {
                val integration = payload as ReplayIntegration

                // If any step on the way is absent, whether a null observer or no stored replay
                // id, control ends at the fallback below, which passes an empty string to
                // integration.k.
                val observer = integration.p.findPersistingScopeObserver()
                if (observer != null) {
                    // The replay id is read back as a String from the persisted "replay.json"
                    // entry.
                    val replayIdValue = observer.o(integration.p, "replay.json", String::class.java)
                    if (replayIdValue != null) {
                        val replayId = SentryId(replayIdValue)
                        // An id equal to SentryId.EMPTY_ID counts as no replay, so nothing is read
                        // from disk.
                        if (replayId == SentryId.EMPTY_ID) {
                            integration.k("")
                            return
                        }
                        val options = integration.p
                        val cacheDirPath = options.cacheDirPath
                        val replayDir: File?
                        if (cacheDirPath != null && cacheDirPath.length != 0) {
                            // The directory is named replay_ followed by the id, under the cache
                            // directory. It is created if absent, and the result of mkdirs is not
                            // checked.
                            replayDir = File(options.cacheDirPath!!, "replay_" + replayId)
                            replayDir.mkdirs()
                        } else {
                            options.logger.log(
                                SentryLevel.WARNING,
                                "SentryOptions.cacheDirPath is not set, session replay is no-op"
                            )
                            replayDir = null
                        }
                        val segmentFile = File(replayDir, ".ongoing_segment")
                        val lastSegment: io.sentry.android.replay.LastSegmentData?
                        if (!segmentFile.exists()) {
                            options.logger
                                .log(SentryLevel.DEBUG, "No ongoing segment found for replay: %s", replayId)
                            ReplayHelpers.deleteDir(replayDir)
                            lastSegment = null
                        } else {
                            val values = LinkedHashMap<String, String>()
                            BufferedReader(
                                InputStreamReader(
                                    FileInputStream(
                                        segmentFile
                                    ),
                                    Charsets.UTF_8
                                ),
                                8192
                            ).use { reader ->
                                for (line in reader.lineSequence()) {
                                    // Each line is key=value. A line with no '=' throws
                                    // IndexOutOfBoundsException, a value is split at the first
                                    // '=' only, and a repeated key keeps its last value.
                                    val parts = line.split("=", limit = 2)
                                    values[parts[0]] = parts[1]
                                }
                            }
                            // Each numeric setting becomes null when it is absent or not a valid
                            // Int, such as config.width=abc, and a null then fails the
                            // completeness check below.
                            val height: Int? = values["config.height"]?.toIntOrNull()
                            val width: Int? = values["config.width"]?.toIntOrNull()
                            val frameRate: Int? = values["config.frame-rate"]?.toIntOrNull()
                            val bitRate: Int? = values["config.bit-rate"]?.toIntOrNull()
                            val segmentId: Int? = values["segment.id"]?.toIntOrNull()
                            var segmentTimestamp: Date? = null
                            try {
                                segmentTimestamp = DateHelper.parse(values["segment.timestamp"] ?: "")
                            } catch (e: Throwable) {
                                // Left null when the stored value can't be parsed.
                            }
                            var replayType: SentryReplayEvent.ReplayType? = null
                            try {
                                replayType = SentryReplayEvent.ReplayType.valueOf(values["replay.type"] ?: "")
                            } catch (e: Throwable) {
                                // Left null when the stored value can't be parsed.
                            }
                            // All eight values must be present and segment.id must not be -1. For
                            // example, segment.id=-1 with every other value valid still deletes
                            // the replay directory.
                            if (height != null && width != null && frameRate != null && bitRate != null &&
                                segmentId != null && segmentId != -1 && segmentTimestamp != null && replayType != null
                            ) {
                                val recorderConfig =
                                    io.sentry.android.replay.ScreenshotRecorderConfig(
                                        width,
                                        height,
                                        1.0f,
                                        1.0f,
                                        frameRate,
                                        bitRate
                                    )
                                val cache = ReplayCache(options, replayId)
                                // listFiles is called for its filter, which is given the cache.
                                // Its returned array is not kept, and the frames are read from
                                // cache.s afterwards.
                                val framesDir: File? = cache.e()
                                if (framesDir != null) {
                                    framesDir.listFiles(io.sentry.FrameFileFilter(1, cache))
                                }
                                val frames = cache.s
                                // A replay whose cache holds no frames is deleted, just like one
                                // with bad settings.
                                if (frames.isEmpty()) {
                                    options.logger.log(
                                        SentryLevel.DEBUG,
                                        "No frames found for replay: %s, deleting the replay",
                                        replayId
                                    )
                                    ReplayHelpers.deleteDir(replayDir)
                                    lastSegment = null
                                } else {
                                    // Frames are sorted before first() and last() are read below,
                                    // so the start time and the duration come from the two ends of
                                    // that order.
                                    frames.sortWith(OrderComparator(2))
                                    // A SESSION replay keeps its stored segment.id and timestamp.
                                    // Any other type restarts at segment 0 and takes its start
                                    // time from the first frame's b value.
                                    val segmentIndex =
                                        if (replayType == SentryReplayEvent.ReplayType.SESSION) segmentId else 0
                                    if (replayType != SentryReplayEvent.ReplayType.SESSION) {
                                        segmentTimestamp = DateHelper.fromMillis(frames.first().b)
                                    }
                                    // The duration is the last frame's b minus the start time in
                                    // ms, plus one frame interval in whole ms. With the last frame
                                    // 10000 ms after the start and frameRate 4, that is 10000 +
                                    // 250 = 10250. A frameRate of 3 adds 333 because of integer
                                    // division.
                                    val duration = frames.last().b - segmentTimestamp.time + 1000 / frameRate
                                    val recordingJson = values["replay.recording"]
                                    // Recorded events come from the JSON stored under
                                    // replay.recording. An absent key, a null result and a null
                                    // payload all give an empty list, and a non-null payload is
                                    // copied into a LinkedList.
                                    val events = if (recordingJson != null) {
                                        val recording = options.serializer.deserialize(
                                            StringReader(recordingJson),
                                            ReplayRecording::class.java
                                        )
                                        (if (recording?.payload != null) LinkedList(recording.payload!!) else null)
                                            ?: emptyList()
                                    } else {
                                        emptyList()
                                    }
                                    val screenAtStart = values["replay.screen-at-start"]
                                    // Events are sorted with OrderComparator(3) before they are
                                    // stored in the segment data.
                                    val sortedEvents = events.sortedWith(OrderComparator(3))
                                    lastSegment = io.sentry.android.replay.LastSegmentData(
                                        recorderConfig,
                                        cache,
                                        segmentTimestamp,
                                        segmentIndex,
                                        duration,
                                        replayType,
                                        screenAtStart,
                                        sortedEvents
                                    )
                                }
                            } else {
                                options.logger.log(
                                    SentryLevel.DEBUG,
                                    "Incorrect segment values found for replay: %s, deleting the replay",
                                    replayId
                                )
                                ReplayHelpers.deleteDir(replayDir)
                                lastSegment = null
                            }
                        }
                        // Every failure path above reaches this point with lastSegment null and
                        // reports an empty string to integration.k.
                        if (lastSegment == null) {
                            integration.k("")
                            return
                        }
                        // Breadcrumbs are read from "breadcrumbs.json" and become null when the
                        // stored value is absent or not a List.
                        val breadcrumbs =
                            observer.o(integration.p, "breadcrumbs.json", List::class.java) as? List<*>
                        val segmentConfig = lastSegment.a
                        // The segment is rebuilt from the recovered fields. The events are copied
                        // again, so ReplaySegment.a gets its own LinkedList.
                        val capture = io.sentry.android.replay.capture.ReplaySegment.a(
                            integration.q,
                            integration.p,
                            lastSegment.e,
                            lastSegment.c,
                            replayId,
                            lastSegment.d,
                            segmentConfig.b,
                            segmentConfig.a,
                            lastSegment.f,
                            lastSegment.b,
                            segmentConfig.e,
                            segmentConfig.f,
                            lastSegment.g,
                            breadcrumbs,
                            LinkedList(lastSegment.h)
                        )
                        // Only a created segment is sent, and only when the hub is set; integration.k
                        // still gets the id either way.
                        if (capture is io.sentry.android.replay.capture.CreatedReplaySegment) {
                            val hint = HintFactory.create(PreviousReplayHint())
                            val hub = integration.q
                            if (hub != null) {
                                hint.f = capture.b
                                hub.u(capture.a, hint)
                            }
                        }
                        // Only the success path passes the stored replay id string to
                        // integration.k.
                        integration.k(replayIdValue)

                        return
                    }
                }
                integration.k("")
                return
            }

            26 -> {
                val spy = payload as RootViewsSpy

                // The view list is swapped only while spy.m reads false.
                if (!spy.m.get()) {
                    val transform = androidx.fragment.app.ViewListSpyTransform(2, spy)

                    try {
                        val windowManager = io.sentry.android.replay.WindowManagerSpy.b.value

                        // A null from either WindowManagerSpy value skips the swap without
                        // logging.
                        if (windowManager != null) {
                            val field = io.sentry.android.replay.WindowManagerSpy.c.value as Field?

                            if (field != null) {
                                // The window manager's view list is read and replaced by
                                // reflection with the list the transform returns. Any Throwable
                                // during the read, the cast or the write is caught and logged
                                // under "WindowManagerSpy" and is not rethrown.
                                val views = field.get(windowManager) as ArrayList<View>
                                field.set(windowManager, transform.invoke(views))
                            }
                        }
                    } catch (e: Throwable) {
                        Log.w("WindowManagerSpy", e)
                    }
                }

                return
            }

            27 -> {
                val source = payload as WindowRecorder

                val recorder = source.t

                if (recorder != null) {
                    val isRecording: Boolean = recorder.y.get()

                    val options = recorder.n
                    // The three cases are checked in order. A recorder that is not recording only
                    // logs. If x is false and z is true, the last frame is repeated through q.n(u)
                    // instead of taking a new one. Otherwise a new capture is attempted.
                    if (!isRecording) {
                        options.logger.log(
                            SentryLevel.DEBUG,
                            "ScreenshotRecorder is paused, not capturing screenshot"
                        )
                    } else if (!recorder.x.get() && recorder.z.get()) {
                        options.logger.log(
                            SentryLevel.DEBUG,
                            "Content hasn't changed, repeating last known frame"
                        )
                        recorder.q.n(recorder.u)
                    } else {
                        val rootView: View? = recorder.r?.get()

                        // A capture needs a root view that still exists, has a positive width and
                        // height, and is shown. A zero-size view, such as one not yet laid out, is
                        // logged and skipped.
                        if (rootView != null && rootView.width > 0 && rootView.height > 0 && rootView.isShown) {
                            val window = ReplayHelpers.findWindow(rootView)
                            if (window == null) {
                                options.logger.log(
                                    SentryLevel.DEBUG,
                                    "Window is invalid, not capturing screenshot"
                                )
                            } else {
                                // The capture itself is not done here. A DispatchTask of kind 11
                                // is posted to the handler held in recorder.o, so this runner only
                                // decides whether to capture.
                                val task = DispatchTask(
                                    recorder,
                                    window,
                                    rootView,
                                    11
                                )
                                (recorder.o.value as Handler).post(task)
                            }
                        } else {
                            options.logger.log(
                                SentryLevel.DEBUG,
                                "Root view is invalid, not capturing screenshot"
                            )
                        }
                    }
                }

                return
            }

            28 -> {
                val observer = payload as io.sentry.cache.PersistingScopeObserver

                try {
                    // Only IOException is caught and logged; any other exception from clearing
                    // propagates out of run.
                    observer.b.a().clear()
                } catch (e: IOException) {
                    observer.a.logger.log(
                        SentryLevel.ERROR,
                        "Failed to clear breadcrumbs from file queue",
                        e
                    )
                }

                return
            }

            else -> {
                // Every kind without its own branch lands here, so its payload must be a
                // PendingCounter.
                val counter = payload as PendingCounter

                val remaining = counter.count - 1
                counter.count = remaining

                // The listener fires only when the count reaches exactly zero. A count of 1
                // becomes 0 and onDone runs. A count of 0 becomes -1 and throws with the message
                // "-1", after the counter already holds -1.
                if (remaining <= 0) {
                    if (remaining < 0) {
                        throw IllegalStateException(counter.count.toString())
                    }

                    counter.listener.onDone()
                }

                return
            }
        }
    }

    /**
     * Serves kind 11. The payload must be a CountdownTask, and every read and write happens under
     * its lock.
     */
    private fun countDown() {
        val task = payload as CountdownTask

        synchronized(task.lock) {
            // A finished task is left unchanged, so extra countdowns after it ends are ignored
            // rather than failing it.
            if (!task.finished) {
                task.remaining -= 1L
                val remaining = task.remaining
                // The decremented value is stored first in every case. A remaining of 1 drops to 0
                // and completes the task, while 0 drops to -1 and fails it with
                // IllegalStateException.
                if (remaining <= 0L) {
                    if (remaining < 0L) {
                        task.fail(IllegalStateException())
                    } else {
                        task.complete()
                    }
                }
            }
        }
    }

    /**
     * Serves kind 14 and writes every queued entry into one string preference under queue.key.
     */
    private fun commitJoinedStrings() {
        val queue = payload as PrefsQueue

        // The entries stay locked through the synchronous commit, so they cannot change while they
        // are being written.
        synchronized(queue.entries) {
            val editor = queue.prefs.edit()
            val key = queue.key as String
            val builder = StringBuilder()
            // Each entry is followed by the separator, the last one included. For example, entries
            // a and b with separator "," are stored as "a,b,".
            for (entry in queue.entries) {
                builder.append(entry)
                builder.append(queue.separator as String)
            }
            // commit() writes synchronously on the calling thread, and its boolean result is
            // ignored.
            editor.putString(key, builder.toString()).commit()
        }
    }

    /**
     * Serves kind 24 and runs under integration.p's lock, so it does not interleave with other
     * code locked on that object.
     */
    private fun removeNetworkBreadcrumbs() {
        val integration = payload as NetworkBreadcrumbsIntegration

        synchronized(integration.p) {
            // Unregistering happens only while a callback s is held. A failed unregister is logged
            // as a warning, and the removal message is still logged afterwards.
            if (integration.s != null) {
                val context = integration.m
                val logger = integration.o
                val callback = integration.s
                val manager = ConnectivityLookup.I(context, logger)
                if (manager != null) {
                    try {
                        manager.unregisterNetworkCallback(callback)
                    } catch (e: Throwable) {
                        logger.log(SentryLevel.WARNING, "unregisterNetworkCallback failed", e)
                    }
                }
                integration.o.log(SentryLevel.DEBUG, "NetworkBreadcrumbsIntegration removed.")
            }

            // s is cleared in every case, so a second run finds nothing to unregister and logs
            // nothing.
            integration.s = null
        }
    }
}
