// Stand-in for a Google Mobile Ads internal (app.di.io): an ad loader; b3(request) loads through its body (app.di.jo).
package app.di;

public final class io {
    private final jo body;

    public io(jo body) {
        this.body = body;
    }

    public void b3(bo request) {
        body.b3(request);
    }
}
