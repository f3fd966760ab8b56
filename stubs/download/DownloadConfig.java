// Stand-in for the settings of a zip download of a library that the app's code does not identify, which no registry serves:
// the directory it downloads into and whether a download is running.
package download;

public class DownloadConfig {
    public String dirPath;
    public volatile boolean downloading;
}
