// Stand-in for the context of a request body write of a library that the app's code does not identify, which no registry serves:
// what the body is written with.
package http;

public class WriteContext {
    public Object context;
    public Object data;
}
