/*
 * Wraps a render pass; execute runs it on the caller's thread.
 */
package app.render;

/** A render pass. */
public final class RenderJob {
    public final Runnable render;

    public RenderJob(Runnable render) {
        this.render = render;
    }

    public void execute() {
        render.run();
    }
}
