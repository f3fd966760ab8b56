/*
 * Packs one deferred action into a Runnable: the integer kind picks a branch in run, and the three
 * captured values are cast to whatever that branch expects. Branches forward media events from
 * ExoPlayer dispatchers to listeners, report ad view sizes to render callbacks, load and convert
 * mail messages through the shared MailSessionHolder, push converted beans into list screens, and
 * deliver Retrofit results. The secondary constructor builds kind 9, placing onFailed in receiver,
 * the folder name in firstArg and onSuccess in secondArg. Casts are unchecked, so a mismatch
 * between kind and argument types only surfaces as a ClassCastException when run executes.
 */
package mail.task

import ads.RenderCallback
import adview.ExpressAd
import adview.ExpressAdRenderer
import adview.FeedAd
import adview.FeedAdRenderer
import android.app.Activity
import android.view.ViewGroup
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.audio.AudioRendererEventListener
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation
import com.google.android.exoplayer2.drm.DrmSessionEventListener
import com.google.android.exoplayer2.source.MediaLoadData
import com.google.android.exoplayer2.source.MediaSourceEventListener
import com.google.android.exoplayer2.video.VideoRendererEventListener
import com.ralterix.mail.core.MessageBean
import com.ralterix.mail.ui.main.MailCenterDrawerFragment
import com.ralterix.mail.ui.main.MailCenterFragment
import com.ralterix.mail.ui.search.SearchActivity
import java.io.IOException
import javax.mail.Flags
import javax.mail.Message
import javax.mail.MessagingException
import javax.mail.internet.InternetAddress
import kotlin.jvm.internal.Ref
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Runs one of several small deferred actions, selected by [kind], on the captured arguments.
 */
