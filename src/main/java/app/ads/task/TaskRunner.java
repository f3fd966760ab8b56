/*
 * Packs a deferred action into a Runnable: the kind code picks one branch in run(), which casts
 * target and argument to the types that branch expects and does one step, such as loading or
 * showing an ad, rendering a view, uploading a report, peeking a stored record or resuming a
 * coroutine. Nothing checks the types before casting, so a kind/target/argument triple that does
 * not match fails with ClassCastException only when run() executes. The two constructors set the
 * same fields; argument is the only field that is not final.
 */
package app.ads.task;

import android.app.Activity;
import android.content.Context;
import android.os.ConditionVariable;
import android.os.Process;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bytedance.msdk.adapter.gdt.base.config.MediationInitConfig;
import com.ralterix.android.ad.activity.LocalRewardActivity;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.qmuiteam.qmui.widget.pullLayout.QMUIPullLayout;
import com.qq.e.ads.LiteAbstractAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import ks.KsFullScreenVideoAdWrapper;
import ks.KsInterstitialAdWrapper;
import ks.KsRewardVideoAdWrapper;
import ks.KsSplashAdWrapper;
import ks.KsSplashInteractionListener;
import f6.KeyDispatchView;
import i1.SchemeCallback;
import i1.SchemeLaunchTask;
import j0.ReportClient;
import payment.PayCallback;
import payment.PayResultStatus;
import stats.BizTrace;
import app.device.ActionReporter;
import app.device.KeyValueStore;
import u0.RuntimeConfig;
import u7.AdController;
import u7.AdEvent;
import util.AppLog;
import v7.AdResponse;
import bridge.AdEventDispatcher;

/**
 * Each instance does one thing: kind and target are fixed at construction, so running the same
 * instance again repeats the same action.
 */
public final class TaskRunner implements Runnable {

    /**
     * Picks the branch in run(); any value not listed, such as 14, 15 or a negative number, falls
     * to the default branch.
     */
    public final int kind;
    public final Object target;
    /**
     * Not final, unlike kind and target, so it can be reassigned after construction; run() only
     * reads it.
     */
    public Object argument;

