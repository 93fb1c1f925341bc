/*
 * Sends request XML to the access EJB service and returns its reply. process uses an injected
 * SaoEjbService when one has been set. Otherwise it initializes the inherited JNDI context if
 * needed, looks up the home under the name configured as sao.access.jndi.name, narrows it and
 * creates a service instance.
 */
package com.eltevo.sao.client.protocol.ejb;

import com.eltevo.bua.sao.protocol.ejb.SaoEjbService;
import com.eltevo.bua.sao.protocol.ejb.access.AccessRemoteHome;
import com.eltevo.sao.client.ClientException;

import javax.rmi.PortableRemoteObject;

public class BuaAccessEjbHandler extends AbstractEjbHandler
{
    public static final String JNDI_ACCESS_NAME = "sao.access.jndi.name";

    private SaoEjbService saoEjbAccessClient = null;

    public BuaAccessEjbHandler()
    {
    }

    public String process(String requestXml) throws ClientException
    {
        Object objref = null;
        SaoEjbService saoEjbClient = null;

        try
        {
            if (getSaoEjbAccessClient() != null)
            {
                saoEjbClient = getSaoEjbAccessClient();
            }
            else
            {
                if (context == null)
                {
                    this.initContext();
                }
                objref = context.lookup(getConfig().getProperty(JNDI_ACCESS_NAME));
                AccessRemoteHome home = (AccessRemoteHome) PortableRemoteObject.narrow(objref, AccessRemoteHome.class);
                // Each call without an injected client creates a new remote instance, and it is
                // not stored in saoEjbAccessClient.
                saoEjbClient = (SaoEjbService) home.create();
            }
            return saoEjbClient.process(requestXml);
        }
        catch (Exception e)
        {
            // Any failure, from context setup and lookup through the remote call, surfaces as
            // ClientException carrying the original cause.
            throw new ClientException("Handled Failure!", e);
        }
    }

    public SaoEjbService getSaoEjbAccessClient()
    {
        return saoEjbAccessClient;
    }

    public void setSaoEjbAccessClient(SaoEjbService saoEjbAccessClient)
    {
        this.saoEjbAccessClient = saoEjbAccessClient;
    }
}
