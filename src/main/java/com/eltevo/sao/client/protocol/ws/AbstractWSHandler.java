/*
 * Holds configuration key names for web service handlers; WebServiceHandler reads every one of
 * them from the configuration on each call.
 */
package com.eltevo.sao.client.protocol.ws;

import com.eltevo.sao.client.protocol.AbstractHandler;

public abstract class AbstractWSHandler extends AbstractHandler
{
    public static final String WS_URL = "ws.url";
    public static final String WS_TARGETNAMESPACE = "ws.targetnamespace";
    public static final String WS_METHOD = "ws.method";
    public static final String WS_PARAMETER = "ws.parameter";
    /**
     * The key's text is spelled usesoapaction, unlike the constant's own name.
     */
    public static final String WS_USESAOPACTION = "ws.usesoapaction";
    public static final String WS_SOAPACTIONURI = "ws.soapactionuri";
    public static final String WS_AUTH = "ws.auth";
    /**
     * These two credential keys carry no ws. prefix.
     */
    public static final String WS_AUTH_PRINCIPAL = "auth.principal";
    public static final String WS_AUTH_CREDENTIALS = "auth.credentials";

    public AbstractWSHandler()
    {
    }
}
