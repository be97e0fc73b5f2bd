// Stands in for play-services-basement's reply reading in its dynamite proxies (obfuscated there).
package reply;

import android.os.Parcel;

import com.google.android.gms.dynamic.IObjectWrapper;

public final class ReplyReader {
    /** Reads the object wrapper the reply carries, then recycles the reply. */
    public static IObjectWrapper readRemoteObject(Parcel reply) {
        IObjectWrapper result = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return result;
    }
}
