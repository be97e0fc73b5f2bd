/*
 * Client-side binder proxy for com.google.android.gms.dynamite.IDynamiteLoaderV2. Both methods
 * write the context wrapper, module name, version and options wrapper in that order, send them
 * with transact, and read an IObjectWrapper back from the reply through ReplyReader.
 */
package dynamite;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import binder.ParcelHelper;
import binder.RemoteProxy;
import com.google.android.gms.dynamic.IObjectWrapper;
import reply.ReplyReader;

public final class DynamiteLoaderV2Proxy extends RemoteProxy {
    public DynamiteLoaderV2Proxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.dynamite.IDynamiteLoaderV2");
    }

    /**
     * This has the same layout as loadModule2NoCrashUtils. Only the transaction code differs, 2 here
     * versus 3 there.
     */
    public final IObjectWrapper loadModule2(IObjectWrapper context, String moduleName, int version, IObjectWrapper options) throws RemoteException {
        Parcel parcel = obtainRequest();
        ParcelHelper.writeBinderObject(parcel, context);
        parcel.writeString(moduleName);
        parcel.writeInt(version);
        ParcelHelper.writeBinderObject(parcel, options);
        // The remote side decodes by position, so the four writes above must stay in this order
        // for transaction 2 to be read correctly.
        return ReplyReader.readRemoteObject(transact(2, parcel));
    }

    public final IObjectWrapper loadModule2NoCrashUtils(IObjectWrapper context, String moduleName, int version, IObjectWrapper options) throws RemoteException {
        Parcel parcel = obtainRequest();
        ParcelHelper.writeBinderObject(parcel, context);
        parcel.writeString(moduleName);
        parcel.writeInt(version);
        ParcelHelper.writeBinderObject(parcel, options);
        return ReplyReader.readRemoteObject(transact(3, parcel));
    }
}
