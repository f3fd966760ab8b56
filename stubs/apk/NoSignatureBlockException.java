// Stand-in for VasDolly's SignatureNotFoundException (com.tencent.vasdolly), which no registry serves:
// thrown when a file has no APK Signing Block.
package apk;

public class NoSignatureBlockException extends Exception {

    public NoSignatureBlockException(String message) {
        super(message);
    }
}
