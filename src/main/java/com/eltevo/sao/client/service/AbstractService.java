package com.eltevo.sao.client.service;

import com.eltevo.sao.client.Client;

/**
 * Holds the Client that a service sends its requests through.
 */
public abstract class AbstractService implements Service
{
	/**
	 * Null until setClient is called, so getClient returns null before that.
	 */
	private Client client = null;

	public void setClient(Client client)
	{
		this.client = client;
	}

	public Client getClient()
	{
		return client;
	}
}
