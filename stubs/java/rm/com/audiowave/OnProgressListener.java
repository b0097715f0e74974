package rm.com.audiowave;

/**
 * Stand-in for the AudioWave library's OnProgressListener (not served by any registry).
 */
public interface OnProgressListener {

    void onStartTracking(float progress);

    void onStopTracking(float progress);

    void onProgressChanged(float progress, boolean byUser);
}
