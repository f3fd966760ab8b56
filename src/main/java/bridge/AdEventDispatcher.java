/*
 * Routes callbacks from ad SDK listeners, an image-cache stream encoder, Gson serialization
 * contexts and a window-insets listener to one wrapped object, with the int kind choosing which
 * concrete type target is cast to in each method. Ad events become SparseArray messages that hold
 * an event code and a value slot, and are handed to the eventCallback or loadCallback of the
 * loader or ad found in target; load callbacks first create or prepare the ad object they report.
 * Other kinds use target as a Stack of loading views, a LinkedHashMap stored as JSON pairs, a Gson
 * instance, a byte-buffer pool or a view host whose insets become padding. Kind and target must
 * agree when constructed, since nothing checks them until a method casts target.
 */
package bridge;

import android.util.Base64;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.alipay.sdk.app.AuthTask;
import com.alipay.sdk.app.PayTask;
import com.bumptech.glide.load.Encoder;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.manager.RequestManagerFragment;
import com.bumptech.glide.manager.SupportRequestManagerFragment;
import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonSerializationContext;
import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.dfa.GDTAppDialogClickListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeExpressMediaListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Type;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Stack;

import org.json.JSONArray;

import util.AppLog;

import app.ads.task.AdSdkManager;
import app.ads.task.GMAdHolder;
import app.ads.task.InterstitialCallback;
import app.ads.task.NativeCallback;

// One class serving many callback roles; "kind" selects how "target" is interpreted.
public final class AdEventDispatcher implements NativeExpressMediaListener, NativeADUnifiedListener, UnifiedInterstitialADListener, RewardVideoADListener, NativeADEventListener, UnifiedBannerADListener, GDTAppDialogClickListener, Encoder<Object>, JsonSerializationContext, JsonDeserializationContext, OnApplyWindowInsetsListener {
    /**
     * Selects the branch taken by every callback below; it is public and not final, so changing it
     * after construction changes how later calls cast the same target.
     */
    public int kind;

    /**
     * Its expected type depends on kind, e.g. kind 3 needs an InterstitialLoader, kind 14 a
     * LinkedHashMap, kind 28 a Gson, and most default branches a GMAdHolder or RewardVideoLoader.
     */
    public final Object target;

    /**
     * Stores the pair as given without checking that target suits kind; a mismatch shows up later
     * as a ClassCastException in whichever callback fires.
     */
    public AdEventDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Accepts only strings that start with "data:image" and carry a header ending in ";base64"
     * before the split point, e.g. "data:image/png;base64,<payload>" returns a stream over the
     * decoded payload bytes; a null url throws NullPointerException from startsWith.
     */
    public static ByteArrayInputStream decodeDataUrl(String url) {
        if (!url.startsWith("data:image")) {
            throw new IllegalArgumentException("Not a valid image data URL.");
        }
        // The split is at the first occurrence of this character, so the header check below sees
        // only the text before it and everything after it is treated as payload.
        int comma = url.indexOf(44);
        if (comma == -1) {
            throw new IllegalArgumentException("Missing comma in data URL.");
        }
        // A data URL without the base64 marker, such as a plain-text SVG URL, is rejected here
        // rather than being passed to the decoder.
        if (!url.substring(0, comma).endsWith(";base64")) {
            throw new IllegalArgumentException("Not a base64 image data URL.");
        }
        // Flag 0 is Android's default Base64 mode; malformed payload text makes decode throw
        // IllegalArgumentException, the same type as the checks above, so callers can handle every
        // rejection with one catch.
        byte[] bytes = Base64.decode(url.substring(comma + 1), 0);
        return new ByteArrayInputStream(bytes);
    }

