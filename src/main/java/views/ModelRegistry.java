package views;

/** Where a controller keeps the models it has been given. */
public final class ModelRegistry {
    /**
     * Final, so refresh always reads this same cache.
     */
    public final ModelCache cache = new ModelCache();
}
