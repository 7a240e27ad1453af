// Stand-in for the member manager's (wim) service interface (the host's type).
package com.ibm.websphere.wim;

import java.rmi.RemoteException;

import com.ibm.websphere.wim.exception.WIMException;

import commonj.sdo.DataObject;

/** The member manager's service: requests and answers are SDO data graphs. */
public interface Service {

    DataObject createRootDataObject() throws WIMException, RemoteException;

    DataObject search(DataObject root) throws WIMException, RemoteException;
}