    /**
     * Parameters come in the order (kind, target, argument); the constructor at the end takes the
     * same values in reverse order.
     */
    public TaskRunner(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch(kind) {
            case 0: {
                InterstitialHolder interstitialHolder = (InterstitialHolder) target;
                Context context = (Context) argument;
                interstitialHolder.load(context);
                // The report is made only after load() returns, with the same context and this
                // class's fully qualified name as its label.
                AdReportHelper.report(context, TaskRunner.class.getName());
                return;
            }
            case 1: {
                InterstitialHolder holder = (InterstitialHolder) target;
                Activity activity = (Activity) argument;
                UnifiedInterstitialAD ad = holder.ad;
                // With no ad loaded yet, the show request is dropped without any callback.
                if (ad != null) {
                    ad.showFullScreenAD(activity);
                }
                return;
            }
            case 2: {
                BannerHolder bannerHolder = (BannerHolder) target;
                bannerHolder.init((MediationInitConfig) argument);
                return;
            }
            case 3: {
                RewardVideoHolder rewardVideoHolder = (RewardVideoHolder) target;
                Context loadContext = (Context) argument;
                rewardVideoHolder.load(loadContext);
                AdReportHelper.report(loadContext, TaskRunner.class.getName());
                return;
            }
            case 4: {
                RewardVideoHolder holder = (RewardVideoHolder) target;
                Activity host = (Activity) argument;
                // Shows only when an ad exists and the host activity is non-null and not
                // finishing; every other path returns with no effect.
                if (holder.ad != null) {
                    if (host != null) {
                        if (!host.isFinishing()) {
                            holder.ad.show(host);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            }
            case 5: {
                SplashHolder splashHolder = (SplashHolder) target;
                Context loadContext = (Context) argument;
                // Loads with the application context, while the report below still receives the
                // context that was passed in.
                splashHolder.load(loadContext.getApplicationContext());
                AdReportHelper.report(loadContext, TaskRunner.class.getName());
                return;
            }
            case 6: {
                SplashHolder holder = (SplashHolder) target;
                Activity host = (Activity) argument;
                LiteAbstractAD splashAD = holder.ad;
                if (splashAD != null) {
                    // For server-bidding slots, the ad's own eCPM is passed back as the bid before
                    // showing; for example, an ad reporting 300 gets setBidECPM(300).
                    if (holder.adInfo.isServerBidding()) {
                        holder.ad.setBidECPM(holder.ad.getECPM());
                    }
                    holder.ad.showAD(host);
                    return;
                }
                return;
            }
            case 7: {
                NativeAdContainer nativeAdContainer = (NativeAdContainer) target;
                ViewGroup view = (ViewGroup) argument;
                // Rendering needs both an ad and a target view, and the view's old children are
                // cleared before each render.
                if (nativeAdContainer.ad != null && view != null) {
                    view.removeAllViews();
                    Context context = view.getContext();
                    if (context instanceof Activity) {
                        ViewGroup decorView = (ViewGroup) ((Activity) context).findViewById(android.R.id.content);
                        // Only a parentless view in an Activity takes this path; a view already in
                        // a hierarchy, or one whose context is not an Activity, falls through to
                        // the plain render at the end.
                        if (view.getParent() == null) {
                            // Attach the container invisibly while rendering, then detach it again
                            if (decorView != null) {
                                view.setAlpha(0f);
                                decorView.addView(view);
                            }
                            nativeAdContainer.render(view);
                            // Removal mirrors the add above, so the view ends parentless and fully
                            // opaque; if no content root was found, it was never hidden or
                            // attached.
                            if (decorView != null) {
                                decorView.removeView(view);
                                view.setAlpha(1f);
                            }
                            return;
                        }
                    }
                    nativeAdContainer.render(view);
                }
                return;
            }
            case 8: {
                View view = (View) argument;
                // Target is not read here; only the view in argument is re-enabled.
                view.setEnabled(true);
                return;
            }
            case 9: {
                ReportClient reportClient = (ReportClient) target;
                try {
                    // The result goes into a static field, so it is shared across all ReportClient
                    // instances, and the last upload to finish decides its value.
                    ReportClient.lastResult = reportClient.rpcService.reportData((DataReportRequest) argument);
                    Log.d("APSecuritySdk", "rpc success");
                } catch (Throwable e) {
                    // On any Throwable a failure result is built and stored, so lastResult is
                    // replaced on both success and failure.
                    DataReportResult result = new DataReportResult();
                    ReportClient.lastResult = result;
                    result.success = false;
                    StringWriter stringWriter = new StringWriter();
                    e.printStackTrace(new PrintWriter(stringWriter));
                    // The full stack trace follows a fixed prefix in resultCode, and the same
                    // trace is printed again into a second writer for the log line.
                    result.resultCode = "static data rpc upload error, " + stringWriter.toString();
                    StringWriter logWriter = new StringWriter();
                    e.printStackTrace(new PrintWriter(logWriter));
                    Log.d("APSecuritySdk", "rpc failed:" + logWriter.toString());
                }
                return;
            }
            case 10: {
                // The peek loop runs only when target is empty or shouldSkip accepts it; otherwise
                // the branch returns at once.
                if (TextUtils.isEmpty((String) target) || ActionReporter.shouldSkip((Context) argument, (String) target)) {
                    // At most four peeks; the loop ends early as soon as a peek yields no source,
                    // or a source that shouldSkip rejects.
                    for (int i = 0; i < 4; i++) {
                        Context ctx = (Context) argument;
                        String source = null;
                        // Locking on the KeyValueStore class serializes this peek with any other
                        // code that synchronizes on that class.
                        synchronized (KeyValueStore.class) {
                            AppLog.debug("RecordPref", "stat peek");
                            if (ctx != null) {
                                AdEventDispatcher dispatcher = KeyValueStore.loadStatRecord(ctx);
                                if (!((LinkedHashMap) dispatcher.target).isEmpty()) {
                                    try {
                                        // Takes the value of the map's first entry in insertion
                                        // order; a failed cast is logged and leaves source null,
                                        // which ends the loop.
                                        source = (String) ((Map.Entry) ((LinkedHashMap) dispatcher.target).entrySet().iterator().next()).getValue();
                                    } catch (Throwable t) {
                                        AppLog.error(t);
                                    }
                                }
                            }
                        }
                        if (TextUtils.isEmpty(source) || !ActionReporter.shouldSkip((Context) argument, source)) {
                            return;
                        }
                    }
                    return;
                }
                return;
            }
            case 11: {
                SchemeLaunchTask schemeLaunchTask = (SchemeLaunchTask) target;
                PayCallback payCallback = schemeLaunchTask.payCallback;
                // Acts only when a callback exists and its activity was never created; the trace
                // event is recorded even when the config then suppresses notification.
                if (payCallback != null && !payCallback.activityCreated) {
                    BizTrace.event(payCallback, "biz", "ErrActNotCreated", "");
                    RuntimeConfig config = RuntimeConfig.getInstance();
                    if (config.notifyOnActivityError) {
                        // The interrupted flag is set before the cancelled result is delivered, so
                        // anything reached from onResult already sees it.
                        schemeLaunchTask.payCallback.interrupted = true;
                        String result = PayResultStatus.cancelledResult();
                        ((SchemeCallback) argument).onResult(result);
                        return;
                    }
                    return;
                }
                return;
            }
            case 12: {
                // The finally block opens the condition variable even if the runnable throws, so a
                // thread waiting on it is released while the exception still leaves run().
                try {
                    ((Runnable) argument).run();
                } finally {
                    ((ConditionVariable) target).open();
                }
                return;
            }
            case 13: {
                // Lowers the priority of whichever thread executes this runner, and the setting
                // stays on that thread after the runnable returns.
                Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
                ((Runnable) argument).run();
                return;
            }
            case 16: {
                // Glide is bound to the activity's bottom image view, which ties the request to
                // that view's lifecycle, and the URL in target is loaded into that same view.
                RequestManager requestManager = Glide.with(((LocalRewardActivity) argument).bottomImageView);
                String url = (String) target;
                requestManager.load(url).into(((LocalRewardActivity) argument).bottomImageView);
                return;
            }
            case 17: {
                ((KsRewardVideoAdWrapper) target).show((Activity) argument);
                return;
            }
            case 18: {
                KsInterstitialAdWrapper interstitialWrapper = (KsInterstitialAdWrapper) target;
                Activity host = (Activity) argument;
                if (interstitialWrapper.interstitialAd != null) {
                    // Video sound is on exactly when the wrapper is not muted.
                    boolean soundEnabled = !interstitialWrapper.isMuted();
                    interstitialWrapper.interstitialAd.showInterstitialAd(host, new KsVideoPlayConfig.Builder().videoSoundEnable(soundEnabled).build());
                    return;
                }
                return;
            }
            case 19: {
                ((KsFullScreenVideoAdWrapper) target).show((Activity) argument);
                return;
            }
            case 20: {
                KsSplashAdWrapper splashAdWrapper = (KsSplashAdWrapper) target;
                ViewGroup viewGroup = (ViewGroup) argument;
                // Needs a loaded splash ad and a container; if getView() returns null, the
                // container keeps its current children.
                if (splashAdWrapper.splashAd != null && viewGroup != null) {
                    View splashView = splashAdWrapper.splashAd.getView(viewGroup.getContext(), new KsSplashInteractionListener(splashAdWrapper));
                    if (splashView != null) {
                        // A view that still has a parent is detached first, since addView rejects
                        // a child that already has one.
                        ViewParent viewParent = splashView.getParent();
                        if (viewParent instanceof ViewGroup) {
                            ((ViewGroup) viewParent).removeView(splashView);
                        }
                        // The splash view fills the container after its old children are removed.
                        splashView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                        viewGroup.removeAllViews();
                        viewGroup.addView(splashView);
                        return;
                    }
                    return;
                }
                return;
            }
            case 21: {
                QMUIPullLayout pullLayout = (QMUIPullLayout) target;
                throw new NullPointerException();
            }
            case 22: {
                KeyDispatchView keyView = (KeyDispatchView) argument;
                // Sends one ACTION_DOWN for F1 with both timestamps set to now, repeat count 0, no
                // meta state, device id -1 (the virtual keyboard id) and scan code 0.
                keyView.dispatchKeyEvent(new KeyEvent(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_F1, 0, 0, -1, 0));
                return;
            }
            // The event goes to the controller held in target.
            case 23: {
                ((AdController) target).handleEvent((AdEvent) argument);
                return;
            }
            // The roles are the reverse of kind 23: here argument is the controller and target is
            // the response.
            case 24: {
                ((AdController) argument).handleResponse((AdResponse) target);
                return;
            }
            // Because createFailure wraps the exception, the continuation resumes by throwing it
            // at its suspension point, and interception routes the resumption through the
            // continuation's dispatcher.
            default: {
                // Any other kind expects an Exception as target and a Continuation as argument. It
                // resumes the intercepted argument with a value made from that exception.
                IntrinsicsKt.intercepted((Continuation<Object>) argument).resumeWith(ResultKt.createFailure((Exception) target));
            }
        }
    }

    /**
     * The overload is chosen by where the int sits: this one takes (argument, target, kind) and
     * assigns the same three fields as the first constructor.
     */
    public TaskRunner(Object argument, Object target, int kind) {
        this.kind = kind;
        this.argument = argument;
        this.target = target;
    }
}
