package completion;

import async.ResultSource;

/** A task's completion: a result or an exception, set once. */
public class TaskCompletion extends ResultSource {
}
