// Stands in for the shape of the Google Mobile Ads SDK's generated factories: get() resolves the dependencies, then
// builds the product (R8 merged several factories into one class; the index picks the product).
package app.di;

public abstract class Factory implements Provider {
    protected final int index;
    private final Provider[] deps;

    protected Factory(int index, Provider... deps) {
        this.index = index;
        this.deps = deps;
    }

    @Override
    public final Object get() {
        Object[] values = new Object[deps.length];
        for (int i = 0; i < deps.length; i++) values[i] = deps[i].get();
        return make(values);
    }

    protected abstract Object make(Object[] values);

    protected final RuntimeException unknown() {
        return new IllegalArgumentException("no product for index " + index);
    }
}
