// Stand-in for the door-access SDK (com.welvetec): why a visitor comes; the name is sent to the server with visitor links and passwords.
package com.welvetec.opendoor.bean;

public enum VisitReason {
    VISIT, DELIVERY, DECORATION, HOUSEKEEPING, OTHER
}
