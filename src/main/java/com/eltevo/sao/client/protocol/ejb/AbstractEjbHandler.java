/*
 * Builds the JNDI InitialContext that EJB handlers use to look up remote homes. initContext copies
 * naming settings from the handler configuration into JNDI environment keys and stores the
 * resulting context in the shared context field. Subclasses build that field on first use and
 * reuse it afterwards.
 */
package com.eltevo.sao.client.protocol.ejb;

import com.eltevo.sao.client.protocol.AbstractHandler;
import com.eltevo.sao.client.util.UtilString;

import java.util.Properties;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;

public abstract class AbstractEjbHandler extends AbstractHandler
{
    /**
     * Configuration keys read by initContext, each copied to the matching standard Context
     * constant; a key whose value UtilString.isEmpty rejects is not put into the environment at
     * all.
     */
    private static final String SAO_JAVA_NAMING_FACTORY_INITIAL = "sao.java.naming.factory.initial";
    private static final String SAO_JAVA_NAMING_PROVIDER_URL = "sao.java.naming.provider.url";
    private static final String SAO_JAVA_NAMING_SECURITY_PRINCIPAL = "sao.java.naming.security.principal";
    private static final String SAO_JAVA_NAMING_SECURITY_CREDENTIALS = "sao.java.naming.security.credentials";

    /**
     * Stays null until initContext succeeds; subclasses check it for null to decide whether to
     * build it.
     */
    public Context context = null;

    public void initContext() throws NamingException
    {
        try{
            Properties p = new Properties();
            if (!UtilString.isEmpty(getConfig().get(SAO_JAVA_NAMING_FACTORY_INITIAL)))
            {
                p.put(Context.INITIAL_CONTEXT_FACTORY, getConfig().get(SAO_JAVA_NAMING_FACTORY_INITIAL));
            }
            if (!UtilString.isEmpty(getConfig().get(SAO_JAVA_NAMING_PROVIDER_URL)))
            {
                p.put(Context.PROVIDER_URL, getConfig().get(SAO_JAVA_NAMING_PROVIDER_URL));
            }
            if (!UtilString.isEmpty(getConfig().get(SAO_JAVA_NAMING_SECURITY_PRINCIPAL)))
            {
                p.put(Context.SECURITY_PRINCIPAL, getConfig().get(SAO_JAVA_NAMING_SECURITY_PRINCIPAL));
            }
            if (!UtilString.isEmpty(getConfig().get(SAO_JAVA_NAMING_SECURITY_CREDENTIALS)))
            {
                p.put(Context.SECURITY_CREDENTIALS, getConfig().get(SAO_JAVA_NAMING_SECURITY_CREDENTIALS));
            }
            // Unlike the settings above, this one is read under the standard JNDI key name itself,
            // not a sao-prefixed key.
            if (!UtilString.isEmpty(getConfig().get(Context.URL_PKG_PREFIXES)))
            	p.put(Context.URL_PKG_PREFIXES, getConfig().get(Context.URL_PKG_PREFIXES));
            context = new InitialContext(p);
        }catch(NamingException ne){
            throw ne;
        }catch(RuntimeException re){
            this.printConfig();
            throw re;
        }
    }
}
