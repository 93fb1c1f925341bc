package com.eltevo.bua.sao.protocol.ejb.manage;

import com.eltevo.bua.sao.protocol.ejb.SaoEjbService;
import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * Remote home of the server's manage service bean, bound in JNDI under sao.manage.jndi.name.
 */
public interface ManageRemoteHome extends Remote
{
    /**
     * Returns the bean whose process method carries the manage requests.
     */
    SaoEjbService create() throws RemoteException;
}
