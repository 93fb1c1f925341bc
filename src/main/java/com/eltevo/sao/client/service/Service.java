/*
 * Common parent of the service interfaces; setClient hands an implementation its Client.
 */
package com.eltevo.sao.client.service;

import com.eltevo.sao.client.Client;

public interface Service
{
	void setClient(Client client);
}
