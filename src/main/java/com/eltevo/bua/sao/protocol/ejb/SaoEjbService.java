package com.eltevo.bua.sao.protocol.ejb;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * Remote interface of the server's service bean: takes a request XML and answers the response XML.
 */
public interface SaoEjbService extends Remote
{
    /**
     * One request XML string in, one response XML string out; transport failures surface as
     * RemoteException.
     */
    String process(String requestXml) throws RemoteException;
}
