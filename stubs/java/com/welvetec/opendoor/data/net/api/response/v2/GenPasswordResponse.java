// Stand-in for the door-access SDK (com.welvetec): data of genPassword.
package com.welvetec.opendoor.data.net.api.response.v2;

public class GenPasswordResponse {
    public String password;
}
