// Stand-in for the door-access SDK (com.welvetec): fixed values of the door devices.
package com.welvetec.opendoor.bean;

public final class Contants {
    private Contants() {
    }

    public static final class Wifi {
        /** The key of the door controllers' own Wi-Fi is the vendor's and is not known here; the stand-in never joins it. */
        public static final char[] PASSWORD = new char[0];

        private Wifi() {
        }
    }
}
