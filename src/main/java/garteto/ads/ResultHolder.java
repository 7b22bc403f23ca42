/*
 * Groups a ResultHandler, an int code and a payload object in final fields.
 */
package garteto.ads;

public final class ResultHolder {
    public final ResultHandler request;
    public final int code;
    public final Object payload;

    public ResultHolder(ResultHandler request, int code, Object payload) {
        this.request = request;
        this.code = code;
        this.payload = payload;
    }
}
