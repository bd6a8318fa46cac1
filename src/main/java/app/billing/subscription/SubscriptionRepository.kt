package app.billing.subscription

import android.app.Activity
import android.content.Context
import android.util.Log
import app.util3.FileUtils2
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * Play Billing for the subscription screens (one shared instance, made by BillingInitializer).
 * Connects the billing client, fetches the yearly subscription (primary) and the one-time product
 * (secondary), launches the purchase flow, and handles the purchases Play reports, on a purchase
 * and on connecting: processPurchases acknowledges each one that is not pending, and a purchase
 * Play acknowledges is recorded as premium (`is_premium`). Without Play services the client
 * reports billing unavailable: nothing is fetched and nothing is recorded.
 */
class SubscriptionRepository(context: Context) : PurchasesUpdatedListener, BillingClientStateListener {

    companion object {
        /** Play Console product ids of the two plans (the yearly card and the one-time card). */
        const val PRIMARY_PRODUCT_ID = "yearly_subscription"
        const val SECONDARY_PRODUCT_ID = "one_time_purchase"

        @JvmField
        val lock = Any()

        @JvmField
        @Volatile
        var instance: SubscriptionRepository? = null
    }

    private val context: Context = context.applicationContext
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    private val billingClient: BillingClient = BillingClient.newBuilder(this.context)
        .setListener(this)
        .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
        .build()

    /** The yearly subscription's details; null until Play returns them. */
    @JvmField
    val primaryProductDetails = MutableStateFlow<ProductDetails?>(null)

    /** The one-time product's details; null until Play returns them. */
    @JvmField
    val secondaryProductDetails = MutableStateFlow<ProductDetails?>(null)

    /** The subscription details the free-trial label reads. */
    @JvmField
    val priceFlow: StateFlow<ProductDetails?> = primaryProductDetails

    /** The one-time details the one-time price label reads. */
    @JvmField
    val priceSource: StateFlow<ProductDetails?> = secondaryProductDetails

    /** The subscription details as the price panel reads them. */
    @JvmField
    val products = MutableStateFlow<ProductDetailsHolder?>(null)

    /** True once a purchase was acknowledged and recorded. */
    @JvmField
    val purchased = MutableStateFlow(false)

    init {
        billingClient.startConnection(this)
    }

    override fun onBillingSetupFinished(result: BillingResult) {
        Log.w("SubscriptionRepository", "billing setup: " + result.responseCode + " " + result.debugMessage)
        if (result.responseCode != BillingClient.BillingResponseCode.OK) return
        queryProduct(PRIMARY_PRODUCT_ID, BillingClient.ProductType.SUBS)
        queryProduct(SECONDARY_PRODUCT_ID, BillingClient.ProductType.INAPP)
        for (type in listOf(BillingClient.ProductType.SUBS, BillingClient.ProductType.INAPP)) {
            billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(type).build()) { r, list ->
                if (r.responseCode == BillingClient.BillingResponseCode.OK) handlePurchases(list)
            }
        }
    }

    override fun onBillingServiceDisconnected() {
        Log.w("SubscriptionRepository", "billing service disconnected")
    }

    private fun queryProduct(productId: String, type: String) {
        val product = QueryProductDetailsParams.Product.newBuilder().setProductId(productId).setProductType(type).build()
        val params = QueryProductDetailsParams.newBuilder().setProductList(listOf(product)).build()
        billingClient.queryProductDetailsAsync(params) { result, list ->
            val details = list.firstOrNull { it.productId == productId }
            if (result.responseCode != BillingClient.BillingResponseCode.OK || details == null) return@queryProductDetailsAsync
            if (productId == PRIMARY_PRODUCT_ID) {
                primaryProductDetails.value = details
                products.value = ProductDetailsHolder(details)
            } else {
                secondaryProductDetails.value = details
            }
        }
    }

    /** Opens Play's purchase screen for the given plan; nothing to buy before its details came. */
    fun launchPurchaseFlow(activity: Activity, details: ProductDetails?) {
        if (details == null) {
            Log.w("SubscriptionRepository", "no product details to buy")
            return
        }
        val paramsBuilder = BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(details)
        details.subscriptionOfferDetails?.firstOrNull()?.let { paramsBuilder.setOfferToken(it.offerToken) }
        val params = BillingFlowParams.newBuilder().setProductDetailsParamsList(listOf(paramsBuilder.build())).build()
        val result = billingClient.launchBillingFlow(activity, params)
        Log.w("SubscriptionRepository", "billing flow: " + result.responseCode)
    }

    override fun onPurchasesUpdated(result: BillingResult, purchases: MutableList<Purchase>?) {
        if (result.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) handlePurchases(purchases)
    }

    private fun handlePurchases(purchases: List<Purchase>) {
        scope.launch { processPurchases(purchases, this@SubscriptionRepository) }
    }

    /** Acknowledges a purchase; once Play acknowledges it, the user is premium. */
    suspend fun acknowledgePurchase(purchaseToken: String) {
        val params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchaseToken).build()
        val result = suspendCancellableCoroutine { cont ->
            billingClient.acknowledgePurchase(params) { cont.resume(it) }
        }
        if (result.responseCode == BillingClient.BillingResponseCode.OK) {
            FileUtils2.getPreferences(context).sharedPreferences.edit().putBoolean("is_premium", true).apply()
            purchased.value = true
        }
    }
}
