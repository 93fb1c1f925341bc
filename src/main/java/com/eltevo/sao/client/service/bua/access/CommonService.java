/*
 * Declares ping, sign-on and sign-off calls; none takes arguments or returns a value, and failures
 * arrive as ClientException.
 */
package com.eltevo.sao.client.service.bua.access;

import com.eltevo.sao.client.ClientException;
import com.eltevo.sao.client.service.Service;

public interface CommonService extends Service
{
    public void accessPing() throws ClientException;
    
    public void signOn() throws ClientException;
    
    public void signOff() throws ClientException;
}
