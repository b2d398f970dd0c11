// Stand-in for the door-access SDK (com.welvetec): whether a project runs this door system, as the server reports it ("1" yes, "0" no).
package com.welvetec.opendoor.bean;

public enum QDProjectType {
    UNKNOWN(null), NO_ACCESS("0"), ACCESS("1");

    private final String value;

    QDProjectType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    public static QDProjectType parseValue(String value) {
        for (QDProjectType type : values()) {
            if (type.value != null && type.value.equals(value)) return type;
        }
        return UNKNOWN;
    }
}
