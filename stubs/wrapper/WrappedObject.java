// Stand-in for the Google Mobile Ads internal object wrapper (wrapper.WrappedObject) by which the SDK passes an object
// through its client interface; it holds the wrapped object.
package wrapper;

public final class WrappedObject {
    public final Object value;

    public WrappedObject(Object value) {
        this.value = value;
    }
}
