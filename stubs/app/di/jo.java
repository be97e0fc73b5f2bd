// Stand-in for a Google Mobile Ads internal (app.di.jo): the body of an ad loader. This base one is the placeholder the
// SDK falls back to when building a loader fails: it loads nothing. app.di.im's native loader extends it.
package app.di;

import w4.r0_2;

public class jo {
    public void b3(bo request) {
        r0_2.h("This ad loader was not built; no ad is loaded.", null);
    }
}
