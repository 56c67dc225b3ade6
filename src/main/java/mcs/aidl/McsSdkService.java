/*
 * Defines a one-method Binder interface that carries a Bundle between processes. McsSdkServiceStub
 * is the receiving side: a subclass implements sendBundle, and onTransact unpacks each incoming
 * call into it. asInterface gives the caller the local stub when the binder is in the same
 * process, and otherwise a McsSdkServiceProxy that packs the call into parcels. When the
 * transaction is not handled, the proxy falls back to a process-wide default implementation that
 * can be set only once. McsSdkServiceDefaultImpl does nothing and returns no binder.
 */
package mcs.aidl;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface McsSdkService extends IInterface {
    void sendBundle(Bundle bundle) throws RemoteException;

    class McsSdkServiceDefaultImpl implements McsSdkService {
        public McsSdkServiceDefaultImpl() {
        }

        @Override
        public void sendBundle(Bundle bundle) {
        }

        @Override
        public IBinder asBinder() {
            return null;
        }
    }

    abstract class McsSdkServiceStub extends Binder implements McsSdkService {
        /**
         * Both sides must use this same descriptor: the proxy writes it as the interface token and
         * onTransact enforces it.
         */
        private static final String DESCRIPTOR = "com.mcs.aidl.IMcsSdkService";
        public static final int TRANSACTION_send = 1;

        public McsSdkServiceStub() {
            // Registering under the descriptor lets queryLocalInterface in asInterface hand back
            // this object directly within the same process.
            this.attachInterface(this, "com.mcs.aidl.IMcsSdkService");
        }

        public static McsSdkService asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            } else {
                IInterface iin = obj.queryLocalInterface("com.mcs.aidl.IMcsSdkService");
                return iin != null && iin instanceof McsSdkService ? (McsSdkService)iin : new McsSdkServiceProxy(obj);
            }
        }

        public static McsSdkService getDefaultImpl() {
            return McsSdkServiceProxy.sDefaultImpl;
        }

        public static boolean setDefaultImpl(McsSdkService impl) {
            // Only the first non-null implementation is accepted. Later calls return false and
            // leave it unchanged.
            if (McsSdkServiceProxy.sDefaultImpl == null && impl != null) {
                McsSdkServiceProxy.sDefaultImpl = impl;
                return true;
            } else {
                return false;
            }
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch(code) {
                case 1:
                    data.enforceInterface("com.mcs.aidl.IMcsSdkService");
                    Bundle _arg0;
                    // Reads the flag the proxy wrote: nonzero means a Bundle follows, and zero
                    // means null was sent.
                    if (data.readInt() != 0) {
                        _arg0 = (Bundle)Bundle.CREATOR.createFromParcel(data);
                    } else {
                        _arg0 = null;
                    }

                    this.sendBundle(_arg0);
                    // Writing no exception lets the proxy's readException return normally.
                    reply.writeNoException();
                    return true;
                case 1598968902:
                    // The reply holds only the descriptor string.
                    reply.writeString("com.mcs.aidl.IMcsSdkService");
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        public static class McsSdkServiceProxy implements McsSdkService {
            private IBinder remote;
            public static McsSdkService sDefaultImpl;

            public McsSdkServiceProxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            public String getInterfaceDescriptor() {
                return "com.mcs.aidl.IMcsSdkService";
            }

            @Override
            public void sendBundle(Bundle bundle) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken("com.mcs.aidl.IMcsSdkService");
                    if (bundle != null) {
                        _data.writeInt(1);
                        bundle.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }

                    // Code 1 matches TRANSACTION_send and case 1 in onTransact. Flags 0 makes it a
                    // two-way call that waits for the reply.
                    boolean _status = this.remote.transact(1, _data, _reply, 0);
                    // If transact returns false and a default implementation is set, the call goes
                    // to that implementation instead. Otherwise readException rethrows any
                    // exception the remote side wrote.
                    if (_status || getDefaultImpl() == null) {
                        _reply.readException();
                        return;
                    }

                    getDefaultImpl().sendBundle(bundle);
                } finally {
                    // Both parcels are recycled on every path, including when transact or
                    // readException throws.
                    _reply.recycle();
                    _data.recycle();
                }

            }
        }
    }
}
