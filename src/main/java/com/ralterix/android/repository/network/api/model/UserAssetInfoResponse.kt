package com.ralterix.android.repository.network.api.model

/**
 * The user's assets. The app reads none of its fields.
 */
class UserAssetInfoResponse
