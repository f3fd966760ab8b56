// Stand-in for MediationConstant of the bytedance GroMore mediation SDK, which no registry serves: whether an ad is ready to show.
package com.bytedance.sdk.openadsdk.mediation;

public final class MediationConstant {
    public enum AdIsReadyStatus {
        AD_IS_READY,
        AD_IS_NOT_READY
    }
}
