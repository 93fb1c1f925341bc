package com.eltevo.bua.sao.protocol.ejb.access;

import com.eltevo.bua.sao.protocol.ejb.SaoEjbService;
import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * Remote home of the server's access service bean, bound in JNDI under sao.access.jndi.name.
 */
public interface AccessRemoteHome extends Remote
{
    /**
     * Returns the bean whose process method carries the access requests.
     */
    SaoEjbService create() throws RemoteException;
}
