// Stand-in for BridgeWrapper of the bytedance GroMore mediation SDK, which no registry serves (its GDT adapter base): a bridge that wraps another one.
package com.bytedance.msdk.adapter.gdt.base.proto;

public interface BridgeWrapper extends BaseFunction {
    BaseFunction getBridge();
}
