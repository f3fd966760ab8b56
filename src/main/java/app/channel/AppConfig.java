/*
 * Works out the region code that Config asks for. regionCode() checks flags from ChannelFlags in a
 * fixed order and falls back to readChannel() only when no flag picks a code. readChannel() looks
 * for a channel value first in the APK signing block of the installed package and then in its zip
 * comment. It keeps the result in the static ChannelReader.cachedChannel, so the APK is parsed
 * again only while that field is null. A blank result is still cached and is reported as "001".
 */
package app.channel;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.text.TextUtils;
import android.util.Log;

import app.feedback.ChannelFlags;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.Map;

import apk.NoSignatureBlockException;
import appconfig.Config;
import kotlin.text.StringsKt;
import util.ChannelReader;

public final class AppConfig implements Config {

    /**
     * Used only to reach getApplicationInfo() for the path of the installed APK.
     */
    public final Context context;

    public AppConfig(Context context) {
        this.context = context;
    }

    // Reads the channel from the APK signing block once and caches it; "001" when none is found.
    public final String readChannel() {
        // A null cache means no read has happened yet; any non-null value, even "", skips all file
        // access below.
        if (ChannelReader.cachedChannel == null) {
            String apkPath;
            try {
                ApplicationInfo applicationInfo = context.getApplicationInfo();
                // sourceDir is the path of the installed base APK file.
                apkPath = applicationInfo != null ? applicationInfo.sourceDir : null;
            } catch (Throwable e) {
                e.printStackTrace();
                apkPath = null;
            }
            File apkFile = new File(apkPath);
            System.out.println("try to read channel info from apk : " + apkFile.getAbsolutePath());
            String channel;
            // A missing path or a directory leaves channel empty, which sends control to the zip
            // comment fallback.
            if (apkFile.exists() && apkFile.isFile()) {
                byte[] bytes = null;
                if (apkFile.exists() && apkFile.isFile()) {
                    Map<Integer, ByteBuffer> idValues;
                    try {
                        // An IOException or a missing signing block both leave idValues null, so
                        // no channel bytes are taken and the fallback runs.
                        idValues = ChannelReader.parseIdValues(ChannelReader.readApkSigningBlock(apkFile));
                    } catch (IOException e) {
                        e.printStackTrace();
                        idValues = null;
                    } catch (NoSignatureBlockException e) {
                        System.out.println("APK : " + apkFile.getAbsolutePath() + " not have apk signature block");
                        idValues = null;
                    }
                    System.out.println("getByteBufferValueById , destApk " + apkFile.getAbsolutePath()
                            + " IdValueMap = " + idValues);
                    // Only the entry stored under this one id is read; every other entry in the
                    // map is ignored.
                    ByteBuffer buffer = idValues != null ? idValues.get(-2012129793) : null;
                    System.out.println("getByteValueById , id = -2012129793 , value = " + buffer);
                    if (buffer != null) {
                        byte[] array = buffer.array();
                        int arrayOffset = buffer.arrayOffset();
                        // Position and limit are relative to the buffer's window, so arrayOffset
                        // is added to both ends: offset 8, position 0 and limit 5 copy
                        // array[8..13).
                        int start = buffer.position() + arrayOffset;
                        bytes = Arrays.copyOfRange(array, start, buffer.limit() + arrayOffset);
                    }
                }
                try {
                    if (bytes != null && bytes.length > 0) {
                        // Trimming turns a value of only spaces into "", which also triggers the
                        // zip comment fallback.
                        channel = new String(bytes, "UTF-8").trim();
                    } else {
                        channel = "";
                    }
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                    channel = "";
                }
            } else {
                channel = "";
            }
            Log.i("ChannelReaderUtil", "getChannelByV2 , channel = " + channel);
            if (TextUtils.isEmpty(channel)) {
                // Fallback: channel stored in the zip comment.
                String sourceDir = null;
                try {
                    ApplicationInfo appInfo = context.getApplicationInfo();
                    if (appInfo != null) {
                        sourceDir = appInfo.sourceDir;
                    }
                } catch (Throwable e) {
                    e.printStackTrace();
                }
                File sourceFile = new File(sourceDir);
                String zipChannel = "";
                try {
                    // Any exception here is logged and leaves zipChannel as "", so a missing
                    // comment never fails the call.
                    zipChannel = ChannelReader.readZipCommentChannel(sourceFile);
                } catch (Exception e) {
                    System.out.println("APK : " + sourceFile.getAbsolutePath() + " not have channel info from Zip Comment");
                }
                Log.i("ChannelReaderUtil", "getChannelByV1 , channel = " + zipChannel);
                channel = zipChannel;
            }
            // Stored even when empty, so later calls return straight from the cache while the
            // value stays non-null.
            ChannelReader.cachedChannel = channel;
        }
        String cached = ChannelReader.cachedChannel;
        // Blank means empty or only whitespace: a cached "" or "  " yields "001", while "abc" is
        // returned unchanged.
        return (cached == null || StringsKt.isBlank(cached)) ? "001" : cached;
    }

    @Override
    public String regionCode() {
        // The flags are loaded on every call, before any of them is tested.
        ChannelFlags.load();
        // The first match wins: a non-empty channel003Id gives "003", then the enabled flags for
        // "001", "002" and "004" are tested in that order, and the APK channel is used only when
        // all of them are off.
        return !TextUtils.isEmpty(ChannelFlags.channel003Id) ? "003" : ChannelFlags.channel001Enabled.getValue() ? "001" : ChannelFlags.channel002Enabled.getValue() ? "002" : ChannelFlags.channel004Enabled.getValue() ? "004" : readChannel();
    }
}
