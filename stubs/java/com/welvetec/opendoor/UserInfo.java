// Stand-in for the door-access SDK (com.welvetec): the signed-in door user (person and tenant ids); stored as JSON by UserManager.
package com.welvetec.opendoor;

import java.util.Objects;

public class UserInfo {
    private String personId;
    private String tenantId;

    public UserInfo() {
    }

    public UserInfo(String personId, String tenantId) {
        this.personId = personId;
        this.tenantId = tenantId;
    }

    public UserInfo(UserInfo other) {
        if (other != null) {
            this.personId = other.personId;
            this.tenantId = other.tenantId;
        }
    }

    public String getPersonId() {
        return personId;
    }

    public String getTenantId() {
        return tenantId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof UserInfo)) return false;
        UserInfo that = (UserInfo) o;
        return Objects.equals(personId, that.personId) && Objects.equals(tenantId, that.tenantId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(personId, tenantId);
    }

    @Override
    public String toString() {
        return "UserInfo{personId=" + personId + ", tenantId=" + tenantId + "}";
    }
}
