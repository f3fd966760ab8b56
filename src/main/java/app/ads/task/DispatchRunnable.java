/*
 * Runs one background job chosen by an integer kind, unpacking three untyped slots (target,
 * payload, context) whose types depend on that kind. The jobs are ad-slot loads followed by a
 * report or registration call, a payment call, an alert dialog, a zip download into a fresh
 * directory, an activity launch that signals on failure, and streaming a request body into a pipe.
 * The creator must pair each kind with matching objects, because every case casts without checking
 * and a mismatch throws ClassCastException on the running thread. Case 6 uses the context object
 * as a monitor and notifies it when the launch fails.
 */
package app.ads.task;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.FileUtils;
import com.bytedance.msdk.adapter.gdt.base.config.MediationAdSlotValueSet;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PipedOutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;

import dialog.BackKeyListener;
import dialog.DialogClickListener;
import download.DownloadConfig;
import http.RequestBodyWriter;
import http.WriteContext;
import ks.KsAdLoader;
import ks.KsBannerLoader;
import ks.KsDrawLoader;
import ks.KsFullscreenLoader;
import ks.KsInterstitialLoader;
import ks.KsRegistry;
import ks.KsRewardLoader;
import listener.DownloadCallback;
import model.DownloadInfo;
import payment.PayCallback;
import scheme.SchemeLaunchTask;
import stats.ActionReporter;
import stats.BizTrace;
import util.AppLog;

/**
 * Runs one of several background jobs, selected by {@code kind}.
 */
public final class DispatchRunnable implements Runnable {
    /**
     * The four slots are final and only read by run; the class each one must hold depends on kind,
     * e.g. kind 5 needs a DownloadConfig target, a DownloadInfo payload and a DownloadCallback
     * context.
     */
    public final Object payload;
    public final Object context;
    public final Object target;
    public final int kind;

