/*
 * Contract for a sink updated per request with raw id sets, reporting ids, count and readiness.
 */
package app.status;

import java.util.Set;

import app.request.Request;

public interface DataSink {
    void update(Request request, Set ids);

    Set getIds();

    void setName(String name);

    int getCount();

    void reset();

    boolean isReady();
}
