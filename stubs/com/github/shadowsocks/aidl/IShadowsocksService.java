// Stand-in for the shadowsocks library's AIDL interface com.github.shadowsocks.aidl.IShadowsocksService (not served here).
package com.github.shadowsocks.aidl;

import android.os.RemoteException;

/**
 * Unlike the library's AIDL interface, this one offers only getState and does not extend
 * IInterface.
 */
public interface IShadowsocksService {
    /** The ordinal of the service's BaseService.State. */
    int getState() throws RemoteException;
}
