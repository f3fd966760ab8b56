// Stand-in for DataReportResult of the Alipay payment SDK, which no registry serves (its security report): whether the report was taken, and
// the server's code or the error.
package com.alipay.tscenter.biz.rpc.report.general.model;

public class DataReportResult {
    public boolean success;
    public String resultCode;
}
