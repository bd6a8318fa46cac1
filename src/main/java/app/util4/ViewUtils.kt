/*
 * Collects unrelated helpers in one singleton object: page layout and file sharing for a PDF
 * viewer activity, coroutine thread-context bookkeeping, SHA-1 and hex encoding, small view and
 * fragment builders, device probes for RAM, emulator, root and debugger, and reflection over
 * generic types built on Gson's type implementations. The page helpers share state held on the
 * PdfViewActivity and must run in order. initPageSizes fills originalPageSizes and the max sizes.
 * recalculatePageSizes scales them into pageSizes and documentLength. updatePageOffsets then turns
 * pageSizes into start offsets. getExactSupertype finds a generic supertype through
 * getGenericSupertype and substitutes its type variables through resolveTypeVariable, while
 * getTotalMemory caches its answer in cachedTotalMemory under a class-wide lock.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.util4

import elvibex.filereader.office.pdf.word.DocsReader.common.hyperlink.strings.CommonStrings
import elvibex.filereader.office.pdf.word.DocsReader.fc.dom4j.rule.strings.StringConstants
import dialogs.BackPressBottomSheet as BackPressDialogFragment
import app.listeners.FileItemListener as DialogListener
import app.dispatch.FragmentUtils
import app.dispatch.MultiHandler
import app.dispatch2.HostActivity
import app.loading.OnboardingPageFragment
import app.logging.Loggers
import com.google.gson.internal.`$Gson$Types`
import com.google.gson.internal.`$Gson$Types`.arrayOf as a_2
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Debug
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.util.Log
import android.util.Size
import android.util.SizeF
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.FileProvider
import bls.filesmanager.easy.R
import com.artifex.mupdf.mini.PageSizeCalculator
import com.artifex.mupdf.mini.PdfViewActivity
import kotlinx.coroutines.scheduling.NGZr.DIUVhLhgDCuj
import myfiles.filemanager.fileexplorer.cleaner.view.AbTestFlow.NewLandingActivity
import java.io.BufferedReader
import java.io.Closeable
import java.io.File
import java.io.FileInputStream
import java.io.FileReader
import java.io.IOException
import java.lang.reflect.GenericArrayType
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.TypeVariable
import java.lang.reflect.WildcardType
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Arrays
import java.util.HashMap
import java.util.Locale
import java.util.NoSuchElementException
import java.util.Scanner
import java.util.regex.Pattern

object ViewUtils {
    /**
     * Fixed name tables exposed as public arrays; besides the literals, one entry comes from
     * CommonStrings and one from StringConstants, so their values depend on those constants.
     */
    val RESERVED_EVENT_NAMES = arrayOf(
        CommonStrings.adActiveViewName, "ad_click", "ad_exposure", "ad_query", "ad_reward",
        "adunit_exposure", "app_clear_data", "app_exception", "app_remove", "app_store_refund",
        "app_store_subscription_cancel", "app_store_subscription_convert", "app_store_subscription_renew",
        "app_upgrade", "app_update", "ga_campaign", "error", "first_open", "first_visit", "in_app_purchase",
        "notification_dismiss", "notification_foreground", StringConstants.notificationOpenEvent, "notification_receive",
        "os_update", "session_start", "session_start_with_rollout", "user_engagement", "ad_impression",
        "screen_view", "ga_extra_parameter", "app_background", "firebase_campaign"
    )

    val AD_IMPRESSION_EVENT_NAMES = arrayOf("ad_impression")

    val RESERVED_EVENT_SHORT_NAMES = arrayOf(
        "_aa", "_ac", "_xa", "_aq", "_ar", "_xu", "_cd", "_ae", "_ui", "app_store_refund",
        "app_store_subscription_cancel", "app_store_subscription_convert", "app_store_subscription_renew", "_ug",
        "_au", "_cmp", "_err", "_f", "_v", "_iap", "_nd", "_nf", "_no", "_nr", "_ou", "_s", "_ssr", "_e", "_ai",
        "_vs", "_ep", "_ab", "_cmp"
    )

    val ECOMMERCE_EVENT_NAMES = arrayOf(
        "purchase", "refund", "add_payment_info", "add_shipping_info", "add_to_cart",
        "add_to_wishlist", StringConstants.beginCheckoutEvent, "remove_from_cart", "select_item", "select_promotion",
        "view_cart", "view_item", "view_item_list", "view_promotion", "ecommerce_purchase",
        "set_checkout_option", "checkout_progress", "select_content", "view_search_results"
    )

    /**
     * Shared empty array passed as the lower bounds when resolveTypeVariable rebuilds an
     * upper-bounded wildcard, so c_2 sees zero lower bounds and takes its subtypeOf branch.
     */
    val EMPTY_TYPES = arrayOf<Type>()

    /**
     * Sentinel returned by updateThreadContext when the context has no thread elements;
     * restoreThreadState compares against it by identity and then does nothing.
     */
    val NO_THREAD_ELEMENTS: Any = kotlinx.coroutines.internal.Symbol("NO_THREAD_ELEMENTS")

    /**
     * Rebuilds pageOffsets as the start position of each page along the scroll axis, reading
     * pageSizes, so recalculatePageSizes must have filled pageSizes for every index below
     * pageCount first.
     */
    fun updatePageOffsets(activity: PdfViewActivity) {
        activity.pageOffsets.clear()
        var offset = 0f

        // Offsets accumulate page length plus spacing, e.g. heights 800 and 600 with spacing 10
        // give offsets 0 and 810; width is used instead of height when swipeVertical is false.
        for (i in 0 until PdfViewActivity.pageCount) {
            val size = activity.pageSizes[i] as SizeF
            val pageLength = if (activity.swipeVertical) size.height else size.width
            Loggers.defaultLogger.logWarn(arrayOf<Any>())
            activity.pageOffsets.add(offset)
            offset += pageLength + PdfViewActivity.spacing
        }
        // prefetch at most the first four pages
        val lastPrefetchPage = if (3 > activity.pages.size - 1) activity.pages.size - 1 else 3
        // When pages is empty lastPrefetchPage is -1 and 0..-1 is an empty range, so nothing
        // loads; with ten pages it is 3 and pages 0 to 3 load.
        for (idx in 0..lastPrefetchPage) {
            Log.e("ContentValues", "mCacheManager: $idx")
            activity.pageView.loadPage(idx)
        }
        Loggers.defaultLogger.logWarn(arrayOf<Any>())
        // Runs after the offsets are rebuilt, jumping again to the current page and then
        // refreshing the page label.
        activity.pageView.jumpToPage(activity.pageView.currentPage)
        activity.updatePageLabel()
    }

    /**
     * Scales every original page size with a PageSizeCalculator built from the fit policy, the
     * largest page sizes and the available area, then sums documentLength and rebuilds offsets;
     * runCatching swallows any exception, which can leave pageSizes partly filled.
     */
    fun recalculatePageSizes(activity: PdfViewActivity, availableSize: Size, fitPolicy: Int) {
        runCatching {
            with(activity) {
                pageSizes.clear()
                val calculator = PageSizeCalculator(
                    fitPolicy,
                    maxWidthPageSize,
                    maxHeightPageSize,
                    availableSize,
                    fitEachPage
                )
                Log.e(
                    "ContentValues",
                    "recalculatePageSizes:originalPageSizes -->>$originalPageSizes"
                )
                // pageSizes is rebuilt in the same order as originalPageSizes, so index i still
                // refers to page i.
                for (size in originalPageSizes) {
                    pageSizes.add(calculator.scaleFor(size))
                }

                var offset = 0f
                // Spacing is added only between pages, not after the last: three pages 800 high
                // with spacing 10 give 800*3 + 10*2 = 2420.
                for (i in 0 until PdfViewActivity.pageCount) {
                    val pageSize = pageSizes[i] as SizeF
                    offset += if (swipeVertical) pageSize.height else pageSize.width
                    if (i < PdfViewActivity.pageCount - 1) {
                        offset += PdfViewActivity.spacing
                    }
                }
                documentLength = offset

                // Must follow the scaling loop, because offsets are read from the freshly scaled
                // pageSizes.
                updatePageOffsets(this)
            }
        }
    }

    /**
     * Records each page's unscaled size and the widest and tallest page, then scales them via
     * recalculatePageSizes.
     */
    fun initPageSizes(
        activity: PdfViewActivity,
        availableSize: Size,
        fitPolicy: Int
    ) {
        for (i in 0 until PdfViewActivity.pageCount) {
            val page = activity.pages[i].page
            // The page's bounds x1 and y1 serve as width and height, truncated toward zero by
            // toInt.
            val size = Size(
                page.bounds.x1.toInt(),
                page.bounds.y1.toInt()
            )
            // Width and height maxima are tracked separately: pages 600x800 and 900x500 leave
            // maxWidthPageSize at 900x500 and maxHeightPageSize at 600x800.
            if (size.width > activity.maxWidthPageSize.width) {
                activity.maxWidthPageSize = size
            }
            if (size.height > activity.maxHeightPageSize.height) {
                activity.maxHeightPageSize = size
            }
            // originalPageSizes is appended to, never cleared here, so it has to start empty for
            // index i to match page i.
            activity.originalPageSizes.add(size)
        }
        recalculatePageSizes(activity, availableSize, fitPolicy)
    }

    fun shareFile(activity: PdfViewActivity, subjectUrl: String?, url: String) {
        runCatching {
            val uri: Uri = getFileUri(activity, url)
            val share = Intent(Intent.ACTION_SEND)
            val shareIntent = Intent.createChooser(share, "Share")
            share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            share.type = activity.contentResolver.getType(uri)
            share.putExtra(Intent.EXTRA_STREAM, uri)
            share.putExtra(Intent.EXTRA_SUBJECT, subjectUrl)
            share.putExtra(
                Intent.EXTRA_TEXT,
                activity.getString(R.string.app_install_link, activity.packageName)
            )
            val forbiddenPkgName = ArrayList<ComponentName>()
            val resolveInfoList =
                activity.packageManager.queryIntentActivities(share, 0)
            // Every activity that can handle the share intent and belongs to this application's
            // package is collected, so the chooser does not offer the app to itself.
            for (ri in resolveInfoList) {
                val packageName = ri.activityInfo.packageName
                val pkgName = packageName.lowercase(Locale.getDefault())
                if (pkgName == activity.application.packageName) {
                    val componentName = ComponentName(packageName, ri.activityInfo.name)
                    forbiddenPkgName.add(componentName)
                }
            }

            shareIntent.putExtra(
                Intent.EXTRA_EXCLUDE_COMPONENTS,
                forbiddenPkgName.toTypedArray()
            )
            activity.startActivity(shareIntent)
        }.onFailure {
            // The fallback is outside runCatching, so an exception thrown again here, for example
            // by getFileUri, reaches the caller.
            val uri: Uri = getFileUri(activity, url)
            val share = Intent(Intent.ACTION_SEND)
            share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            share.type = "*/*"
            share.putExtra(Intent.EXTRA_STREAM, uri)
            share.putExtra(Intent.EXTRA_SUBJECT, subjectUrl)
            share.putExtra(
                Intent.EXTRA_TEXT,
                activity.getString(R.string.app_install_link, activity.packageName)
            )
            activity.startActivity(Intent.createChooser(share, ""))
        }
    }

    /**
     * The authority is the package name plus ".provider", which must match the FileProvider
     * declared for the app; FileProvider.getUriForFile throws IllegalArgumentException when the
     * file lies outside its configured paths.
     */
    fun getFileUri(activity: PdfViewActivity, url: String): Uri {
        return FileProvider.getUriForFile(
            activity,
            activity.applicationContext.packageName + ".provider",
            File(url)
        )
    }

    /**
     * Installs thread-local state for a coroutine context. A null count is first looked up from
     * the context, 0 means no elements, a non-Int value is treated as a single
     * ThreadContextElement whose own updateThreadContext runs, and an Int goes to the coroutines
     * library's internal routine.
     */
    fun updateThreadContext(context: kotlin.coroutines.CoroutineContext, countOrElement: Any?): Any? {
        var countOrElement = countOrElement
        if (countOrElement == null) countOrElement = getFirstSuspendResult(context)
        // The returned sentinel tells restoreThreadState that there is nothing to undo.
        if (countOrElement == 0) return NO_THREAD_ELEMENTS
        if (countOrElement !is Int) {
            FragmentUtils.checkNull(countOrElement)
            return (countOrElement as kotlinx.coroutines.ThreadContextElement<Any?>).updateThreadContext(context)
        }
        // Remaining case: an Int count other than 0.
        return kotlinx.coroutines.internal.updateThreadContext(context, countOrElement)
    }

    /**
     * Reverses updateThreadContext using the state it returned, choosing the path by the state's
     * shape.
     */
    fun restoreThreadState(context: kotlin.coroutines.CoroutineContext, state: Any?) {
        if (state === NO_THREAD_ELEMENTS) return
        // The multi-element state is recognised by its class name and restored through the
        // coroutines library's internal routine.
        if (state != null && state.javaClass.name == "kotlinx.coroutines.internal.ThreadState") {
            if (kotlinx.coroutines.internal.restoreThreadContext(context, state) != Unit) {
                throw NullPointerException()
            }
            return
        }
        // Otherwise the first ThreadContextElement found while folding the context restores its
        // own state.
        val element = context.fold<Any?>(null) { found, e -> found ?: (e as? kotlinx.coroutines.ThreadContextElement<*>) }
        if (element != null) {
            FragmentUtils.checkNull(element)
            (element as kotlinx.coroutines.ThreadContextElement<Any?>).restoreThreadContext(context, state)
            return
        }
        // Reached when the state is neither the sentinel nor a ThreadState and the context holds
        // no ThreadContextElement.
        throw NullPointerException("null cannot be cast to non-null type kotlinx.coroutines.ThreadContextElement<kotlin.Any?>")
    }

    /**
     * Returns the SHA-1 digest of input as 40 lowercase hex characters, or an empty string when
     * the platform has no SHA-1 implementation.
     */
    fun sha1Hex(input: String): String {
        // Kotlin's toByteArray encodes with UTF-8, so the same text always hashes the same
        // regardless of the device locale.
        val bytes = input.toByteArray()
        val digest: MessageDigest
        try {
            digest = MessageDigest.getInstance("SHA-1")
        } catch (e: NoSuchAlgorithmException) {
            Log.e(
                "FirebaseCrashlytics",
                "Could not create hashing algorithm: SHA-1, returning empty string.", e
            )
            return ""
        }

        digest.update(bytes)
        return bytesToHex(digest.digest())
    }

    /**
     * Asks the coroutines library for the context's thread-element count or element, which
     * updateThreadContext uses when it is given null.
     */
    fun getFirstSuspendResult(context: kotlin.coroutines.CoroutineContext): Any {
        return kotlinx.coroutines.internal.threadContextElements(context)
    }

    /**
     * Encodes each byte as two hex characters, high nibble first, so the output is twice as long
     * as the input.
     */
    fun bytesToHex(bytes: ByteArray): String {
        val hexChars = CharArray(bytes.size * 2)
        for (j in bytes.indices) {
            // Bytes are signed, so the mask is needed: byte -85 becomes 171, giving index 171 ushr
            // 4 = 10 ('a') and 171 and 15 = 11 ('b'), that is "ab"; without it the shift would
            // produce an out-of-range index.
            val v = bytes[j].toInt() and 0xFF
            hexChars[j * 2] = HEX_DIGITS[v ushr 4]
            hexChars[j * 2 + 1] = HEX_DIGITS[v and 0x0F]
        }
        return String(hexChars)
    }

    /**
     * Lowercase digits, so bytesToHex and sha1Hex emit lowercase hex.
     */
    val HEX_DIGITS = "0123456789abcdef".toCharArray()

    /**
     * Builds the document load task from the uri and an optional password, with passwordInput
     * allowed to be null, and passes it to the launch call on the IO dispatcher.
     */
    fun loadDocumentAsync(activity: HostActivity, uri: Uri, passwordInput: String?) {
        val loadTask = com.artifex.mupdf.mini.ShareIntentCoroutine(activity, uri, passwordInput, null)
        ra.b_2.t(ra.b_2.a(kotlinx.coroutines.Dispatchers.IO), null, 0, com.artifex.mupdf.mini.CoroutineInvoker({ loadTask.invoke(it) }, null, null), 3)
    }

    /**
     * Clears the light-status-bar bit when enable is true and sets it when false, leaving every
     * other systemUiVisibility bit unchanged.
     */
    fun setFullscreen(activity: HostActivity, enable: Boolean) {
        val decorView = activity.window.decorView
        if (enable) {
            decorView.systemUiVisibility = decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        } else {
            decorView.systemUiVisibility = decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
    }

    /**
     * Installs the insets listener on API level 34 and above only; on older versions the view gets
     * no listener from here.
     */
    fun setupWindowInsets(activity: HostActivity, view: View) {
        if (Build.VERSION.SDK_INT > 33) {
            val initialPadding = MultiHandler(4)
            androidx.core.view.ViewCompat.setOnApplyWindowInsetsListener(view, initialPadding)
        }
    }

    /**
     * Null title, message or button texts become empty strings, while listener is stored as given
     * and may stay null.
     */
    fun createDialogModel(
        title: String?,
        message: SpannableStringBuilder?,
        positive: String?,
        negative: String?,
        listener: DialogListener?
    ): BackPressDialogFragment {
        val dialog = BackPressDialogFragment()
        dialog.message = message ?: ""
        dialog.title = title ?: ""
        dialog.positive = positive ?: ""
        dialog.negative = negative ?: ""
        dialog.listener = listener
        return dialog
    }

    /**
     * Packs the arguments into a Bundle under the keys "title", "description" and "image_res_id",
     * so the fragment must read them back under the same keys; i is the value stored as the image
     * resource id.
     */
    fun createInfoDialog(
        i: Int,
        title: String?,
        descriptionRes: String?
    ): OnboardingPageFragment {
        val fragment = OnboardingPageFragment()
        val args = Bundle()
        args.putString("title", title)
        args.putString("description", descriptionRes)
        args.putInt("image_res_id", i)
        fragment.arguments = args
        return fragment
    }

    /**
     * The "\A" delimiter matches only at the start of input, so one next() call returns the whole
     * stream; an empty stream yields "".
     */
    fun readStreamAsString(stream: FileInputStream): String {
        val s = Scanner(stream).useDelimiter("\\A")
        return if (s.hasNext()) s.next() else ""
    }

    /**
     * Null is a no-op and only IOException is caught and logged with the given message; other
     * exceptions from close propagate.
     */
    fun closeQuietly(closeable: Closeable?, logMessageOnException: String?) {
        try {
            if (closeable != null) {
                closeable.close()
            }
        } catch (e: IOException) {
            Log.e("FirebaseCrashlytics", logMessageOnException, e)
        }
    }

    /**
     * Returns false for landscape and for any other orientation value, such as undefined.
     */
    fun isPortrait(context: Context): Boolean {
        val orientation = context.resources.configuration.orientation
        return orientation == Configuration.ORIENTATION_PORTRAIT
    }

    /**
     * With CLEAR_TOP and SINGLE_TOP, an existing instance in the task has the activities above it
     * finished and receives the intent, instead of a new instance being created.
     */
    fun openNewLandingActivity(context: Context) {
        val intent = Intent(context, NewLandingActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        context.startActivity(intent)
    }

    fun setButtonEnabled(button: AppCompatButton, enabled: Boolean) {
        if (enabled) {
            button.isEnabled = true
            button.alpha = 1.0f
        } else {
            button.isEnabled = false
            button.alpha = 0.5f
        }
    }

    /**
     * Resolves a resource id by name and type in the package that owns the app icon; if the icon
     * id is 0, belongs to "android" or cannot be found, the context's own package is used, and 0
     * is returned when no such resource exists.
     */
    fun getResourceId(context: Context, identifier: String, type: String): Int {
        val resources = context.resources
        var packageName: String
        val resourceIdentifier: Int = context.applicationContext.applicationInfo.icon

        if (resourceIdentifier > 0) {
            try {
                packageName = context.resources.getResourcePackageName(resourceIdentifier)
                if ("android" == packageName) {
                    packageName = context.packageName
                }
            } catch (e: Resources.NotFoundException) {
                packageName = context.packageName
            }
        } else {
            packageName = context.packageName
        }
        return resources.getIdentifier(identifier, type, packageName)
    }

    /**
     * Looks up the current mapping-file id string, falling back to the legacy build-id name, and
     * returns null when neither resource exists.
     */
    fun getMappingFileId(context: Context): String? {
        var mappingFileId: String? = null
        var resourceId = getResourceId(
            context,
            "com.google.firebase.crashlytics.mapping_file_id",
            "string"
        )
        if (resourceId == 0) {
            // Fall back to the legacy build id resource.
            resourceId = getResourceId(context, "com.crashlytics.android.build_id", "string")
        }
        if (resourceId != 0) {
            mappingFileId = context.resources.getString(resourceId)
        }
        return mappingFileId
    }

    val CHANNEL_COUNTS = intArrayOf(2, 1, 2, 3, 3, 4, 4, 5)

    val MPEG_VERSION_IDS = intArrayOf(1, 2, 3, 6)

    val MPEG2_SAMPLE_RATES = intArrayOf(24000, 22050, 16000)

    val MPEG1_SAMPLE_RATES = intArrayOf(48000, 44100, 32000)

    val BITRATE_TABLE = intArrayOf(32, 40, 48, 56, 64, 80, 96, 112, 128, 160, 192, 224, 256, 320, 384, 448, 512, 576, 640)

    val FRAME_LENGTH_TABLE = intArrayOf(
        69, 87, 104, 121, 139, 174, 208, 243, 278, 348, 417, 487, 557, 696, 835,
        975, 1114, 1253, 1393
    )

    /**
     * Returns the frame length for the given sample rate and bitrate indices, or -1 if either
     * index is out of range.
     */
    fun mp3FrameLength(version: Int, bitrateIdx: Int): Int {
        // bitrateIdx packs two steps per table slot: bitrateIdx 5 gives sampleRateIdx 2 and
        // remainder 1. Valid version values are 0 to 2, and bitrateIdx can reach 37 before
        // sampleRateIdx passes the 19-entry table.
        val sampleRateIdx = bitrateIdx / 2
        if (version < 0 || version >= 3 || bitrateIdx < 0 || sampleRateIdx >= BITRATE_TABLE.size) {
            return -1
        }
        val sampleRate = MPEG1_SAMPLE_RATES[version]
        // Traced: version 1 reads 44100, so bitrateIdx 5 gives 2 * (FRAME_LENGTH_TABLE[2] + 1) = 2
        // * (104 + 1) = 210.
        if (sampleRate == 44100) {
            return 2 * (FRAME_LENGTH_TABLE[sampleRateIdx] + bitrateIdx % 2)
        }
        val bitrate = BITRATE_TABLE[sampleRateIdx]
        // Traced: bitrateIdx 4 reads BITRATE_TABLE[2] = 48, giving 4 * 48 = 192 for version 0 and
        // 6 * 48 = 288 for version 2.
        return if (sampleRate == 32000) 6 * bitrate else 4 * bitrate
    }

    /**
     * Splits on type as a regex and scales the leading number: "16384 KB" with "KB" gives "16384 "
     * trimmed to 16384, times 1024 = 16777216; non-numeric text throws NumberFormatException,
     * which getTotalMemory catches.
     */
    fun parseMemorySize(multiplier: Int, memTotalString: String, type: String): Long {
        return memTotalString.split(type.toRegex())[0].trim().toLong() * multiplier
    }

    /**
     * Returns the text after "MemTotal" in the given file, or null when the file is missing, has
     * no such line or cannot be read; the reader is closed in every case.
     */
    fun readMemTotal(file: File): String? {
        var memTotalString: String? = null
        var br: BufferedReader? = null
        if (file.exists()) {
            try {
                br = BufferedReader(FileReader(file), 1024)
                while (true) {
                    val line = br.readLine() ?: break
                    // The split is limited to two parts, so "MemTotal:   3882040 kB" gives
                    // "MemTotal" and "3882040 kB" even if the value held another colon.
                    val parts: Array<String> = Pattern.compile("\\s*:\\s*").split(line, 2)
                    if (parts.size > 1 && parts[0] == "MemTotal") {
                        memTotalString = parts[1]
                        break
                    }
                }
            } catch (e: Exception) {
                Log.e("FirebaseCrashlytics", "Error parsing $file", e)
            } finally {
                closeQuietly(br, "Failed to close system file reader.")
            }
        }
        return memTotalString
    }

    /**
     * -1 marks "not computed yet"; 0 is cached when the value cannot be read, so later calls skip
     * reading the file in that case too.
     */
    var cachedTotalMemory = -1L

    /**
     * Returns total RAM in bytes read from /proc/meminfo, computed on the first call under a
     * class-wide lock so concurrent first callers read the file once, and 0 when it cannot be
     * parsed.
     */
    fun getTotalMemory(): Long {
        synchronized(ViewUtils::class.java) {
            var memValue: Long
            if (cachedTotalMemory == -1L) {
                val memTotalString = readMemTotal(File("/proc/meminfo"))
                if (!TextUtils.isEmpty(memTotalString)) {
                    // Uppercasing lets the "kB" unit used by /proc/meminfo match the "KB" suffix
                    // check, e.g. "3882040 kB" becomes 3882040 * 1024.
                    val value = memTotalString!!.uppercase(Locale.US)
                    try {
                        memValue = when {
                            value.endsWith("KB") -> {
                                parseMemorySize(1024, value, "KB")
                            }
                            value.endsWith("MB") -> {
                                // Unlike the other branches, the split pattern here is a constant
                                // from another class, so this branch depends on that constant's
                                // value.
                                parseMemorySize(1024 * 1024, value, DIUVhLhgDCuj.tVrwqqfYu)
                            }
                            value.endsWith("GB") -> {
                                parseMemorySize(1024 * 1024 * 1024, value, "GB")
                            }
                            else -> {
                                Log.w(
                                    "FirebaseCrashlytics",
                                    "Unexpected meminfo format while computing RAM: $value",
                                    null
                                )
                                // Fallback to 0 if RAM isn't parseable from MemTotal.
                                0L
                            }
                        }
                        // Every branch of the when yields a value, including 0 for an unknown
                        // suffix, so the cache is filled whenever MemTotal was found.
                        cachedTotalMemory = memValue
                    } catch (e: NumberFormatException) {
                        Log.e("FirebaseCrashlytics", value, e)
                        // Fallback to 0 if RAM isn't parseable from MemTotal.
                        cachedTotalMemory = 0
                    }
                } else {
                    // A missing or empty MemTotal is cached as 0 as well.
                    cachedTotalMemory = 0
                }
            }
            memValue = cachedTotalMemory
            return memValue
        }
    }

    /**
     * Walks the class hierarchy of rawType to find how it declares toResolve, returning that
     * generic form. For ArrayList and Collection it recurses through List<E> and returns List's
     * Collection<E>; when nothing matches it returns toResolve itself as a raw class.
     */
    fun getGenericSupertype(context: Type, rawType: Class<*>, toResolve: Class<*>): Type {
        var rawType = rawType
        if (toResolve === rawType) {
            return context
        }

        // Interfaces are only searched when toResolve is an interface.
        if (toResolve.isInterface) {
            val interfaces = rawType.interfaces
            for (i in interfaces.indices) {
                if (interfaces[i] === toResolve) {
                    return rawType.genericInterfaces[i]
                } else if (toResolve.isAssignableFrom(interfaces[i])) {
                    return getGenericSupertype(rawType.genericInterfaces[i], interfaces[i], toResolve)
                }
            }
        }

        // Check our supertypes
        if (!rawType.isInterface) {
            // Climbs superclasses until Object, returning the first genericSuperclass whose raw
            // class is toResolve or recursing into the branch that leads to it.
            while (rawType !== Any::class.java) {
                val rawSupertype = rawType.superclass
                if (rawSupertype === toResolve) {
                    return rawType.genericSuperclass
                } else if (toResolve.isAssignableFrom(rawSupertype)) {
                    return getGenericSupertype(rawType.genericSuperclass, rawSupertype, toResolve)
                }
                rawType = rawSupertype
            }
        }

        // We can't resolve this further.
        return toResolve
    }

    /**
     * Returns toResolve as a supertype of context with type variables substituted; a wildcard
     * context is first replaced by its first upper bound, and each call starts with a fresh
     * visited map.
     */
    fun getExactSupertype(context: Type, rawType: Class<*>, toResolve: Class<*>): Type? {
        var context = context
        // A wildcard is resolved through its upper bound.
        if (context is WildcardType) {
            context = context.upperBounds[0]
        }

        com.bumptech.glide.d.a(toResolve.isAssignableFrom(rawType))
        // Finds the generic supertype first and then substitutes variables against the original
        // context, since that supertype may still name rawType's own type variables.
        return resolveTypeVariable(
            context,
            rawType,
            getGenericSupertype(context, rawType, toResolve),
            HashMap()
        )
    }

    /**
     * Null-safe equality: true when both are null or the same object, else delegates to a's
     * equals.
     */
    fun typesEqual(a: Type?, b: Type?): Boolean {
        return a === b || (a != null && a == b)
    }

    /**
     * Compares two reflective types by structure rather than by implementation class, so a JDK
     * type and a Gson type describing the same thing compare equal.
     */
    fun sameType(first: Type?, second: Type?): Boolean {
        if (first === second) {
            return true
        }
        if (first is Class<*>) {
            return first == second
        }
        if (first is ParameterizedType) {
            if (second !is ParameterizedType) {
                return false
            }
            // Type arguments are compared with Arrays.equals, which uses each element's equals and
            // not sameType.
            return typesEqual(first.ownerType, second.ownerType) &&
                    first.rawType == second.rawType &&
                    Arrays.equals(first.actualTypeArguments, second.actualTypeArguments)
        }
        if (first is GenericArrayType) {
            if (second !is GenericArrayType) {
                return false
            }
            return sameType(first.genericComponentType, second.genericComponentType)
        }
        if (first is WildcardType) {
            if (second !is WildcardType) {
                return false
            }
            return Arrays.equals(first.upperBounds, second.upperBounds) &&
                    Arrays.equals(first.lowerBounds, second.lowerBounds)
        }
        if (first is TypeVariable<*>) {
            if (second !is TypeVariable<*>) {
                return false
            }
            // Type variables match when declared by the same generic declaration and sharing a
            // name.
            return first.genericDeclaration === second.genericDeclaration && first.name == second.name
        }
        // Unknown Type kinds compare equal only when they are the same object, checked at the top.
        return false
    }

    /**
     * Rebuilds a reflective type out of Gson's own implementations, recursing into array
     * components, so later equality and hashing behave the same regardless of where the type came
     * from; type variables and non-array classes come back unchanged.
     */
    fun canonicalize(type: Type): Type {
        if (type is Class<*>) {
            // An array class such as String[][] becomes a generic array type whose component is
            // the canonical form of String[], down to String.
            return if (type.isArray) a_2(canonicalize(type.componentType)) else type
        }
        if (type is ParameterizedType) {
            return b_2(type.ownerType, type.rawType, type.actualTypeArguments)
        }
        if (type is GenericArrayType) {
            return a_2(type.genericComponentType)
        }
        if (type is WildcardType) {
            return c_2(type.upperBounds, type.lowerBounds)
        }
        return type
    }

    /**
     * True when the product name contains "sdk" or the hardware name contains "goldfish" or
     * "ranchu".
     */
    fun isEmulator(): Boolean {
        return Build.PRODUCT.contains("sdk") || Build.HARDWARE.contains("goldfish") ||
                Build.HARDWARE.contains("ranchu")
    }

    /**
     * Build tags containing "test-keys" and an su binary count only on non-emulators, while a
     * Superuser.apk in /system/app counts on any device.
     */
    fun isRooted(): Boolean {
        val isEmulator = isEmulator()
        val buildTags = Build.TAGS
        if (!isEmulator && buildTags != null && buildTags.contains("test-keys")) {
            return true
        }
        if (File("/system/app/Superuser.apk").exists()) {
            return true
        }
        val file = File("/system/xbin/su")
        return (!isEmulator && file.exists())
    }

    /**
     * Bit 1 is set for an emulator, bit 2 for root and bit 4 for an attached or awaited debugger,
     * so a rooted real device under a debugger returns 6.
     */
    fun getRootDebugFlags(): Int {
        var rootDebugFlags = 0
        if (isEmulator()) {
            rootDebugFlags = rootDebugFlags or 0x00000001
        }
        if (isRooted()) {
            rootDebugFlags = rootDebugFlags or 0x00000002
        }
        if (Debug.isDebuggerConnected() || Debug.waitingForDebugger()) {
            rootDebugFlags = rootDebugFlags or 0x00000004
        }
        return rootDebugFlags
    }

    fun checkNonPrimitive(type: Type) {
        com.bumptech.glide.d.a(type !is Class<*> || !type.isPrimitive)
    }

    /**
     * Reduces any reflective type to the class erased from it: a type variable becomes Object, a
     * wildcard becomes its first upper bound's class, and null or other kinds throw
     * IllegalArgumentException.
     */
    fun getRawClass(type: Type?): Class<*> {
        if (type is Class<*>) {
            return type
        } else if (type is ParameterizedType) {
            val rawType = type.rawType
            com.bumptech.glide.d.a(rawType is Class<*>)
            return rawType as Class<*>
        } else if (type is GenericArrayType) {
            val componentType = type.genericComponentType
            // A zero-length array is created just to obtain the array class, e.g. List<String>[]
            // gives the class of List[].
            return java.lang.reflect.Array.newInstance(getRawClass(componentType), 0).javaClass
        } else if (type is TypeVariable<*>) {
            return Any::class.java
        } else if (type is WildcardType) {
            // Resolve to upper bound
            return getRawClass(type.upperBounds[0])
        } else {
            val className = if (type == null) "null" else type.javaClass.name
            throw IllegalArgumentException(
                "Expected a Class, ParameterizedType, or "
                        + "GenericArrayType, but <" + type + "> is of type " + className)
        }
    }

    /**
     * The page size is multiplied by zoom, e.g. 600x800 at zoom 1.5 gives 900x1200; the !! throws
     * NullPointerException when getPageSize returns null.
     */
    fun scaledPageSize(activity: PdfViewActivity, pageIndex: Int, zoom: Float): SizeF {
        val pageSize = activity.getPageSize(pageIndex)!!
        val width = pageSize.width * zoom
        val height = pageSize.height * zoom
        return SizeF(width, height)
    }

    /**
     * Substitutes type variables in toResolve using the actual arguments visible from context.
     * Example: for Collection<E> declared in List, with context ArrayList<String>, E maps through
     * List<E> to ArrayList's E and then to String, giving Collection<String>. Arrays,
     * parameterized types and wildcards are rebuilt only when a part changes.
     */
    fun resolveTypeVariable(
        context: Type,
        contextRawType: Class<*>,
        toResolve: Type?,
        visitedTypeVariables: HashMap<TypeVariable<*>, Type?>
    ): Type? {
        var toResolve = toResolve
        // the first type variable met gets the final result cached
        var resolving: TypeVariable<*>? = null
        resolveLoop@ while (true) {
            if (toResolve is TypeVariable<*>) {
                val typeVariable: TypeVariable<*> = toResolve
                val mapped = visitedTypeVariables[typeVariable]
                if (mapped != null) {
                    // Void.TYPE marks a variable whose resolution is still in progress
                    return if (mapped !== Void.TYPE) mapped else toResolve
                }
                visitedTypeVariables[typeVariable] = Void.TYPE
                if (resolving == null) {
                    resolving = typeVariable
                }
                // Variables declared by methods or constructors have no class to look through, so
                // they stay unresolved.
                val declaredBy = typeVariable.genericDeclaration as? Class<*>
                if (declaredBy != null) {
                    val declaredBySupertype = getGenericSupertype(context, contextRawType, declaredBy)
                    if (declaredBySupertype is ParameterizedType) {
                        val typeVars = declaredBy.typeParameters
                        for (index in typeVars.indices) {
                            if (typeVariable == typeVars[index]) {
                                toResolve = declaredBySupertype.actualTypeArguments[index]
                                // When the argument is another variable the loop resolves it in
                                // turn; when it is the same variable the loop stops, leaving it as
                                // is.
                                if (toResolve !== typeVariable) {
                                    continue@resolveLoop
                                }
                                break@resolveLoop
                            }
                        }
                        // Reached when the variable is not among its declaring class's type
                        // parameters.
                        throw NoSuchElementException()
                    }
                }
                // Variables that cannot be mapped further leave the loop unchanged.
                break
            }
            if (toResolve is Class<*> && toResolve.isArray) {
                val original: Class<*> = toResolve
                val originalComponentType: Type = original.componentType
                val newComponentType = resolveTypeVariable(
                    context,
                    contextRawType,
                    originalComponentType,
                    visitedTypeVariables
                )
                toResolve = if (typesEqual(originalComponentType, newComponentType)) {
                    original
                } else {
                    a_2(newComponentType)
                }
            } else if (toResolve is GenericArrayType) {
                val original: GenericArrayType = toResolve
                val originalComponentType: Type = original.genericComponentType
                val newComponentType = resolveTypeVariable(
                    context,
                    contextRawType,
                    originalComponentType,
                    visitedTypeVariables
                )
                if (!typesEqual(originalComponentType, newComponentType)) {
                    toResolve = a_2(newComponentType)
                }
            } else if (toResolve is ParameterizedType) {
                val original: ParameterizedType = toResolve
                val originalOwnerType: Type? = original.ownerType
                val newOwnerType = resolveTypeVariable(
                    context,
                    contextRawType,
                    originalOwnerType,
                    visitedTypeVariables
                )
                // The arguments array is cloned once, at the first change, so the original type's
                // array is never written to.
                var changed = !typesEqual(newOwnerType, originalOwnerType)
                var args: Array<Type?> = original.actualTypeArguments

                for (t in args.indices) {
                    val resolvedTypeArgument = resolveTypeVariable(context, contextRawType, args[t], visitedTypeVariables)
                    if (!typesEqual(resolvedTypeArgument, args[t])) {
                        if (!changed) {
                            args = args.clone()
                            changed = true
                        }
                        args[t] = resolvedTypeArgument
                    }
                }
                if (changed) {
                    toResolve = b_2(
                        newOwnerType,
                        original.rawType,
                        args
                    )
                }
            } else if (toResolve is WildcardType) {
                val original: WildcardType = toResolve
                val originalLowerBound: Array<Type> = original.lowerBounds
                val originalUpperBound: Array<Type> = original.upperBounds
                // Only single-bound wildcards are rebuilt; a changed lower bound becomes "? super"
                // it, taking the inner lower bounds when the result is itself a wildcard.
                if (originalLowerBound.size == 1) {
                    val lowerBound = resolveTypeVariable(
                        context,
                        contextRawType,
                        originalLowerBound[0],
                        visitedTypeVariables
                    )
                    if (lowerBound !== originalLowerBound[0]) {
                        toResolve = c_2(
                            arrayOf<Type>(Any::class.java),
                            if (lowerBound is WildcardType) {
                                lowerBound.lowerBounds
                            } else arrayOf<Type?>(lowerBound)
                        )
                    }
                } else if (originalUpperBound.size == 1) {
                    val upperBound = resolveTypeVariable(
                        context,
                        contextRawType,
                        originalUpperBound[0],
                        visitedTypeVariables
                    )
                    // Bounds are compared by identity, so an equal but distinct object still
                    // counts as a change and causes a rebuild.
                    if (upperBound !== originalUpperBound[0]) {
                        toResolve = c_2(
                            if (upperBound is WildcardType) {
                                upperBound.upperBounds
                            } else arrayOf<Type?>(upperBound), EMPTY_TYPES
                        )
                    }
                }
            }
            break
        }
        // Only the first variable met is cached with the final result, replacing its in-progress
        // marker for later lookups in the same map.
        if (resolving != null) {
            visitedTypeVariables[resolving] = toResolve
        }
        return toResolve
    }

    /**
     * Classes use their binary name, e.g. "[Ljava.lang.String;" for String[], while other types
     * use their toString.
     */
    fun typeName(type: Type): String {
        return if (type is Class<*>) type.name else type.toString()
    }

    /** A parameterized type of Gson's, the same as Gson's own resolve builds. */
    private fun b_2(ownerType: Type?, rawType: Type, typeArguments: Array<out Type?>): Type =
        `$Gson$Types`.newParameterizedTypeWithOwner(ownerType, rawType, *typeArguments)

    /** A wildcard type of Gson's: "? super" the one lower bound, else "? extends" the upper one. */
    private fun c_2(upperBounds: Array<out Type?>, lowerBounds: Array<out Type?>): Type =
        if (lowerBounds.size == 1) `$Gson$Types`.supertypeOf(lowerBounds[0])
        else `$Gson$Types`.subtypeOf(upperBounds[0])

}
