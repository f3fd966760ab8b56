// Stand-in for BaseFunction of the bytedance GroMore mediation SDK, which no registry serves (its GDT adapter base): the mediation's bridge to an adapter.
// The adapters call none of its members.
package com.bytedance.msdk.adapter.gdt.base.proto;

public interface BaseFunction {
}
