// Stand-in for a Google Mobile Ads internal: the mediation adapter creator handed to ad managers. The
// stand-in serves every ad itself, so it carries nothing.
package app.di;

public final class MediationAdapterCreator {
}
