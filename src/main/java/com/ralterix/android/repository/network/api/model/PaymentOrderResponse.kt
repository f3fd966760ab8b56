package com.ralterix.android.repository.network.api.model

/**
 * The payment of an order. The app reads none of its fields.
 */
class PaymentOrderResponse
