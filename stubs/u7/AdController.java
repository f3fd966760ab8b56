// Stand-in for an ad controller of a library that the app's code does not identify, which no registry serves:
// it handles the ad events and ad responses handed to it.
package u7;

import v7.AdResponse;

public interface AdController {
    void handleEvent(AdEvent event);

    void handleResponse(AdResponse response);
}
