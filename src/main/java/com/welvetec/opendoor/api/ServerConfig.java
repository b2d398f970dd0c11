package com.welvetec.opendoor.api;

public abstract class ServerConfig {
    /**
     * Defaults to API. Base URLs end without a slash because request paths are appended to them as
     * they are.
     */
    public Environment2 environment = Environment2.API;

    public void setEnvironment(Environment2 environment) {
        this.environment = environment;
    }

    public enum Environment2 {
        API("https://api.door-iot.example"),
        // 测试QA
        QA("https://qa.door-iot.example"),
        DEV("http://dev.door-iot.example");

        private String url;

        Environment2(String url) {
            this.url = url;
        }

        public String getUrl() {
            return url;
        }

        /**
         * Points this environment at another server, as the app's own Environment2 hosts can be.
         */
        public void setUrl(String url) {
            this.url = url;
        }
    }
}
