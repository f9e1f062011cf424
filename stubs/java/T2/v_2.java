// Stands in for the Google Analytics for Firebase measurement SDK's network-response callback (R8
// name T2.v_2 as app.ads3.AnalyticsBridge names it; the SDK is not rebuilt).
package T2;

import java.util.Map;

public interface v_2 {
    void b(String name, int code, Throwable error, byte[] data, Map map);
}
