// Stand-in for MediationInitConfig of the bytedance GroMore mediation SDK, which no registry serves (its GDT adapter base): the settings the mediation
// starts an adapter with; its init callback takes the adapter's messages (a SparseArray of values).
package com.bytedance.msdk.adapter.gdt.base.config;

import android.util.SparseArray;

import java.util.function.Function;

public interface MediationInitConfig {
    Function<SparseArray<Object>, Object> getInitCallback();
}
