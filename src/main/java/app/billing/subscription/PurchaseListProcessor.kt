/*
 * Acknowledges each listed purchase through the repository, in list order, unless its JSON state
 * value is 4.
 */
package app.billing.subscription

import elvibex.filereader.office.pdf.word.DocsReader.fc.ddf.strings.StringKeys
import com.android.billingclient.api.Purchase
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

internal suspend fun CoroutineScope.processPurchases(
    purchases: List<Purchase>,
    repository: SubscriptionRepository
) {
    // A purchase whose JSON lacks the key defaults to 1 and is acknowledged.
    for (purchase in purchases) {
        // purchases whose state value is 4 are skipped
        if (JSONObject(purchase.originalJson).optInt(StringKeys.PURCHASE_JSON_KEY, 1) != 4) {
            repository.acknowledgePurchase(purchase.purchaseToken)
        }
    }
}
