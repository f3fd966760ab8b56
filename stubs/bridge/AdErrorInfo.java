// Stand-in for a class of the GroMore mediation's GDT adapter, which no registry serves, under the name the app's code calls: an SDK error as the
// mediation reads it, its code and message (-1 and "" without an error).
package bridge;

import com.qq.e.comm.util.AdError;

public class AdErrorInfo {
    public final int code;
    public final String message;

    public AdErrorInfo(AdError adError) {
        this.code = adError != null ? adError.getErrorCode() : -1;
        this.message = adError != null ? adError.getErrorMsg() : "";
    }
}
