// Stand-in for a Google Mobile Ads internal : the holder of the SDK's client API through which ad managers and loaders are created. The stand-in creates them locally, so the API object carries nothing.
package app.di;

public final class ClientApiHolder {
    public static final ClientApiHolder instance = new ClientApiHolder();

    public final Object clientApi = new Object();
}
