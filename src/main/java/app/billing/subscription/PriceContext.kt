package app.billing.subscription

import android.content.Context

/** The context the price texts are made in (their strings and formats). */
class PriceContext(val context: Context)
