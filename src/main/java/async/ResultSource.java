package async;

/** The source of a result that is set once: a value, or the exception that took its place. */
public class ResultSource {
    public boolean complete;
    public Object result;
    public Exception exception;

    public void setResult(Object value) {
        // The check runs before storing, so a second call throws and leaves the first outcome
        // untouched.
        markComplete();
        result = value;
    }

    public void setException(Exception e) {
        // A value and an exception are mutually exclusive, since both share the single completion
        // flag.
        markComplete();
        exception = e;
    }

    private void markComplete() {
        if (complete) {
            throw new IllegalStateException("Result already set");
        }
        complete = true;
    }
}
