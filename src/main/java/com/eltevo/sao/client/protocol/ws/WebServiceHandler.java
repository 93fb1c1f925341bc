/*
 * Calls a SOAP operation through Apache Axis, passing the request XML as its only string argument
 * and returning the string reply. Each call rereads the endpoint, namespace, operation, parameter
 * name, SOAP action and credentials from the configuration, so a changed setting applies to the
 * next request.
 */
package com.eltevo.sao.client.protocol.ws;

import com.eltevo.sao.client.ClientException;
import com.eltevo.sao.client.util.UtilString;

import java.net.URL;

import javax.xml.namespace.QName;

import org.apache.axis.client.Call;
import org.apache.axis.client.Service;
import org.apache.axis.description.OperationDesc;
import org.apache.axis.description.ParameterDesc;

public class WebServiceHandler extends AbstractWSHandler
{

    public String process(String requestXml) throws ClientException
    {
        try
        {
            String url = getConfig().getProperty(WS_URL);
            String targetns = getConfig().getProperty(WS_TARGETNAMESPACE);
            String method = getConfig().getProperty(WS_METHOD);
            String inparameter = getConfig().getProperty(WS_PARAMETER);
            // Both flags pass false as the default to UtilString.toBoolean, so SOAP action and
            // authentication are off unless configured.
            boolean usesoapaction = UtilString.toBoolean(getConfig().getProperty(WS_USESAOPACTION), false);
            String soapactionuri = getConfig().getProperty(WS_SOAPACTIONURI);
            boolean auth = UtilString.toBoolean(getConfig().getProperty(WS_AUTH),false);
            String uid = getConfig().getProperty(WS_AUTH_PRINCIPAL);
            String pwd = getConfig().getProperty(WS_AUTH_CREDENTIALS);

            String outparameter = null;
            // The expected reply element name depends on the SOAP action mode: for method getUser
            // it is getUserResult with a SOAP action and getUserResponse without one.
            if (usesoapaction)
            {
                outparameter = method + "Result";
            }
            else
            {
                outparameter = method + "Response";
            }

            Service service = new Service();
            Call call = (Call) service.createCall();
            // new URL throws for a missing or malformed ws.url, and that exception is wrapped in
            // ClientException below.
            call.setTargetEndpointAddress( new URL(url) );
            OperationDesc oper = new OperationDesc();
            oper.setName(method);
            // Declares one IN parameter of type xsd:string, named by ws.parameter in the target
            // namespace, and marks it omittable.
            ParameterDesc param = new ParameterDesc(
                                      new QName(targetns, inparameter),
                                      ParameterDesc.IN,
                                      new QName("http://www.w3.org/2001/XMLSchema", "string"),
                                      String.class,
                                      false,
                                      false);
            param.setOmittable(true);
            oper.addParameter(param);
            oper.setReturnType(new QName("http://www.w3.org/2001/XMLSchema", "string"));
            oper.setReturnClass(String.class);
            oper.setReturnQName(new QName(targetns, outparameter));

            call.setOperation(oper);
            call.setOperationName(new QName(targetns,method));
            if(usesoapaction)
            {
                call.setUseSOAPAction(true);
                call.setSOAPActionURI(soapactionuri);
            }
            if (auth)
            {
                call.setUsername(uid);
                call.setPassword(pwd);
            }
            // The single array element fills the one parameter declared on oper, and the reply is
            // cast to String to match the declared return class.
            return (String)(call.invoke(new Object[] {requestXml}));
        }
        catch (Exception e)
        {
            // The configuration is printed before wrapping, so it appears alongside the failure.
            printConfig();
            throw new ClientException("Handled Failure!", e);
        }
    }

}
