// Stand-in for the security report client of the Alipay payment SDK, which no registry serves, under the name the app's code calls:
// the last result and the RPC service of the report server. No report server is rebuilt, so no
// service is set and an upload ends as failed.
package j0;

import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;

public class ReportClient {
    public static DataReportResult lastResult;

    public RpcService rpcService;

    public interface RpcService {
        DataReportResult reportData(DataReportRequest request);
    }
}
