// Stand-in for the callback of a zip download of a library that the app's code does not identify, which no registry serves:
// the download's settings, and the step told that the file is saved.
package listener;

import download.DownloadConfig;

public abstract class DownloadCallback {
    public DownloadConfig config;

    public abstract void onSuccess();
}
