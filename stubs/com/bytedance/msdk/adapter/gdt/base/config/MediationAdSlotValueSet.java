// Stand-in for MediationAdSlotValueSet of the bytedance GroMore mediation SDK, which no registry serves (its GDT adapter base): the settings of an ad
// slot, which the mediation hands to the adapter.
package com.bytedance.msdk.adapter.gdt.base.config;

import java.util.Map;

public interface MediationAdSlotValueSet {
    Map<String, Object> getExtraObject();
}
