// Stand-in for h.f.i.r (HTTP request library, served by no registry): starts a GET request and adds
// its params.
package h.f.i;

public class r extends t {
    private r(String path) {
        super(path);
    }

    public static r q(String path) {
        return new r(path);
    }

    public r g(String key, Object value) {
        params.put(key, value);
        return this;
    }
}
