/*
 * Holds shared string constants as mutable static fields on one object: MIME types, Exif and
 * configuration key names, error messages, and fragments for building log or toString text.
 * Because every field is a var exposed with @JvmField, Kotlin and Java callers read and write the
 * field directly with no getter, and a reassignment is seen by every later reader.
 */
package androidx.activity.result.ZXp

object zvmxBXebIB {
    @JvmField var AOjUmXJ: String = "lsx"
    @JvmField var CFOLXEIBH: String = "ContentValues"
    @JvmField var CaZuNnyNE: String = "LockCont["
    /**
     * A codec MIME type in type/subtype form; the other MIME strings in this object have the same
     * form.
     */
    @JvmField var ImqRTIKoMHdZ: String = "audio/vorbis"
    @JvmField var KhDRvzzRqTeeTyW: String = "TR"
    @JvmField var LIftXqdPr: String = "dcterms"
    /**
     * Error text for ending or moving a fake drag before one was begun.
     */
    @JvmField var MEQhvyrdQ: String = "No fake drag in progress. Call beginFakeDrag first."
    /**
     * Separator fragments such as this one, ", buildId=" and "=" carry their own punctuation and
     * spacing, so they are concatenated as-is between values.
     */
    @JvmField var MqyPDIYrX: String = ", data: "
    @JvmField var NCeFHHJnR: String = "\n[/NAMECMT]\n"
    @JvmField var NFUpFBmsZR: String = "file"
    @JvmField var OBqmvYfbwg: String = "r must not be null"
    @JvmField var QXqwh: String = "ROOM"
    @JvmField var QlyfDX: String = "application/xml"
    /**
     * Exif-related names: this one is the ExifInterface class tag, and ImageLength further down is
     * an Exif tag name.
     */
    @JvmField var QycLjJYbIIY: String = "ExifInterface"
    @JvmField var RPFwJvRO: String = "schedule_requested_at"
    @JvmField var THaIJudhiaxWw: String = "mod"
    @JvmField var UdRnIlqhPGI: String = "] "
    /**
     * The gads: prefixed strings are plain key names; the setting each key refers to is not held
     * here.
     */
    @JvmField var VPnHhMncYUzLA: String = "gads:sai:app_measurement_min_client_dynamite_version"
    @JvmField var VWnlULiESbRnoBL: String = "active"
    @JvmField var VnGqFZwvU: String = "Rule M2.4 exception : this error should NEVER happen, if so please send a mail to the developers team, thanks !"
    @JvmField var WqvjVopvKMZF: String = "video/hevc"
    @JvmField var Xvn: String = "rightBorderColor"
    @JvmField var atRzPvVyuWPRunO: String = ", buildId="
    @JvmField var esfmWOTYGvU: String = "OMX.bcm.vdec.avc.tunnel"
    /**
     * A full cast-failure message naming the PersistentBarLayout.LayoutParams type.
     */
    @JvmField var fegvWeZHJqNbNy: String = "null cannot be cast to non-null type myfiles.filemanager.fileexplorer.cleaner.view.customViews.PersistentBarLayout.LayoutParams"
    @JvmField var fyANnWIkZSdKwf: String = "ServiceConnectionImpl.onServiceConnected(%s)"
    @JvmField var gcpD: String = "ALREADY_HAS_GMAIL"
    @JvmField var hXF: String = "video/3gpp"
    @JvmField var jXdbJ: String = "gads:gen204_signals:enabled"
    @JvmField var jYxOq: String = "corner"
    @JvmField var kDWVkBrSrFfad: String = "ImageLength"
    /**
     * A leading newline and a padded label, so values append as aligned lines of a multi-line
     * dump.
     */
    @JvmField var lxGlxuVzO: String = "\n         .oldfConvMailMergeEsc     = "
    @JvmField var mXAlqQTF: String = "com.google.android.gms.ads.internal.client.IOnAdInspectorClosedListener"
    @JvmField var oAttJAqXjv: String = "comparator"
    @JvmField var oTPCsFZUdNR: String = "Channel was closed"
    @JvmField var pLQRROKC: String = "experiment_id("
    @JvmField var qnzUMFPutayWz: String = "\n        .hscroll     = "
    @JvmField var rDrLVktGkQGfGPw: String = "Operation not authorized. This part may only be manipulated using the getters and setters on PackagePropertiesPart"
    @JvmField var sSWhIGmwGeGDjb: String = "gads:idless:idless_disables_offline_ads_signalling"
    @JvmField var tGQG: String = "PLUS_EQUALS"
    @JvmField var uTfYWJ: String = "style"
    @JvmField var ueC: String = ", maxAllowedDelay="
    @JvmField var vuvMogRxsv: String = "AudioAttributesCompat: audioattributes="
    @JvmField var woSMTH: String = "protection.lockrotation"
    @JvmField var yorBnhClBzmxxVo: String = "="
    @JvmField var zRieJpJuca: String = ", roleFlags=["
}
