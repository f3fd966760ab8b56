// Stand-in for the maker's ad library (not served by any registry): the callback told the size of
// a rendered feed or express ad. Only the member the app's code calls.
package ads;

public interface RenderCallback {
    void onRendered(Object ad, int width, int height);
}
