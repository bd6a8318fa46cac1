/*
 * Runs one of two sign-in service calls as a pending result. Operation 0 sends transaction 102
 * with a type-0 callback, and any other value sends 103 with a type-1 callback. Both paths put the
 * interface token, the callback binder and the client's sign-in options in a parcel and transact.
 * A matching transaction later arriving on that callback completes this result with the status it
 * carries.
 */
package app.signin;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

import k7.x_2;

public final class ServiceCallResult extends PendingCallResult {

    public final int operation;

    public ServiceCallResult(x_2 client, int operation) {
        super(client);
        this.operation = operation;
    }

    @Override
    public final void executeOn(l7.i client) throws RemoteException {
        // Operation and callback type must stay paired, because SignInCallbackStub delivers 102
        // only to type 0 and 103 only to type 1; operation 0 with a type-1 callback would throw
        // when the reply arrives.
        switch (operation) {
            case 0:
                SignInClient impl = (SignInClient) client;
                t7.a_2 service = (SignInServiceProxy) impl.p();
                CallbackAdapter callback = new CallbackAdapter(0, this);
                Parcel data = Parcel.obtain();
                data.writeInterfaceToken(service.d);
                int i = v7.c_2.a_3;
                data.writeStrongBinder(callback);
                Parcelable parcelable = impl.signInOptions;
                // Null options are carried as a single 0 int, and present ones as 1 followed by
                // their parcelled form.
                if (parcelable == null) {
                    data.writeInt(0);
                } else {
                    data.writeInt(1);
                    parcelable.writeToParcel(data, 0);
                }
                Parcel reply = Parcel.obtain();
                try {
                    // Flags 0 make the call wait for the reply, and readException rethrows an
                    // exception written on the remote side; the finally block still recycles both
                    // parcels in that case.
                    service.c.transact(102, data, reply, 0);
                    reply.readException();
                    return;
                } finally {
                    data.recycle();
                    reply.recycle();
                }
            default:
                SignInClient impl2 = (SignInClient) client;
                t7.a_2 service2 = (SignInServiceProxy) impl2.p();
                CallbackAdapter callback2 = new CallbackAdapter(1, this);
                Parcel data2 = Parcel.obtain();
                data2.writeInterfaceToken(service2.d);
                int i2 = v7.c_2.a_3;
                data2.writeStrongBinder(callback2);
                Parcelable parcelable2 = impl2.signInOptions;
                if (parcelable2 == null) {
                    data2.writeInt(0);
                } else {
                    data2.writeInt(1);
                    parcelable2.writeToParcel(data2, 0);
                }
                Parcel reply2 = Parcel.obtain();
                try {
                    service2.c.transact(103, data2, reply2, 0);
                    reply2.readException();
                    return;
                } finally {
                    data2.recycle();
                    reply2.recycle();
                }
        }
    }

    /**
     * Supplies the given status itself as this result's value.
     */
    @Override
    public final j7.m_2 q0(Status status) {
        return status;
    }
}
