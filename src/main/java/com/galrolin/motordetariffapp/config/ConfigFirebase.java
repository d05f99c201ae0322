/*
 * Holds fixed constants for the app: a version string, a login service endpoint, and two file
 * names grouped in a nested holder, none instantiable.
 */
package com.galrolin.motordetariffapp.config;

public class ConfigFirebase {
    public static final String VERSION = "1.1.6";
    public static final String URL_LOGIN = "https://w3.dfma-gateway.example/DFMAservice/DfmaAgent?wsdl";

    public static class FILENAME {
        public static final String DFMA_VPM = "DFMA_SIT.vpm";
        public static final String DSRE_VPM = "DSRE_Motor_SIT.vpm";

        private FILENAME() {
        }
    }

    private ConfigFirebase() {
    }

}
