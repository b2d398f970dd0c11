// Stand-in for the Tingyun APM agent (com.networkbench): agent settings; nothing is reported here.
package com.networkbench.agent.impl;

public class NBSAppAgent {
    public static void setUserIdentifier(String userIdentifier) {
    }
}
