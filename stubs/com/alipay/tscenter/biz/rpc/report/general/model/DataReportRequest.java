// Stand-in for DataReportRequest of the Alipay payment SDK, which no registry serves (its security report): the data sent. The report client
// reads none of its members.
package com.alipay.tscenter.biz.rpc.report.general.model;

public class DataReportRequest {
}