public class DeferredMessageAction(
    @JvmField val kind: Int,
    @JvmField val receiver: Any?,
    @JvmField val firstArg: Any?,
    @JvmField val secondArg: Any?
) : Runnable {

    /** Loads the messages of [folderName], reopening the current folder when needed. */
    constructor(
        folderName: String,
        onFailed: (String) -> Unit,
        onSuccess: (List<Message>) -> Unit
    ) : this(9, onFailed, folderName, onSuccess)

    /**
     * Nothing here checks the thread; each branch runs on whatever thread calls run, and kinds 9
     * and 10 perform folder and message access inline.
     */
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        // Kinds not listed, including 1 and 11, fall to the final branch, which treats the
        // arguments as a Retrofit call, callback and throwable.
        when (kind) {
            // Kinds 2 and 5 replay an input format change on the audio and video dispatcher
            // respectively, passing the format together with the decoder reuse evaluation.
            2 -> (receiver as AudioRendererEventListener.EventDispatcher).inputFormatChanged(
                firstArg as Format,
                secondArg as DecoderReuseEvaluation
            )

            // Kinds 3 and 4 take the window index and media period id from the dispatcher in
            // receiver and hand them, with the error or load data, to the listener in firstArg.
            3 -> (firstArg as DrmSessionEventListener).onDrmSessionManagerError(
                (receiver as DrmSessionEventListener.EventDispatcher).windowIndex,
                (receiver as DrmSessionEventListener.EventDispatcher).mediaPeriodId,
                secondArg as Exception
            )

            4 -> (firstArg as MediaSourceEventListener).onDownstreamFormatChanged(
                (receiver as MediaSourceEventListener.EventDispatcher).windowIndex,
                (receiver as MediaSourceEventListener.EventDispatcher).mediaPeriodId,
                secondArg as MediaLoadData
            )

            5 -> (receiver as VideoRendererEventListener.EventDispatcher).inputFormatChanged(
                firstArg as Format,
                secondArg as DecoderReuseEvaluation
            )

            6 -> {
                // The function's return value is ignored; the branch only triggers it with the
                // activity and container.
                val showFeedAd = receiver as (Activity, ViewGroup) -> Any?
                val activity = firstArg as Activity
                val adContainer = secondArg as ViewGroup
                showFeedAd.invoke(activity, adContainer)
            }

            7 -> {
                val renderCallback = receiver as RenderCallback
                val ad = firstArg as FeedAd
                val renderer = secondArg as FeedAdRenderer
                // Size is read when run executes, so a view not yet laid out reports 0 by 0.
                val view = renderer.view
                renderCallback.onRendered(ad, view.width, view.height)
            }

            8 -> {
                val renderCallback = receiver as RenderCallback
                val ad = firstArg as ExpressAd
                val renderer = secondArg as ExpressAdRenderer
                // Same as kind 7 but for express ads and their renderer.
                renderCallback.onRendered(ad, renderer.view.width, renderer.view.height)
            }

            9 -> {
                val folderName = firstArg as String
                val onFailed = receiver as (String) -> Any?
                val onSuccess = secondArg as (List<Message>) -> Any?
                if (MailSessionHolder.store != null) {
                    try {
                        if (folderName.length != 0) {
                            // Switching folders closes the open one with expunge set to true
                            // before opening the new name; for example, going from folder A to B
                            // closes A, then opens B.
                            if (folderName != MailSessionHolder.currentFolderName) {
                                val opened = MailSessionHolder.currentFolder
                                if (opened != null && opened.isOpen) {
                                    MailSessionHolder.currentFolder?.close(true)
                                }
                                MailSessionHolder.openFolder(folderName)
                            } else {
                                // Same folder: it is reopened only if it exists but was closed,
                                // and an already open folder is reused as is.
                                val opened = MailSessionHolder.currentFolder
                                if (opened != null && !opened.isOpen) {
                                    MailSessionHolder.openFolder(folderName)
                                }
                            }
                            val folder = MailSessionHolder.currentFolder
                            // If no folder ended up current, neither callback is invoked.
                            if (folder != null) {
                                val messageList = ArrayList<Message>()
                                // A count of zero skips fetching, so onSuccess still receives an
                                // empty list.
                                if (folder.messageCount > 0) {
                                    messageList.addAll(folder.messages)
                                }
                                onSuccess.invoke(messageList)
                            }
                        }
                    } catch (e: Exception) {
                        // Any exception from opening, counting or fetching, or thrown by onSuccess
                        // itself, is reported through onFailed with a fixed message.
                        e.printStackTrace()
                        onFailed.invoke("请求失败")
                    }
                }
            }

            // Each message builds its own BeanLoadedCallback sharing processed, beans and
            // startTime, so completion is judged across the whole list, not per message.
            10 -> {
                val messages = receiver as ArrayList<*>
                val callback = firstArg as (Any?, Any?) -> Any?
                val onSuccess = secondArg as (Any?) -> Any?
                val beans = ArrayList<Any?>()
                val processed = Ref.IntRef()
                val startTime = System.currentTimeMillis()
                // Conversion is sequential; beans, processed and startTime are created once per
                // run so every per-message callback shares them.
                messages.forEachIndexed { _, item ->
                    val message = item as Message
                    val onBeanLoaded = BeanLoadedCallback(processed, beans, callback, messages, startTime, onSuccess)
                    // A failure at any step after the callback is built passes null to it instead
                    // of a bean, so the shared count still includes this message.
                    try {
                        val bean = MessageBean()
                        bean.title = message.subject ?: ""
                        // sentDate and receivedDate are dereferenced directly; a message lacking
                        // either throws and is reported as null.
                        bean.sendTime = message.sentDate.time
                        // Content and HTML go through separate handlers on the same bean,
                        // distinguished by the second argument 0 or 1.
                        MailSessionHolder.loadContent(message, MessagePartHandler(bean, 0))
                        MailSessionHolder.loadHtml(message, MessagePartHandler(bean, 1))
                        bean.receiveTime = message.receivedDate.time
                        // Only the first sender and first TO recipient are kept; a missing
                        // personal name or address becomes an empty string.
                        bean.sender = (message.from as Array<InternetAddress>)[0].personal ?: ""
                        bean.senderAccount = (message.from as Array<InternetAddress>)[0].address ?: ""
                        val recipients = message.getRecipients(Message.RecipientType.TO)
                        if (recipients != null) {
                            bean.recipient = (recipients as Array<InternetAddress>)[0].personal ?: ""
                            bean.recipientAccount = (recipients as Array<InternetAddress>)[0].address ?: ""
                        } else {
                            bean.recipient = ""
                            bean.recipientAccount = ""
                        }
                        // Read state comes solely from the SEEN flag.
                        bean.isRead = message.flags.contains(Flags.Flag.SEEN)
                        bean.message = message
                        onBeanLoaded.invoke(bean)
                    } catch (e: MessagingException) {
                        e.printStackTrace()
                        onBeanLoaded.invoke(null)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        onBeanLoaded.invoke(null)
                    }
                }
            }

            12 -> {
                val fragment = receiver as MailCenterDrawerFragment
                val messages = firstArg as ArrayList<*>
                val message = secondArg as MessageBean

                // The count covers the whole list, not just the added bean: with three beans of
                // which one is read, the label shows 2.
                fragment.requireBinding().tvUnread.setText(
                    "未读(${messages.filter { !(it as MessageBean).isRead }.size})"
                )

                // The label counts from messages while the adapter only receives the one new bean.
                fragment.mailAdapter.addData(message)
            }

            13 -> {
                val fragment = receiver as MailCenterFragment
                val messages = firstArg as ArrayList<*>
                val message = secondArg as MessageBean

                // Same as kind 12, applied to the main fragment's label and adapter.
                fragment.requireBinding().tvUnread.setText(
                    "未读(${messages.filter { !(it as MessageBean).isRead }.size})"
                )

                fragment.mailAdapter.addData(message)
            }

            14 -> {
                val activity = receiver as SearchActivity
                val messages = firstArg as ArrayList<*>
                val message = secondArg as MessageBean
                // Unread marks are hidden while the current folder is the deleted-messages folder.
                val inTrash = MailSessionHolder.currentFolderName ==
                    MailSessionHolder.folderName(FolderType.DELETED_MESSAGES)
                val adapter = activity.resultAdapter
                adapter.hideUnreadMark = inTrash

                // When messages holds a single entry, the adapter is emptied before adding, so it
                // then shows only this bean.
                if (messages.size == 1) {
                    adapter.setList(null)
                }
                adapter.addData(message)
            }

            15 -> {
                val call = receiver as Call<Any?>
                val callback = firstArg as Callback<Any?>
                val response = secondArg as Response<Any?>
                // A call canceled before delivery is reported as a failure with an IOException,
                // even though a response exists.
                if (call.isCanceled()) {
                    callback.onFailure(call, IOException("Canceled"))
                } else {
                    callback.onResponse(call, response)
                }
            }

            else -> {
                // Delivers the captured throwable unchanged as the failure.
                val call = receiver as Call<Any?>
                val callback = firstArg as Callback<Any?>
                val error = secondArg as Throwable
                callback.onFailure(call, error)
            }
        }
    }
}
