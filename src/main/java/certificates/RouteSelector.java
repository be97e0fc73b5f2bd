/*
 * Holds the state for choosing connection routes to an address. The constructor settles the
 * ordered list of proxies to try, and nextProxyIndex walks that list. The mutable postponedRoutes
 * list is a second source of routes. hasNext reports more work while either source has entries.
 * Selection is a one-way cursor over a single batch of routes.
 */
package certificates;

import kotlin.jvm.internal.Intrinsics;
import okhttp3.Address;
import okhttp3.Call;
import okhttp3.EventListener;
import okhttp3.HttpUrl;
import okhttp3.Route;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.URI;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.NoSuchElementException;
import okhttp3.internal.connection.RouteDatabase;
import okhttp3.internal.Util;

public final class RouteSelector {
    public final Address address;

    public final Call call;

    /**
     * Starts as an empty list in the constructor and is not reassigned anywhere in this class.
     */
    public List<? extends InetSocketAddress> inetSocketAddresses;

    public final EventListener eventListener;

    /**
     * Position of the next proxy in proxies; hasNextProxy compares it with proxies.size(), so it
     * runs from 0 up to that size.
     */
    public int nextProxyIndex;

    public List<? extends Proxy> proxies;

    public final RouteDatabase routeDatabase;

    /**
     * Created empty and mutable; while it holds any route, hasNext stays true even after every
     * proxy has been used.
     */
    public final List<Route> postponedRoutes;

    public RouteSelector(Address address, RouteDatabase routeDatabase, Call call, EventListener eventListener) {
        Intrinsics.checkNotNullParameter(address, "address");
        Intrinsics.checkNotNullParameter(routeDatabase, "routeDatabase");
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(eventListener, "eventListener");
        this.address = address;
        this.routeDatabase = routeDatabase;
        this.call = call;
        this.eventListener = eventListener;
        // Both lists start empty so neither field is null; proxies is replaced once the list below
        // is built.
        this.proxies = Collections.emptyList();
        this.inetSocketAddresses = Collections.emptyList();
        this.postponedRoutes = new ArrayList<>();
        final HttpUrl httpUrl = address.url();
        final Proxy proxy = address.proxy();
        List<Proxy> list;
        // An explicit proxy on the address wins: it becomes the only entry and the proxy selector
        // is never consulted.
        if (proxy != null) {
            list = Collections.singletonList(proxy);
        } else {
            URI uri = httpUrl.uri();
            // For a URI without a host the selector is skipped and a direct connection is the only
            // entry.
            if (uri.getHost() == null) {
                list = Util.immutableListOf(Proxy.NO_PROXY);
            } else {
                // fall back to a direct connection when the selector offers nothing
                final List<Proxy> select = address.proxySelector().select(uri);
                list = select == null || select.isEmpty() ? Util.immutableListOf(Proxy.NO_PROXY) : Util.toImmutableList(select);
            }
        }
        this.proxies = list;
        // With a single proxy, hasNextProxy is true at index 0 and false once the index reaches 1.
        this.nextProxyIndex = 0;
    }

    public final boolean hasNext() {
        // For example, with two proxies, nextProxyIndex at 2 and one postponed route, this still
        // returns true.
        return this.hasNextProxy() || !this.postponedRoutes.isEmpty();
    }

    public final boolean hasNextProxy() {
        return this.nextProxyIndex < this.proxies.size();
    }

    public static final class Selection
    {
        public int nextIndex;

        public final List<Route> routes;

        public Selection(final List<Route> routes) {
            this.routes = routes;
        }

        public final boolean hasNext() {
            return this.nextIndex < this.routes.size();
        }

        /**
         * Hands out routes in list order, advancing nextIndex; with two routes, the third call
         * throws NoSuchElementException.
         */
        public final Route next() {
            if (this.hasNext()) {
                return this.routes.get(this.nextIndex++);
            }
            throw new NoSuchElementException();
        }
    }
}
