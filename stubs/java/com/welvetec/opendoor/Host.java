// Stand-in for the door-access SDK (com.welvetec): the server environments the SDK can talk to.
package com.welvetec.opendoor;

public enum Host {
    DEV, QA, API
}
