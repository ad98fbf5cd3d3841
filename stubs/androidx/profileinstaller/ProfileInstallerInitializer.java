// Stand-in for AndroidX's profile installer start-up initializer: the object that schedules the delayed profile write.
package androidx.profileinstaller;

/**
 * This stub is empty, unlike AndroidX's, which implements Initializer.
 */
public class ProfileInstallerInitializer {
}
