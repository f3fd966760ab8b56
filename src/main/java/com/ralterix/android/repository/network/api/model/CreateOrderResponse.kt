package com.ralterix.android.repository.network.api.model

/**
 * A created order. The app reads none of its fields.
 */
class CreateOrderResponse