    /**
     * Stores the slots as given; this form fits every kind, including those whose context slot is
     * not a Context.
     */
    public DispatchRunnable(int kind, Object target, Object payload, Object context) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
        this.context = context;
    }

    /**
     * Sets the same fields from a different argument order, with kind last instead of first, so
     * switching constructors needs the arguments reordered.
     */
    public DispatchRunnable(Object target, Context context, Object payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.context = context;
        this.payload = payload;
    }

    @Override
    public final void run() {
        // Kinds outside 0 to 12 fall to the pipe-writing default.
        switch ((this.kind)) {
            case 0: {
                SplashAdLoader loader = (SplashAdLoader) (this.target);
                MediationAdSlotValueSet adSlotValueSet = (MediationAdSlotValueSet) (this.payload);
                Context context = (Context) (this.context);
                // Loads with the context exactly as passed, then passes this class's name to the
                // report.
                loader.load(adSlotValueSet, context);
                AdReportHelper.report(context, (DispatchRunnable.class).getName());
                break;
            }


            case 1: {
                NativeAdLoader loader = (NativeAdLoader) (this.target);
                Context context = (Context) (this.context);
                Context applicationContext = context.getApplicationContext();
                MediationAdSlotValueSet adSlotValueSet = (MediationAdSlotValueSet) (this.payload);
                HashMap slotContexts = NativeAdLoader.slotContexts;
                // Unlike case 0, the loader receives the application context, and the report uses
                // the application context too.
                loader.load(applicationContext, adSlotValueSet);
                AdReportHelper.report(context.getApplicationContext(), (DispatchRunnable.class).getName());
                break;
            }


            case 2: {
                BannerAdLoader loader = (BannerAdLoader) (this.target);
                Context context = (Context) (this.context);
                MediationAdSlotValueSet adSlotValueSet = (MediationAdSlotValueSet) (this.payload);
                HashMap slotContexts = BannerAdLoader.slotContexts;
                // Passes the context unchanged, in context-then-slot order.
                loader.load(context, adSlotValueSet);
                AdReportHelper.report(context, (DispatchRunnable.class).getName());
            }
            break;

            case 3: {
                PayTask payTask = (PayTask) (this.target);
                PayCallback callback = (PayCallback) (this.payload);
                String orderInfo = (String) (this.context);
                // Hands the PayTask, callback and order string to the static PayTask.a; here the
                // context slot carries a String, not a Context.
                PayTask.a(payTask, callback, orderInfo);
                break;
            }


            case 4: {
                Activity activity = (Activity) (this.payload);
                // The activity comes from the payload slot, not the context slot, and the click
                // listener is given this runnable.
                DialogClickListener listener = new DialogClickListener(this);
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                String cancelLabel = "\u786e\u5b9a";
                TextUtils.isEmpty(null);
                // The label is a non-empty constant, so the negative button is always added and is
                // the dialog's only button.
                if (!TextUtils.isEmpty(cancelLabel))
                    builder.setNegativeButton(cancelLabel, listener);
                builder.setTitle("\u5b89\u5168\u8b66\u544a");
                builder.setMessage("\u5b89\u5168\u8fde\u63a5\u8bc1\u4e66\u6821\u9a8c\u65e0\u6548\uff0c\u5c06\u65e0\u6cd5\u4fdd\u8bc1\u8bbf\u95ee\u6570\u636e\u7684\u5b89\u5168\u6027\uff0c\u8bf7\u5b89\u88c5\u652f\u4ed8\u5b9d\u540e\u91cd\u8bd5\u3002");
                Dialog dialog = builder.create();
                // Outside touches do not dismiss the dialog and key events go to BackKeyListener,
                // so closing relies on the negative button or whatever that listener handles.
                dialog.setCanceledOnTouchOutside(false);
                dialog.setOnKeyListener(new BackKeyListener());
                // show can throw, for example when the activity's window is gone; the error is
                // caught and logged under the mspl tag so run still finishes normally.
                try {
                    dialog.show();
                } catch (Throwable e) {
                    AppLog.log("mspl", "showDialog ");
                    StringWriter writer = new StringWriter();
                    e.printStackTrace(new PrintWriter(writer));
                    writer.toString();
                }
                break;
            }


            case 5: {
                // Starts from an empty directory: an existing dirPath is deleted and then
                // recreated with mkdir, which only creates the last level and needs the parent to
                // exist.
                File file = new File(((DownloadConfig) this.target).dirPath);
                if (file.exists())
                    FileUtils.delete(((DownloadConfig) this.target).dirPath);
                file.mkdir();
                String url = ((DownloadInfo) this.payload).url;
                // The archive goes into downloading.zip inside that directory, e.g. a dirPath of
                // /data/x gives /data/x/downloading.zip.
                String urlToSaveTo = ((DownloadConfig) this.target).dirPath + "/downloading.zip";
                DownloadCallback callback = (DownloadCallback) this.context;
                try {
                    HttpURLConnection connection = (HttpURLConnection) (new URL(url)).openConnection();
                    connection.connect();
                    // Only HTTP 200 proceeds; any other code throws IOException, which the catch
                    // below handles like a network error.
                    if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                        connection.getContentLength();
                        File outputFile = new File(urlToSaveTo);
                        if (outputFile.exists())
                            outputFile.delete();

                        try (InputStream inputStream = connection.getInputStream();
                             FileOutputStream outputStream = new FileOutputStream(outputFile)) {
                            // Copies in 4096-byte chunks, writing exactly the count read each
                            // time, until read returns -1 at end of stream.
                            byte[] buffer = new byte[4096];
                            while (true) {
                                int lengthRead = inputStream.read(buffer);
                                if (lengthRead == -1)
                                    break;
                                outputStream.write(buffer, 0, lengthRead);
                            }
                            // onSuccess runs inside the try-with-resources block, so before both
                            // streams are closed; an exception it throws still reaches the catch
                            // below.
                            callback.onSuccess();
                        }
                    } else {
                        throw new IOException("Server returned HTTP " + connection.getResponseCode());
                    }
                } catch (Throwable t) {
                    // Any failure, including one thrown by the callback, is logged and clears the
                    // downloading flag on the callback's config; the success path leaves that flag
                    // unchanged here.
                    AppLog.logError(t);
                    ((DownloadConfig) callback.config).downloading = false;
                }
                break;
            }


            case 6: {
                Object result;
                try {
                    // Prefers the task's activity; without one it records a trace and falls back
                    // to the host context, skipping the launch if that context is null.
                    if (((SchemeLaunchTask) (this.target)).activity != null) {
                        ((SchemeLaunchTask) (this.target)).activity.startActivity((Intent) (this.payload));
                    } else {
                        BizTrace.record(((SchemeLaunchTask) (this.target)).host, "biz", "ErrActNull2", "");
                        Context applicationContext = ((SchemeLaunchTask) (this.target)).host.context;
                        result = applicationContext;
                        if (result != null)
                            applicationContext.startActivity((Intent) (this.payload));
                    }
                } catch (Throwable t) {
                    // A failed launch is traced and reported, then status is set and this.context
                    // is notified under its monitor, so the context slot must hold a non-null
                    // object for this kind.
                    BizTrace.error(((SchemeLaunchTask) (this.target)).host, "biz", "ErrActEx2", t);
                    ActionReporter.report(((SchemeLaunchTask) (this.target)).activity, ((SchemeLaunchTask) (this.target)).host, "startActivityEx");
                    result = this.context;
                    synchronized (result) {
                        try {
                            ((SchemeLaunchTask) (this.target)).status = "scheme_" + "failed";
                            // notify requires the monitor, which the synchronized block holds;
                            // status is set first so a woken thread sees it once it reacquires the
                            // lock.
                            this.context.notify();
                        } catch (Throwable notifyError) {
                            BizTrace.error(((SchemeLaunchTask) (this.target)).host, "biz", "BSAResultEx", notifyError);
                        }
                    }
                }
                break;
            }


            case 7: {
                KsAdLoader loader = (KsAdLoader) (this.target);
                // Kinds 7 and 8 pass the application context to the loader, while kinds 9 to 12
                // pass only the slot.
                Context ctx = ((Context) (this.context)).getApplicationContext();
                com.bytedance.msdk.adapter.ks.base.config.MediationAdSlotValueSet adSlot =
                        (com.bytedance.msdk.adapter.ks.base.config.MediationAdSlotValueSet) (this.payload);
                loader.load(ctx, adSlot);
                KsRegistry.register(((Context) (this.context)).getApplicationContext(), (DispatchRunnable.class).getName());
                break;
            }


            case 8: {
                KsFullscreenLoader loader = (KsFullscreenLoader) (this.target);
                Context ctx = ((Context) (this.context)).getApplicationContext();
                com.bytedance.msdk.adapter.ks.base.config.MediationAdSlotValueSet adSlot =
                        (com.bytedance.msdk.adapter.ks.base.config.MediationAdSlotValueSet) (this.payload);
                loader.load(ctx, adSlot);
                KsRegistry.register(((Context) (this.context)).getApplicationContext(), (DispatchRunnable.class).getName());
                break;
            }


            case 9: {
                KsRewardLoader loader = (KsRewardLoader) (this.target);
                com.bytedance.msdk.adapter.ks.base.config.MediationAdSlotValueSet adSlot =
                        (com.bytedance.msdk.adapter.ks.base.config.MediationAdSlotValueSet) (this.payload);
                loader.load(adSlot);
                // Kinds 9 and 10 register with the context as passed, while 7, 8, 11 and 12 use
                // its application context.
                KsRegistry.register(((Context) (this.context)), (DispatchRunnable.class).getName());
                break;
            }


            case 10: {
                KsInterstitialLoader loader = (KsInterstitialLoader) (this.target);
                com.bytedance.msdk.adapter.ks.base.config.MediationAdSlotValueSet adSlot =
                        (com.bytedance.msdk.adapter.ks.base.config.MediationAdSlotValueSet) (this.payload);
                loader.load(adSlot);
                KsRegistry.register(((Context) (this.context)), (DispatchRunnable.class).getName());
                break;
            }


            case 11: {
                KsBannerLoader loader = (KsBannerLoader) (this.target);
                com.bytedance.msdk.adapter.ks.base.config.MediationAdSlotValueSet adSlot =
                        (com.bytedance.msdk.adapter.ks.base.config.MediationAdSlotValueSet) (this.payload);
                loader.load(adSlot);
                KsRegistry.register(((Context) (this.context)).getApplicationContext(), (DispatchRunnable.class).getName());
                break;
            }


            case 12: {
                KsDrawLoader loader = (KsDrawLoader) (this.target);
                com.bytedance.msdk.adapter.ks.base.config.MediationAdSlotValueSet adSlot =
                        (com.bytedance.msdk.adapter.ks.base.config.MediationAdSlotValueSet) (this.payload);
                loader.load(adSlot);
                KsRegistry.register(((Context) (this.context)).getApplicationContext(), (DispatchRunnable.class).getName());
                break;
            }


            default: {
                // Writes the body into the pipe, then always closes the pipe.
                Object out = this.context;
                // An IOException from writeTo is ignored and falls through to the normal close
                // below.
                try {
                    RequestBodyWriter writer = (RequestBodyWriter) (this.payload);
                    Object writeContext = this.target;
                    // The WriteContext target supplies the context and data for the writer, and
                    // the context slot holds the PipedOutputStream it writes into.
                    writer.writeTo(((WriteContext) writeContext).context, ((WriteContext) writeContext).data, (PipedOutputStream) out);
                } catch (IOException exception) {
                } catch (Throwable throwable) {
                    try {
                        ((PipedOutputStream) out).close();
                    } catch (IOException closeException) {
                    }
                    // Only unchecked exceptions can reach here, so after the pipe is closed they
                    // propagate out of run.
                    throw throwable;
                }
                // Closing marks end of stream for the connected reader; errors from close are
                // ignored.
                try {
                    ((PipedOutputStream) out).close();
                } catch (IOException closeException) {
                }
                break;
            }
        }
    }
}
