// Stand-in for a download of a library that the app's code does not identify, which no registry serves: its URL.
package model;

public class DownloadInfo {
    public String url;
}
