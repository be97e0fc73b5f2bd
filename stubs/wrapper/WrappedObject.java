// Stand-in for the Google Mobile Ads internal object wrapper (wrapper.WrappedObject) by which the SDK passes an object
// through its client interface (the stand-in client does not read it).
package wrapper;

public final class WrappedObject {
    public WrappedObject(Object value) {
    }
}
