/*
 * Sends an agent login request to a SOAP service and copies the reply into the LoginUser it was
 * given. callLoginApi puts the user's fields inside a getAgentRequest object, wraps that as arg0
 * of GetAgentDetail, posts it, and reads the reply under GetAgentResponse then agentDetails. The
 * same LoginUser object is changed in place and returned, so callers see the response fields on
 * the instance they passed in. getLoginObservable runs the call on a background thread and
 * delivers the result on the main thread.
 */
package com.galrolin.motordetariffapp.api.soap;

import android.util.Log;

import com.galrolin.motordetariffapp.model.LoginUser;
import com.galrolin.motordetariffapp.utils.LoginUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;
import org.xmlpull.v1.XmlPullParserException;

public class LoginApi {

    private static final String NAMESPACE = "http://dfma.galrolin.fl.com";
    private static final String SOAP_ACTION = "";
    private static final String METHOD_NAME_GET_AGENT_DETAIL = "GetAgentDetail";
    private static final String METHOD_NAME_GET_AGENT_REQUEST = "getAgentRequest";

    /**
     * These objects gather properties on each callLoginApi run, so a second run on one instance
     * would add every field again. getLoginObservable builds a new LoginApi on each subscription,
     * so each request starts from empty objects.
     */
    private SoapObject soapObjectGetAgentDetail = new SoapObject(NAMESPACE,METHOD_NAME_GET_AGENT_DETAIL);
    private SoapObject soapObjectGetAgentRequest = new SoapObject(NAMESPACE,METHOD_NAME_GET_AGENT_REQUEST);

    private LoginUser loginUser;

    public LoginApi(LoginUser loginUser) {
        this.loginUser = loginUser;
    }

    private LoginUser callLoginApi(){
        soapObjectGetAgentRequest.addProperty(NAMESPACE,"requesttype",loginUser.getmRequestType());
        soapObjectGetAgentRequest.addProperty(NAMESPACE,"login",loginUser.getmLoginId());
        soapObjectGetAgentRequest.addProperty(NAMESPACE,"password",loginUser.getmPassword());
        soapObjectGetAgentRequest.addProperty(NAMESPACE,"oldpassword",loginUser.getmOldPassword());
        soapObjectGetAgentRequest.addProperty(NAMESPACE,"email",loginUser.getmEmail());
        soapObjectGetAgentRequest.addProperty(NAMESPACE,"timestamp",loginUser.getmTimeStamp());
        soapObjectGetAgentRequest.addProperty(NAMESPACE,"securekey",loginUser.getmSecureKey());
        soapObjectGetAgentRequest.addProperty(NAMESPACE,"entity",loginUser.getmEntity());
        // The request object becomes the single arg0 child of GetAgentDetail, giving a two-level
        // body.
        soapObjectGetAgentDetail.addProperty("arg0",soapObjectGetAgentRequest);

        SoapSerializationEnvelope soapSerializationEnvelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        // implicitTypes leaves type attributes off the written elements, and turning off
        // adornments drops the id and root attributes.
        soapSerializationEnvelope.implicitTypes = true;
        soapSerializationEnvelope.setAddAdornments(false);
        soapSerializationEnvelope.setOutputSoapObject(soapObjectGetAgentDetail);

        // The endpoint comes from the login.url system property, with a built-in address used when
        // that property is unset.
        HttpTransportSE httpTransportSE = new HttpTransportSE(System.getProperty("login.url", "https://agent-service.example/DFMAservice/DfmaAgent?wsdl"));
        httpTransportSE.debug = true;
        try{
            httpTransportSE.call(SOAP_ACTION,soapSerializationEnvelope);

            // throws a SoapFault if the service answered with a fault
            soapSerializationEnvelope.getResponse();

            // The reply's fields sit two levels down, under GetAgentResponse and then
            // agentDetails.
            SoapObject response = (SoapObject)soapSerializationEnvelope.bodyIn;
            response = (SoapObject)response.getProperty("GetAgentResponse");
            response = (SoapObject)response.getProperty("agentDetails");

            Log.d("loginlogin", response.getPrimitivePropertyAsString("responsecode"));
            // The agent fields are copied only when the response code equals
            // LoginUtils.RESPONSE_CODE.SUCCESS. Otherwise just the code is stored, and the other
            // fields keep the values the caller set.
            if(response.getPrimitivePropertyAsString("responsecode").equals(LoginUtils.RESPONSE_CODE.SUCCESS)){
                loginUser.setmRequestType(response.getPrimitivePropertyAsString("requesttype"));
                loginUser.setmResponseCode(response.getPrimitivePropertyAsString("responsecode"));
                loginUser.setmTimeStamp(response.getPrimitivePropertyAsString("timestamp"));
                loginUser.setmSecureKey(response.getPrimitivePropertyAsString("securekey"));
                loginUser.setmAgentCommRate(response.getPrimitivePropertyAsString("agentcommrate"));
                loginUser.setmEntity(response.getPrimitivePropertyAsString("entity"));
                loginUser.setmAgentGstIndicator(response.getPrimitivePropertyAsString("agentgstindicator"));
                loginUser.setmAgentSubType(response.getPrimitivePropertyAsString("agtsubtype"));
                loginUser.setmAgentType(response.getPrimitivePropertyAsString("agenttype"));
                loginUser.setmAgentCode(response.getPrimitivePropertyAsString("agentcode"));
            }else{
                loginUser.setmResponseCode(response.getPrimitivePropertyAsString("responsecode"));
            }
        }catch(XmlPullParserException | IOException e){
            Log.d("LoginAPI",e.toString());
        }
        return loginUser;
    }

    public Observable<LoginUser> getLoginObservable(){
        // The work runs on an io scheduler thread, and the single onNext value is observed on the
        // Android main thread.
        return Observable.<LoginUser>create(e -> e.onNext(new LoginApi(loginUser).callLoginApi()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
