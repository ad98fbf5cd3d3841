package concurrent;

import futures.BaseFuture;

/** The future of one callable run by a DispatchRunnable of type 12. */
public final class TaskFuture extends BaseFuture {
}
