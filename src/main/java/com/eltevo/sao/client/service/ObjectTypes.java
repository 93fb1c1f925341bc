package com.eltevo.sao.client.service;

/**
 * Object type codes passed as the type argument to service queries.
 */
public class ObjectTypes
{
    public static final String USER = "USER";
    public static final String ORG = "ORG";
    public static final String POST = "POST";
    public static final String ROLE = "ROLE";
    public static final String APP = "APP";

    public ObjectTypes()
    {
    }

}
