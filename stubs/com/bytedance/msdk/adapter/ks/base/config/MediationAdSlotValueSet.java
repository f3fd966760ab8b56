// Stand-in for MediationAdSlotValueSet of the bytedance GroMore mediation SDK, which no registry serves (its Kuaishou adapter base): the settings of an ad
// slot, which the mediation hands to the adapter. The adapters call none of its members.
package com.bytedance.msdk.adapter.ks.base.config;

public interface MediationAdSlotValueSet {
}
