/*
 * Sends request XML to the manage EJB service and returns its reply. process uses an injected
 * SaoEjbService when one has been set. Otherwise it initializes the inherited JNDI context if
 * needed, looks up the home under the name configured as sao.manage.jndi.name, narrows it and
 * creates a service instance.
 */
package com.eltevo.sao.client.protocol.ejb;

import com.eltevo.bua.sao.protocol.ejb.SaoEjbService;
import com.eltevo.bua.sao.protocol.ejb.manage.ManageRemoteHome;
import com.eltevo.sao.client.ClientException;

import javax.rmi.PortableRemoteObject;

public class BuaManageEjbHandler extends AbstractEjbHandler
{
    public static final String JNDI_MANAGE_NAME = "sao.manage.jndi.name";

    private SaoEjbService saoEjbManageClient = null;

    public BuaManageEjbHandler()
    {
    }

    public String process(String requestXml) throws ClientException
    {
        Object objref = null;
        SaoEjbService saoEjbClient = null;

        try
        {
            if (getSaoEjbManageClient() != null)
            {
                saoEjbClient = getSaoEjbManageClient();
            }
            else
            {
                if (context == null)
                {
                    this.initContext();
                }
                objref = context.lookup(getConfig().getProperty(JNDI_MANAGE_NAME));
                ManageRemoteHome home = (ManageRemoteHome) PortableRemoteObject.narrow(objref, ManageRemoteHome.class);
                // Each call without an injected client creates a new remote instance, and it is
                // not stored in saoEjbManageClient.
                saoEjbClient = (SaoEjbService)home.create();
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

    public SaoEjbService getSaoEjbManageClient()
    {
        return saoEjbManageClient;
    }

    public void setSaoEjbManageClient(SaoEjbService saoEjbManageClient)
    {
        this.saoEjbManageClient = saoEjbManageClient;
    }

}
