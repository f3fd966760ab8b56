// Stand-in for the pay result codes of the Alipay payment SDK, which no registry serves: of() finds
// the status of a result code, codeOf() and memoOf() read its code and its memo, and
// cancelledResult() is the result a pay gives when it was cancelled, in the SDK's result format:
// "resultStatus={6001};memo={...};result={}". The codes and memos are those Alipay documents for a
// pay result.
package payment;

public final class PayResultStatus {
    public enum Status {
        SUCCEEDED(9000, "订单支付成功"),
        PROCESSING(8000, "正在处理中"),
        FAILED(4000, "订单支付失败"),
        DOUBLE_REQUEST(5000, "重复请求"),
        CANCELED(6001, "用户中途取消"),
        NETWORK_ERROR(6002, "网络连接出错"),
        UNKNOWN(6004, "支付结果未知");

        final int code;
        final String memo;

        Status(int code, String memo) {
            this.code = code;
            this.memo = memo;
        }
    }

    /** The status of a result code; a code not in the table counts as a failed pay. */
    public static Status of(int code) {
        for (Status status : Status.values()) {
            if (status.code == code) {
                return status;
            }
        }
        return Status.FAILED;
    }

    public static int codeOf(Status status) {
        return status.code;
    }

    public static String memoOf(Status status) {
        return status.memo;
    }

    public static String cancelledResult() {
        Status status = of(6001);
        return "resultStatus={" + codeOf(status) + "};memo={" + memoOf(status) + "};result={}";
    }
}
