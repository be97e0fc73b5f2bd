// Stand-in for a Google Mobile Ads internal (app.di.hx): the mediation adapter creator handed to ad managers. The
// stand-in serves every ad itself, so it carries nothing.
package app.di;

public final class hx {
}
