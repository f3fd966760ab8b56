// Stand-in for a request body of an HTTP client of a library that the app's code does not identify, which no registry serves:
// it writes itself into a stream.
package http;

import java.io.IOException;
import java.io.OutputStream;

public interface RequestBodyWriter {
    void writeTo(Object context, Object data, OutputStream out) throws IOException;
}