    /**
     * Ignores kind and target and returns a new SHA-256 MessageDigest on each call, typed as
     * Object; a platform without the algorithm gets an unchecked RuntimeException instead of the
     * checked one.
     */
    public Object createDigest() {
        try {
            return MessageDigest.getInstance("SHA-256");
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Inverse of the String constructor for kind 14: each map entry becomes a two-element array in
     * insertion order, e.g. a map holding "a" to "x" then "b" to "y" yields [["a","x"],["b","y"]].
     * Any Throwable, including a ClassCastException when target is not a LinkedHashMap, is logged
     * and turned into "[]".
     */
    public String toJsonString() {
        try {
            JSONArray pairs = new JSONArray();
            for (Map.Entry entry : (Set<Map.Entry>) ((LinkedHashMap) this.target).entrySet()) {
                JSONArray pair = new JSONArray();
                pair.put(entry.getKey()).put(entry.getValue());
                pairs.put(pair);
            }
            return pairs.toString();
        } catch (Throwable e) {
            AppLog.d(e);
            return new JSONArray().toString();
        }
    }

    /**
     * Kind 11 hands the AuthTask to its static helper a and kind 12 dismisses the PayTask's
     * loading state; every other kind treats target as a Stack of loading views.
     */
    public void release() {
        switch (this.kind) {
            case 11:
                AuthTask.a((AuthTask) this.target);
                return;
            case 12:
                ((PayTask) this.target).dismissLoading();
                return;
            default:
                Stack stack = (Stack) this.target;
                // An empty stack returns at once; otherwise each view is hidden in iteration
                // order, which for Stack runs from the bottom (oldest push) to the top, and the
                // stack is then cleared so a second release does nothing.
                if (!stack.isEmpty()) {
                    Iterator it = ((Stack) this.target).iterator();
                    while (it.hasNext()) {
                        ((dialog.LoadingView) it.next()).hide();
                    }
                    ((Stack) this.target).clear();
                    return;
                }
                return;
        }
    }

    /**
     * Gson context calls are forwarded to the Gson instance passed to the kind-28 constructor.
     */
    @Override
    public Object deserialize(JsonElement element, Type type) {
        return ((Gson) this.target).fromJson(element, type);
    }

    /**
     * Copies the whole input stream into file through a 64 KiB buffer borrowed from the pool held
     * in target, returning true only when every read chunk was written and close succeeded; any
     * IOException yields false. The input stream is read to its end but left open for the caller.
     */
    @Override
    public boolean encode(Object data, File file, Options options) {
        InputStream inputStream = (InputStream) data;
        // The buffer comes from the shared pool and must go back to it on every path, which the
        // finally block below guarantees.
        byte[] buffer = ((ArrayPool) this.target).get(65536, byte[].class);
        boolean written = false;
        OutputStream outputStream = null;
        try {
            outputStream = new FileOutputStream(file);
            while (true) {
                // A return of -1 marks end of stream; each positive count is written exactly as
                // read, so a short final chunk does not write stale bytes from an earlier pass.
                int read = inputStream.read(buffer);
                if (read == -1) {
                    break;
                }
                outputStream.write(buffer, 0, read);
            }
            outputStream.close();
            // Set only after close returns, so a failure while flushing on close still makes the
            // method report false.
            written = true;
        } catch (IOException e) {
            // Level 3 is Android's DEBUG level, so the failure is logged only when that tag is
            // enabled for debug output and is otherwise silent.
            if (Log.isLoggable("StreamEncoder", 3)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e);
            }
        } finally {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException ignored) {
                }
            }
            ((ArrayPool) this.target).put(buffer);
        }
        return written;
    }

    /**
     * Has no kind switch: target is always cast to RewardVideoLoader, and the click is forwarded
     * as event 60004 only when both the loader's ad and that ad's eventCallback exist, otherwise
     * it is dropped.
     */
    @Override
    public void onADClick() {
        support.KeyValueStore.i("adn onADClick");
        RewardVideoLoader loader = (RewardVideoLoader) this.target;
        if (loader.ad != null) {
            RewardVideoAd ad = loader.ad;
            if (ad.eventCallback != null) {
                SparseArray message = new SparseArray();
                AdMessages.putEvent(60004, message, -99999987, -99999985, Void.class);
                ad.eventCallback.apply(message);
            }
        }
    }

    /**
     * Kinds 2 and 3 forward the click as event 60004 to the loader's ad, kinds 7 and 8 notify a
     * callback object directly, and every other kind treats target as GMAdHolder and sends event
     * 1009, so the same click maps to different codes by kind.
     */
    @Override
    public void onADClicked() {
        switch (this.kind) {
            case 2:
                support.KeyValueStore.i("onADClicked");
                VideoInterstitialAd videoAd = ((VideoInterstitialLoader) this.target).ad;
                if (videoAd != null && videoAd.eventCallback != null) {
                    SparseArray message = new SparseArray();
                    // These two puts build the same message that AdMessages.putEvent(60004, ...) builds in
                    // onADClick, assuming that helper stores its arguments at those keys.
                    message.put(-99999987, 60004);
                    message.put(-99999985, Void.class);
                    videoAd.eventCallback.apply(message);
                    return;
                }
                return;
            case 3:
                support.KeyValueStore.i("onADClicked");
                InterstitialAdWrapper interstitial = ((InterstitialLoader) this.target).ad;
                if (interstitial != null && interstitial.eventCallback != null) {
                    SparseArray message = new SparseArray();
                    message.put(-99999987, 60004);
                    message.put(-99999985, Void.class);
                    interstitial.eventCallback.apply(message);
                    return;
                }
                return;
            case 7:
                ((InterstitialCallback) this.target).notifyOnClickAd();
                return;
            case 8:
                ((NativeCallback) this.target).notifyOnClickAd();
                return;
            default:
                // A holder whose mGMAd is still null drops the click instead of queuing it.
                if (((GMAdHolder) this.target).mGMAd != null) {
                    SparseArray<Object> message = new SparseArray<>();
                    AdMessages.putEvent(1009, message, -99999987, -99999985, Void.class);
                    ((GMAdHolder) this.target).mGMAd.apply(message);
                    return;
                }
                return;
        }
    }

    /**
     * Reward-video-only path like onADClick: event 60006 reaches the ad's eventCallback only when
     * both the ad and the callback are set.
     */
    @Override
    public void onADClose() {
        support.KeyValueStore.i("adn onADClose");
        RewardVideoLoader loader = (RewardVideoLoader) this.target;
        if (loader.ad != null) {
            RewardVideoAd ad = loader.ad;
            if (ad.eventCallback != null) {
                SparseArray message = new SparseArray();
                AdMessages.putEvent(60006, message, -99999987, -99999985, Void.class);
                ad.eventCallback.apply(message);
            }
        }
    }

    /**
     * Kinds 2 and 3 send event 60006 to the loader's ad, while all remaining kinds go to the
     * GMAdHolder with event 1014.
     */
    @Override
    public void onADClosed() {
        switch (this.kind) {
            case 2:
                support.KeyValueStore.i("onADClose");
                VideoInterstitialAd videoAd = ((VideoInterstitialLoader) this.target).ad;
                if (videoAd != null && videoAd.eventCallback != null) {
                    SparseArray message = new SparseArray();
                    message.put(-99999987, 60006);
                    message.put(-99999985, Void.class);
                    videoAd.eventCallback.apply(message);
                    return;
                }
                return;
            case 3:
                support.KeyValueStore.i("onADClose");
                InterstitialAdWrapper interstitial = ((InterstitialLoader) this.target).ad;
                if (interstitial != null && interstitial.eventCallback != null) {
                    SparseArray message = new SparseArray();
                    message.put(-99999987, 60006);
                    message.put(-99999985, Void.class);
                    interstitial.eventCallback.apply(message);
                    return;
                }
                return;
            default:
                if (((GMAdHolder) this.target).mGMAd != null) {
                    SparseArray<Object> message = new SparseArray<>();
                    AdMessages.putEvent(1014, message, -99999987, -99999985, Void.class);
                    ((GMAdHolder) this.target).mGMAd.apply(message);
                    return;
                }
                return;
        }
    }

    /**
     * Errors reported through this callback are ignored for every kind.
     */
    @Override
    public void onADError(AdError adError) {
    }

    @Override
    public void onADExpose() {
    }

    /**
     * Kind 7 notifies an InterstitialCallback; every other kind, not only 8, casts target to
     * NativeCallback.
     */
    @Override
    public void onADExposed() {
        switch (this.kind) {
            case 7:
                ((InterstitialCallback) this.target).notifyOnShowAd();
                return;
            default:
                ((NativeCallback) this.target).notifyOnShowAd();
                return;
        }
    }

    /**
     * Kinds 2 and 3 report exposure as event 60009 to the loader's ad; every other kind sends
     * event 1008 through the GMAdHolder when its mGMAd is present.
     */
    @Override
    public void onADExposure() {
        switch (this.kind) {
            case 2:
                support.KeyValueStore.i("onADExposure");
                VideoInterstitialAd videoAd = ((VideoInterstitialLoader) this.target).ad;
                if (videoAd != null && videoAd.eventCallback != null) {
                    SparseArray message = new SparseArray();
                    message.put(-99999987, 60009);
                    message.put(-99999985, Void.class);
                    videoAd.eventCallback.apply(message);
                    return;
                }
                return;
            case 3:
                support.KeyValueStore.i("onADExposure");
                InterstitialAdWrapper interstitial = ((InterstitialLoader) this.target).ad;
                if (interstitial != null && interstitial.eventCallback != null) {
                    SparseArray message = new SparseArray();
                    message.put(-99999987, 60009);
                    message.put(-99999985, Void.class);
                    interstitial.eventCallback.apply(message);
                    return;
                }
                return;
            default:
                if (((GMAdHolder) this.target).mGMAd != null) {
                    SparseArray<Object> message = new SparseArray<>();
                    AdMessages.putEvent(1008, message, -99999987, -99999985, Void.class);
                    ((GMAdHolder) this.target).mGMAd.apply(message);
                    return;
                }
                return;
        }
    }

    /**
     * Kind 2 ignores this event; kind 3 sends event 60012 to the interstitial wrapper and all
     * other kinds send event 1016 through the GMAdHolder.
     */
    @Override
    public void onADLeftApplication() {
        switch (this.kind) {
            case 2:
                return;
            case 3:
                support.KeyValueStore.i("onADLeftApplication");
                InterstitialAdWrapper interstitial = ((InterstitialLoader) this.target).ad;
                if (interstitial != null && interstitial.eventCallback != null) {
                    SparseArray message = new SparseArray();
                    AdMessages.putEvent(60012, message, -99999987, -99999985, Void.class);
                    interstitial.eventCallback.apply(message);
                    return;
                }
                return;
            default:
                if (((GMAdHolder) this.target).mGMAd != null) {
                    SparseArray<Object> message = new SparseArray<>();
                    AdMessages.putEvent(1016, message, -99999987, -99999985, Void.class);
                    ((GMAdHolder) this.target).mGMAd.apply(message);
                    return;
                }
                return;
        }
    }

    /**
     * Calls prepareAd before loader.ad is read, so the message carries under key 50005 whatever ad
     * prepareAd leaves in the loader. Unlike event messages, load messages put null in the value
     * slot rather than Void.class. Nothing happens when no loadCallback is set.
     */
    @Override
    public void onADLoad() {
        support.KeyValueStore.i("adn onADLoad");
        RewardVideoLoader loader = (RewardVideoLoader) this.target;
        if (loader.loadCallback != null) {
            loader.prepareAd();
            SparseArray message = new SparseArray();
            message.put(-99999987, 60000);
            message.put(-99999985, null);
            message.put(50005, loader.ad);
            loader.loadCallback.apply(message);
        }
    }

    /**
     * Kind 1 wraps each loaded item in a NativeUnifiedAd and every other kind in a NativeFeedAd,
     * then sends the list under key 50015 with load code 60000. A null list drops the event, while
     * an empty list still sends an empty list.
     */
    @Override
    public void onADLoaded(List<NativeUnifiedADData> list) {
        int currentKind = this.kind;
        Object source = this.target;
        switch (currentKind) {
            case 1:
                support.KeyValueStore.i("onADLoaded native list = " + list + " list.size = " + (list != null ? list.size() : 0));
                NativeUnifiedLoader unifiedLoader = (NativeUnifiedLoader) source;
                if (unifiedLoader.loadCallback != null && list != null) {
                    SparseArray message = new SparseArray();
                    message.put(-99999987, 60000);
                    message.put(-99999985, null);
                    // Sized to the incoming list so the result holds exactly one wrapper per item,
                    // in the same order.
                    ArrayList unifiedAds = new ArrayList(list.size());
                    for (NativeUnifiedADData unifiedAdData : list) {
                        NativeUnifiedAd unifiedAd = new NativeUnifiedAd();
                        unifiedAd.shown = false;
                        // Each wrapper gets its own listener bound to that wrapper, and starts
                        // with shown false so it counts as not yet displayed.
                        unifiedAd.eventListener = new NativeUnifiedEventListener(unifiedAd);
                        unifiedAd.adData = unifiedAdData;
                        unifiedAds.add(unifiedAd);
                    }
                    message.put(50015, unifiedAds);
                    unifiedLoader.loadCallback.apply(message);
                    return;
                }
                return;
            default:
                support.KeyValueStore.i("onADLoaded native list = " + list + " list.size = " + (list != null ? list.size() : 0));
                NativeFeedLoader feedLoader = (NativeFeedLoader) source;
                if (feedLoader.loadCallback != null && list != null) {
                    SparseArray message = new SparseArray();
                    ArrayList feedAds = new ArrayList(list.size());
                    for (NativeUnifiedADData feedAdData : list) {
                        NativeFeedAd feedAd = new NativeFeedAd();
                        feedAd.shown = false;
                        // Same wrapping as kind 1 but with the feed types; the order of puts into
                        // the SparseArray does not matter, since it is keyed by integer.
                        feedAd.eventListener = new NativeFeedEventListener(feedAd);
                        feedAd.adData = feedAdData;
                        feedAds.add(feedAd);
                    }
                    message.put(50015, feedAds);
                    message.put(-99999987, 60000);
                    message.put(-99999985, null);
                    feedLoader.loadCallback.apply(message);
                    return;
                }
                return;
        }
    }

    /**
     * Kind 2 ignores this event; every other kind casts target to InterstitialLoader, not
     * GMAdHolder, and sends event 60011 to its wrapper.
     */
    @Override
    public void onADOpened() {
        switch (this.kind) {
            case 2:
                return;
            default:
                support.KeyValueStore.i("onADOpened");
                InterstitialAdWrapper interstitial = ((InterstitialLoader) this.target).ad;
                if (interstitial != null && interstitial.eventCallback != null) {
                    SparseArray message = new SparseArray();
                    AdMessages.putEvent(60011, message, -99999987, -99999985, Void.class);
                    interstitial.eventCallback.apply(message);
                    return;
                }
                return;
        }
    }

    /**
     * Kinds 2 and 3 report a received ad to loadCallback with code 60008 and the ad under 50005.
     * Every other kind reports success to the GMAdHolder's adapter once, setting a price first
     * when bidding applies.
     */
    @Override
    public void onADReceive() {
        int currentKind = this.kind;
        Object source = this.target;
        switch (currentKind) {
            case 2:
                support.KeyValueStore.i("adn onADReceive");
                VideoInterstitialLoader videoLoader = (VideoInterstitialLoader) source;
                if (videoLoader.loadCallback != null) {
                    // As in onADLoad, prepareAd runs before the ad is read, so the message carries
                    // the ad it prepared.
                    videoLoader.prepareAd();
                    SparseArray message = new SparseArray();
                    message.put(-99999987, 60008);
                    message.put(-99999985, null);
                    message.put(50005, videoLoader.ad);
                    videoLoader.loadCallback.apply(message);
                    return;
                }
                return;
            case 3:
                support.KeyValueStore.i("adn onADReceive");
                InterstitialLoader interstitialLoader = (InterstitialLoader) source;
                if (interstitialLoader.loadCallback != null) {
                    // The wrapper is created only when missing, so a repeated receive reuses the
                    // same wrapper and keeps any eventCallback already attached to it.
                    if (interstitialLoader.ad == null) {
                        UnifiedInterstitialAD unifiedInterstitialAD = interstitialLoader.interstitialAd;
                        InterstitialAdWrapper wrapper = new InterstitialAdWrapper();
                        wrapper.interstitialAd = unifiedInterstitialAD;
                        interstitialLoader.ad = wrapper;
                    }
                    SparseArray message = new SparseArray();
                    message.put(-99999987, 60008);
                    message.put(-99999985, null);
                    message.put(50005, interstitialLoader.ad);
                    interstitialLoader.loadCallback.apply(message);
                    return;
                }
                return;
            default:
                // resultReported is shared with onNoAD, so only the first of a success or a
                // failure reaches the adapter and later calls of either kind return silently.
                if (!((GMAdHolder) source).resultReported) {
                    ((GMAdHolder) this.target).resultReported = true;
                    if (((GMAdHolder) this.target).gdtAd != null) {
                        // Client bidding uses the raw eCPM clamped at zero, e.g. 150 stays 150 and
                        // -1 becomes 0.0; multi-bidding passes the level through instead;
                        // otherwise no price is set.
                        if (((GMAdHolder) this.target).owner.adapter.isClientBidding()) {
                            int ecpm = ((GMAdHolder) this.target).gdtAd.getECPM();
                            ((GMAdHolder) this.target).setCpm(ecpm > 0 ? ecpm : 0.0);
                        } else if (((GMAdHolder) this.target).owner.adapter.isMultiBidding()) {
                            ((GMAdHolder) this.target).setCpmLevel(((GMAdHolder) this.target).gdtAd.getECPMLevel());
                        }
                    }
                    // Success is still reported when gdtAd is null; only the pricing steps above
                    // are skipped.
                    GMAdHolder holder = (GMAdHolder) this.target;
                    holder.owner.adapter.notifyAdSuccess(holder, holder.mGMAd);
                    return;
                }
                return;
        }
    }

    /**
     * Reward-video-only path: the show is forwarded as event 60002 when the ad and its
     * eventCallback are both present.
     */
    @Override
    public void onADShow() {
        support.KeyValueStore.i("adn onADShow");
        RewardVideoLoader loader = (RewardVideoLoader) this.target;
        if (loader.ad != null) {
            RewardVideoAd ad = loader.ad;
            if (ad.eventCallback != null) {
                SparseArray message = new SparseArray();
                AdMessages.putEvent(60002, message, -99999987, -99999985, Void.class);
                ad.eventCallback.apply(message);
            }
        }
    }

    @Override
    public void onADStatusChanged() {
    }

    /**
     * Takes the type mask from the host's insetsSpec; a null spec or a zero mask resets padding to
     * zero, overwriting whatever padding the view had. A non-zero mask sets the padding to the
     * insets of those types, e.g. a 24-pixel top inset becomes top padding of 24.
     */
    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsets) {
        int typeMask;
        if (((widget.InsetsPaddingHost) this.target).insetsSpec != null) {
            typeMask = ((widget.InsetsPaddingHost) this.target).insetsSpec.typeMask();
        } else {
            typeMask = 0;
        }
        if (typeMask != 0) {
            Insets insets = windowInsets.getInsets(typeMask);
            view.setPadding(insets.left, insets.top, insets.right, insets.bottom);
        } else {
            view.setPadding(0, 0, 0, 0);
        }
        // The insets are returned unchanged rather than consumed, so child views still receive
        // them.
        return windowInsets;
    }

    /**
     * Forwards a dialog button press to the init callback as event 8212 with the button index
     * under key 8095; nothing happens when the init config or its callback is missing.
     */
    @Override
    public void onButtonClick(int button) {
        if (((AdSdkManager) this.target).initConfig != null && ((AdSdkManager) this.target).initConfig.getInitCallback() != null) {
            SparseArray<Object> message = new SparseArray<>();
            AdMessages.putEvent(8212, message, -99999987, -99999985, Void.class);
            message.put(8095, Integer.valueOf(button));
            ((AdSdkManager) this.target).initConfig.getInitCallback().apply(message);
        }
    }

    /**
     * Reports a reward video load failure with code 60001 and the SDK error wrapped in AdErrorInfo
     * under key 50006.
     */
    @Override
    public void onError(AdError adError) {
        support.KeyValueStore.i("adnOnError adError = " + adError);
        RewardVideoLoader loader = (RewardVideoLoader) this.target;
        if (loader.loadCallback != null) {
            SparseArray message = new SparseArray();
            message.put(-99999987, 60001);
            message.put(-99999985, null);
            message.put(50006, new AdErrorInfo(adError));
            loader.loadCallback.apply(message);
        }
    }

    /**
     * Kinds 1, 2 and 3 send code 60001 with the wrapped error to their loader's loadCallback, kind
     * 5 delegates to NativeFeedLoader.notifyError, and all other kinds report a failure to the
     * GMAdHolder's adapter at most once.
     */
    @Override
    public void onNoAD(AdError adError) {
        int currentKind = this.kind;
        Object source = this.target;
        switch (currentKind) {
            case 1:
                support.KeyValueStore.i("onNoAD adError = " + adError);
                NativeUnifiedLoader unifiedLoader = (NativeUnifiedLoader) source;
                if (unifiedLoader.loadCallback != null) {
                    SparseArray message = new SparseArray();
                    message.put(-99999987, 60001);
                    message.put(-99999985, null);
                    message.put(50006, new AdErrorInfo(adError));
                    unifiedLoader.loadCallback.apply(message);
                    return;
                }
                return;
            case 2:
                support.KeyValueStore.i("adnOnError adError = " + adError);
                VideoInterstitialLoader videoLoader = (VideoInterstitialLoader) source;
                if (videoLoader.loadCallback != null) {
                    SparseArray message = new SparseArray();
                    message.put(-99999987, 60001);
                    message.put(-99999985, null);
                    message.put(50006, new AdErrorInfo(adError));
                    videoLoader.loadCallback.apply(message);
                    return;
                }
                return;
            case 3:
                support.KeyValueStore.i("adnOnError adError = " + adError);
                InterstitialLoader interstitialLoader = (InterstitialLoader) source;
                if (interstitialLoader.loadCallback != null) {
                    SparseArray message = new SparseArray();
                    message.put(-99999987, 60001);
                    message.put(-99999985, null);
                    message.put(50006, new AdErrorInfo(adError));
                    interstitialLoader.loadCallback.apply(message);
                    return;
                }
                return;
            case 5:
                support.KeyValueStore.i("onNoAD adError = " + adError);
                NativeFeedLoader.notifyError((NativeFeedLoader) source, adError);
                return;
            default:
                // Guarded by the same resultReported flag as onADReceive; a null adError is
                // reported with code -1 and a fixed fallback message instead of throwing.
                if (!((GMAdHolder) source).resultReported) {
                    ((GMAdHolder) this.target).resultReported = true;
                    ((GMAdHolder) this.target).owner.adapter.notifyAdFailed(adError != null ? adError.getErrorCode() : -1, adError != null ? adError.getErrorMsg() : "位置错误");
                    return;
                }
                return;
        }
    }

    @Override
    public void onRenderFail() {
    }

    @Override
    public void onRenderSuccess() {
    }

    /**
     * The reward map goes into the message under key 50010 as the same object the SDK passed,
     * alongside event 60007.
     */
    @Override
    public void onReward(Map map) {
        AdMessages.join("adn onReward map = ", map);
        RewardVideoLoader loader = (RewardVideoLoader) this.target;
        if (loader.ad != null) {
            RewardVideoAd ad = loader.ad;
            if (ad.eventCallback != null) {
                SparseArray message = new SparseArray();
                AdMessages.putEvent(60007, message, -99999987, -99999985, Void.class);
                message.put(50010, map);
                ad.eventCallback.apply(message);
            }
        }
    }

    /**
     * Kind 2 and the default reward path both prepare the ad and send code 60003 with it under key
     * 50005; kind 3 ignores the cache notice.
     */
    @Override
    public void onVideoCached() {
        int currentKind = this.kind;
        Object source = this.target;
        switch (currentKind) {
            case 2:
                support.KeyValueStore.i("adn onVideoCached");
                VideoInterstitialLoader videoLoader = (VideoInterstitialLoader) source;
                if (videoLoader.loadCallback != null) {
                    videoLoader.prepareAd();
                    SparseArray message = new SparseArray();
                    message.put(-99999987, 60003);
                    message.put(-99999985, null);
                    message.put(50005, videoLoader.ad);
                    videoLoader.loadCallback.apply(message);
                    return;
                }
                return;
            case 3:
                return;
            default:
                support.KeyValueStore.i("adn onVideoCached");
                RewardVideoLoader rewardLoader = (RewardVideoLoader) source;
                if (rewardLoader.loadCallback != null) {
                    rewardLoader.prepareAd();
                    SparseArray message = new SparseArray();
                    message.put(-99999987, 60003);
                    message.put(-99999985, null);
                    message.put(50005, rewardLoader.ad);
                    rewardLoader.loadCallback.apply(message);
                    return;
                }
                return;
        }
    }

    /**
     * Reward-video-only path: completion is forwarded as event 60005 when the ad and its
     * eventCallback exist.
     */
    @Override
    public void onVideoComplete() {
        support.KeyValueStore.i("adn onVideoComplete");
        RewardVideoLoader loader = (RewardVideoLoader) this.target;
        if (loader.ad != null) {
            RewardVideoAd ad = loader.ad;
            if (ad.eventCallback != null) {
                SparseArray message = new SparseArray();
                AdMessages.putEvent(60005, message, -99999987, -99999985, Void.class);
                ad.eventCallback.apply(message);
            }
        }
    }

    /**
     * Kind 0 ignores the error; every other kind casts target to NativeExpressAd and sends event
     * 60010 with the wrapped error under 50006, the only event message here that also carries an
     * error.
     */
    @Override
    public void onVideoError(NativeExpressADView nativeExpressADView, AdError adError) {
        switch (this.kind) {
            case 0:
                return;
            default:
                support.KeyValueStore.i("onVideoError nativeExpressADView = " + nativeExpressADView + " adError = " + adError);
                NativeExpressAd expressAd = (NativeExpressAd) this.target;
                if (expressAd.eventCallback != null) {
                    SparseArray message = new SparseArray();
                    message.put(-99999987, 60010);
                    message.put(-99999985, Void.class);
                    message.put(50006, new AdErrorInfo(adError));
                    expressAd.eventCallback.apply(message);
                    return;
                }
                return;
        }
    }

    @Override
    public void onVideoInit(NativeExpressADView nativeExpressADView) {
    }

    @Override
    public void onVideoLoading(NativeExpressADView nativeExpressADView) {
    }

    @Override
    public void onVideoPageClose(NativeExpressADView nativeExpressADView) {
    }

    @Override
    public void onVideoPageOpen(NativeExpressADView nativeExpressADView) {
    }

    @Override
    public void onVideoPause(NativeExpressADView nativeExpressADView) {
    }

    @Override
    public void onVideoReady(NativeExpressADView nativeExpressADView, long videoDuration) {
    }

    @Override
    public void onVideoStart(NativeExpressADView nativeExpressADView) {
    }

    /**
     * The one-argument form serializes by the object's runtime class, while the two-argument form
     * below uses the supplied type, which keeps generic type information.
     */
    @Override
    public JsonElement serialize(Object src) {
        return ((Gson) this.target).toJsonTree(src);
    }

    /**
     * Kinds 25 and 26 append the wrapped fragment's own toString; every other kind returns the
     * plain Object form without reading target.
     */
    @Override
    public String toString() {
        switch (this.kind) {
            case 25:
                return super.toString() + "{fragment=" + (RequestManagerFragment) this.target + "}";
            case 26:
                return super.toString() + "{fragment=" + (SupportRequestManagerFragment) this.target + "}";
            default:
                return super.toString();
        }
    }

    /**
     * The target depends on the kind: 14 gets an empty LinkedHashMap, 21 gets a nested dispatcher
     * of kind 20 that wraps this one, and every other kind gets an empty Stack. The target is final,
     * so each path must assign it exactly once before it returns.
     */
    public AdEventDispatcher(int kind) {
        this.kind = kind;
        if (kind != 14) {
            if (kind != 21) {
                this.target = new Stack();
                return;
            }
            // The inner dispatcher receives this while this object's target is not yet assigned;
            // the two-argument constructor only stores fields, so nothing reads the unfinished
            // value.
            this.target = new AdEventDispatcher(this, 20);
            return;
        }
        this.target = new LinkedHashMap();
    }

    @Override
    public JsonElement serialize(Object src, Type type) {
        return ((Gson) this.target).toJsonTree(src, type);
    }

    @Override
    public void onVideoCached(NativeExpressADView nativeExpressADView) {
    }

    /**
     * Kind 0 ignores completion; other kinds send event 60005 to the NativeExpressAd's
     * eventCallback when one is set.
     */
    @Override
    public void onVideoComplete(NativeExpressADView nativeExpressADView) {
        switch (this.kind) {
            case 0:
                return;
            default:
                support.KeyValueStore.i("onVideoComplete nativeExpressADView = " + nativeExpressADView);
                NativeExpressAd expressAd = (NativeExpressAd) this.target;
                if (expressAd.eventCallback != null) {
                    SparseArray message = new SparseArray();
                    AdMessages.putEvent(60005, message, -99999987, -99999985, Void.class);
                    expressAd.eventCallback.apply(message);
                    return;
                }
                return;
        }
    }

    /**
     * Builds a kind 14 map from text shaped like [["k","v"],...]. Both elements are read as
     * strings, so [["a",1]] stores "a" mapped to "1"; a repeated key keeps its first position but
     * takes the later value. A parse failure at any pair is logged, not thrown, and keeps the
     * pairs added before it.
     */
    public AdEventDispatcher(String json) {
        this.kind = 14;
        this.target = new LinkedHashMap();
        try {
            JSONArray pairs = new JSONArray(json);
            for (int i = 0; i < pairs.length(); i++) {
                JSONArray pair = pairs.getJSONArray(i);
                ((LinkedHashMap) this.target).put(pair.getString(0), pair.getString(1));
            }
        } catch (Throwable e) {
            AppLog.d(e);
        }
    }

    /**
     * Fixes kind 28 so the Gson context methods, which cast target to Gson, find the instance
     * supplied here.
     */
    public AdEventDispatcher(Gson gson) {
        this(gson, 28);
    }
}
