// Stand-in for the door-access SDK (com.welvetec): data of genVisitLink.
package com.welvetec.opendoor.data.net.api.response.v5;

public class VisitLinkResponse {
    public String url;
}
