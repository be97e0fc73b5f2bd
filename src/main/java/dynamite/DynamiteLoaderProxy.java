/*
 * Client-side binder proxy for the remote interface
 * com.google.android.gms.dynamite.IDynamiteLoader. Every method follows the same path: it obtains
 * a request parcel, writes the arguments in a fixed order, sends the parcel with a method-specific
 * transaction code through transact, and reads an IObjectWrapper from the reply with ReplyReader.
 * The remote side reads the fields in that same order, so the write order and the codes 2, 4, 7
 * and 8 must not change.
 */
package dynamite;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import binder.ParcelHelper;
import binder.RemoteProxy;
import com.google.android.gms.dynamic.IObjectWrapper;
import reply.ReplyReader;

public final class DynamiteLoaderProxy extends RemoteProxy {
    public DynamiteLoaderProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.dynamite.IDynamiteLoader");
    }

    public final IObjectWrapper createModuleContext(IObjectWrapper context, String moduleName, int version) throws RemoteException {
        Parcel parcel = obtainRequest();
        ParcelHelper.writeBinderObject(parcel, context);
        parcel.writeString(moduleName);
        parcel.writeInt(version);
        return ReplyReader.readRemoteObject(transact(2, parcel));
    }

    public final IObjectWrapper loadModuleByVersion(IObjectWrapper context, String moduleName, int version) throws RemoteException {
        Parcel parcel = obtainRequest();
        ParcelHelper.writeBinderObject(parcel, context);
        parcel.writeString(moduleName);
        parcel.writeInt(version);
        return ReplyReader.readRemoteObject(transact(4, parcel));
    }

    public final IObjectWrapper loadModuleWithOptions(IObjectWrapper context, String moduleName, int version, IObjectWrapper options) throws RemoteException {
        Parcel parcel = obtainRequest();
        ParcelHelper.writeBinderObject(parcel, context);
        parcel.writeString(moduleName);
        parcel.writeInt(version);
        // Options is written after version, as a second binder object.
        ParcelHelper.writeBinderObject(parcel, options);
        return ReplyReader.readRemoteObject(transact(8, parcel));
    }

    public final IObjectWrapper loadModuleWithTimeout(IObjectWrapper context, String moduleName, boolean flag, long value) throws RemoteException {
        Parcel parcel = obtainRequest();
        ParcelHelper.writeBinderObject(parcel, context);
        parcel.writeString(moduleName);
        // The boolean travels as an int, 1 for true and 0 for false, followed by the long value.
        parcel.writeInt(flag ? 1 : 0);
        parcel.writeLong(value);
        return ReplyReader.readRemoteObject(transact(7, parcel));
    }
}
