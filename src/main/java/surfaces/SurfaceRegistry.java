package surfaces;

/** Where a controller keeps the models it has been given. */
public final class SurfaceRegistry {
    /**
     * Final, so refresh always reads this same cache.
     */
    public final SurfaceCache cache = new SurfaceCache();
}
