/*
 * Mutable record of one request's sequence, timing, start and end events, error and status codes,
 * origin and cache result.
 */
package unnamed;

public final class CronetRequestInfo {
    public int sequence;
    public long requestTime = 0L;
    public RequestEvent startEvent = null;
    public RequestEvent endEvent = null;
    public int errorCode = 0;
    public int statusCode = 0;
    public CronetOrigin source;
    public Boolean cacheHit = null;

    public CronetRequestInfo() {
        super();
        // Defaults are a sequence of -1 and the unspecified origin; cacheHit stays null until
        // someone sets it.
        this.sequence = -1;
        this.source = CronetOrigin.CRONET_SOURCE_UNSPECIFIED;
    }
}
