package com.ralterix.android.repository.network.api.model

/**
 * The VIP products on sale. The app reads none of its fields.
 */
class VipListResponse
